package app.ui2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Draws the card area inside one outer box node. The lazy card list is shown only when the check
 * on the error text passes. Otherwise the error message with a retry action is shown, unless
 * expandedState holds true.
 */
public final class CardContent2 implements Function2 {

    public final r1.u_2 contentPadding;
    public final r1.u_2 innerPadding;
    public final r1.u_2 outerPadding;
    public final v0.b1_2 layout;
    public final int columns;
    public final v0.u0_2 expandedState;
    public final v0.u0_2 errorState;
    public final v0.u0_2 imageState;
    public final v0.u0_2 linkState;
    public final ItemData theme;
    public final List tags;
    public final CoroutineScope actions;
    public final v0.u0_2 ratingState;
    public final Function0 onOpen;
    public final v0.u0_2 countState;
    public final v0.u0_2 favoriteState;
    public final v0.u0_2 priceState;
    public final y.u_2 cardModel;
    public final v0.u0_2 subtitleState;
    public final v0.u0_2 titleState;
    public final Function0 onRetry;

    public CardContent2(Function0 onRetry, y.u_2 cardModel,
            v0.u0_2 titleState, ItemData theme, v0.u0_2 subtitleState,
            v0.u0_2 priceState, v0.u0_2 imageState, v0.u0_2 linkState,
            List tags, CoroutineScope actions,
            v0.u0_2 ratingState, Function0 onOpen,
            v0.u0_2 countState, v0.u0_2 favoriteState,
            v0.b1_2 layout, int columns, v0.u0_2 expandedState,
            v0.u0_2 errorState, r1.u_2 contentPadding,
            r1.u_2 innerPadding, r1.u_2 outerPadding) {
        super();
        this.onRetry = onRetry;
        this.cardModel = cardModel;
        this.titleState = titleState;
        this.theme = theme;
        this.subtitleState = subtitleState;
        this.priceState = priceState;
        this.imageState = imageState;
        this.linkState = linkState;
        this.tags = tags;
        this.actions = actions;
        this.ratingState = ratingState;
        this.onOpen = onOpen;
        this.countState = countState;
        this.favoriteState = favoriteState;
        this.layout = layout;
        this.columns = columns;
        this.expandedState = expandedState;
        this.errorState = errorState;
        this.contentPadding = contentPadding;
        this.innerPadding = innerPadding;
        this.outerPadding = outerPadding;
    }

    public final Object invoke(Object p1, Object p2) {
        v0.e0_2 composer = (v0.e0_2) p1;
        int intValue = ((Integer) p2).intValue();
        // When the two low bits of the change mask equal 2, the body is allowed to skip;
        // composer.P makes the final decision, and bit 0 is passed to it separately.
        boolean z2 = (intValue & 3) != 2;
        if (!composer.P(intValue & 1, z2)) {
            composer.S();
        } else {
            w.d0_2 fillModifier = w.z1_2.c;
            k2.t0_2 measurePolicy = w.o_2.d(m1.b_2.a, false);
            int i = Long.hashCode(composer.T);
            v0.i1_2 compositionContext = composer.l();
            m1.q_2 modifier = m1.a.c(fillModifier, composer);
            m2.h_2.P.getClass();
            m2.f_2 function0 = m2.g_2.b;
            // When composer.S is set, a new node is built from function0; otherwise the node from
            // the previous pass is reused. The setters below then apply measure policy,
            // composition context, key and modifier to that node.
            composer.c0();
            if (composer.S) {
                composer.k(function0);
            } else {
                composer.m0();
            }
            m2.e_2 nodeSetter = m2.g_2.f;
            v0.f_2.F(nodeSetter, measurePolicy, composer);
            m2.e_2 nodeSetter2 = m2.g_2.e;
            v0.f_2.F(nodeSetter2, compositionContext, composer);
            m2.e_2 nodeSetter3 = m2.g_2.g;
            Integer valueOf = Integer.valueOf(i);
            v0.f_2.F(nodeSetter3, valueOf, composer);
            m2.d_2 nodeUpdater = m2.g_2.h;
            v0.f_2.B(composer, nodeUpdater);
            m2.e_2 nodeSetter4 = m2.g_2.d;
            v0.f_2.F(nodeSetter4, modifier, composer);
            // Loading indicator, then error with retry, then the card list
            if (((Boolean) this.expandedState.getValue()).booleanValue()) {
                // Each branch opens its own group with a distinct key, and each group is closed by
                // a p(false) before the branch ends.
                composer.Y(1346656580);
                k2.t0_2 boxMeasurePolicy = w.o_2.d(m1.b_2.e, false);
                int i2 = Long.hashCode(composer.T);
                v0.i1_2 compositionContext2 = composer.l();
                m1.q_2 modifier2 = m1.a.c(fillModifier, composer);
                composer.c0();
                if (composer.S) composer.k(function0);
                else composer.m0();
                v0.f_2.F(nodeSetter, boxMeasurePolicy, composer);
                v0.f_2.F(nodeSetter2, compositionContext2, composer);
                o0.f_2.y(i2, composer, nodeSetter3, composer, nodeUpdater);
                v0.f_2.F(nodeSetter4, modifier2, composer);
                s0.z4_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                // p(true) closes the inner box node and p(false) closes the group opened by Y
                // above.
                composer.p(true);
                composer.p(false);
            } else {
                String errorMsg = (String) this.errorState.getValue();
                Function0 onRetry = this.onRetry;
                if (kc.i_2.i0(errorMsg)) {
                    composer.Y(1346670931);
                    w.p1_2 paddingValuesImpl = new w.p1_2(28, 18, 28, 44);
                    // The list is laid out with 16 between items.
                    w.g_2 horizontalArrangement = w.i_2.g(16);
                    // Any input that LazyListBuilder captures and that should rebuild it must be
                    // added to this chain. contentPadding, innerPadding and outerPadding are not
                    // part of it, so a change to only those keeps the remembered builder.
                    boolean flag = composer.f(titleState);
                    boolean flag2 = composer.h(theme);
                    boolean flag3 = flag | flag2;
                    boolean flag4 = composer.f(onRetry);
                    boolean flag5 = flag3 | flag4;
                    boolean flag6 = composer.f(subtitleState);
                    boolean flag7 = flag5 | flag6;
                    boolean flag8 = composer.f(priceState);
                    boolean flag9 = flag7 | flag8;
                    boolean flag10 = composer.f(imageState);
                    boolean flag11 = flag9 | flag10;
                    boolean flag12 = composer.f(linkState);
                    boolean flag13 = flag11 | flag12;
                    boolean flag14 = composer.h(tags);
                    boolean flag15 = flag13 | flag14;
                    boolean flag16 = composer.h(actions);
                    boolean flag17 = flag15 | flag16;
                    boolean flag18 = composer.f(cardModel);
                    boolean flag19 = flag17 | flag18;
                    boolean flag20 = composer.f(ratingState);
                    boolean flag21 = flag19 | flag20;
                    boolean flag22 = composer.f(onOpen);
                    boolean flag23 = flag21 | flag22;
                    boolean flag24 = composer.f(countState);
                    boolean flag25 = flag23 | flag24;
                    boolean flag26 = composer.f(favoriteState);
                    boolean flag27 = flag25 | flag26;
                    boolean flag28 = composer.f(layout);
                    boolean flag29 = flag27 | flag28;
                    boolean flag30 = composer.d(this.columns);
                    boolean flag31 = flag29 | flag30;
                    Object content = composer.M();
                    // A new builder is made when any checked input changed or the slot holds
                    // v0.k_2.a. Otherwise the instance stored by j0 on an earlier pass is reused.
                    if (flag31 || content == v0.k_2.a) {
                        LazyListBuilder cardModel2 = new LazyListBuilder(
                            theme, titleState, onRetry, contentPadding, innerPadding,
                            subtitleState, priceState, imageState, linkState, tags, actions,
                            cardModel, onOpen, countState, favoriteState, ratingState,
                            outerPadding, layout, columns
                        );
                        composer.j0(cardModel2);
                        content = cardModel2;
                    }
                    q0.a.b(
                        fillModifier, cardModel, paddingValuesImpl,
                        horizontalArrangement, null, null, false, null, (Function1) content,
                        composer, 24966, 488
                    );
                    // This branch closes its group and then the outer node before returning early.
                    // The p(true) near the end of the method therefore runs only after the loading
                    // branch.
                    composer.p(false);
                    composer.p(true);
                    return Unit.INSTANCE;
                }
                composer.Y(1346660725);
                AppHelpers.errorMessageWithRetry(
                    "Карточка не загрузилась",
                    (String) errorState.getValue(),
                    onRetry,
                    composer,
                    6, 0
                );
                composer.p(false);
                composer.p(true);
                return Unit.INSTANCE;
            }
            // Closes the outer box node, and is reached only after the loading branch.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
