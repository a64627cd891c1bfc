/*
 * Composable content lambda that Compose calls with a Composer and a change mask. When not
 * skipped, it emits a full-size box node and fills it with one of three branches chosen from
 * state. If expandedState is true, it emits a centered inner box with a call on s0.z4_2. If
 * errorState holds a blank string, it emits a lazy list through q0.a.b. Otherwise it calls
 * AppHelpers.errorMessageWithRetry. The list content is a LazyListBuilder kept in the composer's
 * slot table and rebuilt only when a checked input changes. Every non-skipped path closes the
 * outer node once before returning.
 */
package app.ui2;
import androidx.compose.ui.node.LayoutNode;

import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.text.StringsKt;

public final class CardContent2 implements Function2 {

    /**
     * The three FocusRequester fields are not read here; they are only handed to LazyListBuilder
     * when the list content is rebuilt.
     */
    public final FocusRequester contentPadding;
    public final FocusRequester innerPadding;
    public final FocusRequester outerPadding;
    public final MutableIntState layout;
    /**
     * Compared with composer.changed(int) on each list pass, so a different column count forces a
     * new LazyListBuilder.
     */
    public final int columns;
    /**
     * Its Boolean value picks the first branch in invoke.
     */
    public final MutableState expandedState;
    /**
     * Must hold a String, because invoke casts it and tests it with StringsKt.isBlank to choose
     * between the list and the error view.
     */
    public final MutableState errorState;
    public final MutableState imageState;
    public final MutableState linkState;
    public final MediaTitle theme;
    public final List tags;
    public final CoroutineScope actions;
    public final MutableState ratingState;
    public final Function0 onOpen;
    public final MutableState countState;
    public final MutableState favoriteState;
    public final MutableState priceState;
    public final LazyListState cardModel;
    public final MutableState subtitleState;
    public final MutableState titleState;
    public final Function0 onRetry;

    /**
     * Stores each argument unchanged. The parameter order differs from the field order, so callers
     * must match arguments by their position in this signature.
     */
    public CardContent2(Function0 onRetry, LazyListState cardModel,
            MutableState titleState, MediaTitle theme, MutableState subtitleState,
            MutableState priceState, MutableState imageState, MutableState linkState,
            List tags, CoroutineScope actions,
            MutableState ratingState, Function0 onOpen,
            MutableState countState, MutableState favoriteState,
            MutableIntState layout, int columns, MutableState expandedState,
            MutableState errorState, FocusRequester contentPadding,
            FocusRequester innerPadding, FocusRequester outerPadding) {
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

    /**
     * p1 must be the Composer and p2 an Integer change mask, or the casts fail. Returns
     * Unit.INSTANCE on every path.
     */
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // When the two low bits of the change mask equal 2, the body is allowed to skip;
        // composer.shouldExecute makes the final decision, and bit 0 is passed to it separately.
        boolean z2 = (intValue & 3) != 2;
        if (!composer.shouldExecute(z2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // One modifier object serves the outer box, the centered inner box and the lazy list,
            // so all three fill the space they are given.
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Key hash of the current position in the composition, set on the node through the
            // key-hash setter below.
            int i = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            LayoutNode.Companion.getClass();
            // The node factory is kept in a variable so the inner box in the first branch can
            // reuse it.
            kotlin.jvm.functions.Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // When composer.inserting is set, a new node is built from function0; otherwise the node from
            // the previous pass is reused. The setters below then apply measure policy,
            // composition context, key and modifier to that node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // The four setters and the updater are fetched once and reused by the inner box in the
            // first branch.
            kotlin.jvm.functions.Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            v0.f_2.F(nodeSetter, measurePolicy, composer);
            kotlin.jvm.functions.Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            v0.f_2.F(nodeSetter2, compositionContext, composer);
            kotlin.jvm.functions.Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Integer valueOf = Integer.valueOf(i);
            v0.f_2.F(nodeSetter3, valueOf, composer);
            kotlin.jvm.functions.Function1 nodeUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            v0.f_2.B(composer, nodeUpdater);
            kotlin.jvm.functions.Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            v0.f_2.F(nodeSetter4, modifier, composer);
            // Loading indicator, then error with retry, then the card list
            if (((Boolean) this.expandedState.getValue()).booleanValue()) {
                // Each branch opens a replace group with its own key, so when expandedState or
                // errorState flips, the composer replaces the previous branch's content instead of
                // reusing it.
                composer.startReplaceGroup(1346656580);
                // Center alignment places the child of this second, full-size box in the middle of
                // the outer box.
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int i2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
                Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, fillModifier);
                composer.startReusableNode();
                if (composer.getInserting()) composer.createNode(function0);
                else composer.useNode();
                v0.f_2.F(nodeSetter, boxMeasurePolicy, composer);
                v0.f_2.F(nodeSetter2, compositionContext2, composer);
                // This single call receives the key hash, the key-hash setter and the updater,
                // which the outer node received through two separate calls.
                o0.f_2.y(i2, composer, nodeSetter3, composer, nodeUpdater);
                v0.f_2.F(nodeSetter4, modifier2, composer);
                s0.z4_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                // Closes only the inner box; the outer node stays open until the shared endNode
                // after the if/else.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                String errorMsg = (String) this.errorState.getValue();
                Function0 onRetry = this.onRetry;
                // Empty or whitespace-only text counts as blank, so "" and "  " both show the
                // list, while "timeout" shows the error view.
                if (StringsKt.isBlank(errorMsg)) {
                    composer.startReplaceGroup(1346670931);
                    w.p1_2 paddingValuesImpl = new w.p1_2(28, 18, 28, 44);
                    Arrangement.HorizontalOrVertical horizontalArrangement = w.i_2.g(16);
                    // Each input is compared with the value stored on the previous pass. The
                    // results are combined with the non-short-circuit | so every changed call runs
                    // each time. Each call reads and writes its own slot, and leaving one out
                    // would shift the slots of all those after it.
                    boolean flag = composer.changed(titleState);
                    // changedInstance compares by reference, while changed compares by equality.
                    boolean flag2 = composer.changedInstance(theme);
                    boolean flag3 = flag | flag2;
                    boolean flag4 = composer.changed(onRetry);
                    boolean flag5 = flag3 | flag4;
                    boolean flag6 = composer.changed(subtitleState);
                    boolean flag7 = flag5 | flag6;
                    boolean flag8 = composer.changed(priceState);
                    boolean flag9 = flag7 | flag8;
                    boolean flag10 = composer.changed(imageState);
                    boolean flag11 = flag9 | flag10;
                    boolean flag12 = composer.changed(linkState);
                    boolean flag13 = flag11 | flag12;
                    boolean flag14 = composer.changedInstance(tags);
                    boolean flag15 = flag13 | flag14;
                    boolean flag16 = composer.changedInstance(actions);
                    boolean flag17 = flag15 | flag16;
                    boolean flag18 = composer.changed(cardModel);
                    boolean flag19 = flag17 | flag18;
                    boolean flag20 = composer.changed(ratingState);
                    boolean flag21 = flag19 | flag20;
                    boolean flag22 = composer.changed(onOpen);
                    boolean flag23 = flag21 | flag22;
                    boolean flag24 = composer.changed(countState);
                    boolean flag25 = flag23 | flag24;
                    boolean flag26 = composer.changed(favoriteState);
                    boolean flag27 = flag25 | flag26;
                    boolean flag28 = composer.changed(layout);
                    boolean flag29 = flag27 | flag28;
                    boolean flag30 = composer.changed(this.columns);
                    boolean flag31 = flag29 | flag30;
                    // Reads the slot that follows the change-check slots, so its position depends
                    // on all the calls above running in the same order on every pass.
                    Object content = composer.rememberedValue();
                    // A new builder is made when any checked input changed or the slot holds
                    // Composer.Companion.getEmpty(). Otherwise the instance stored by j0 on an earlier pass is reused.
                    if (flag31 || content == Composer.Companion.getEmpty()) {
                        // The constructor arguments follow LazyListBuilder's own parameter order,
                        // which differs from this class's field order.
                        LazyListBuilder cardModel2 = new LazyListBuilder(
                            theme, titleState, onRetry, contentPadding, innerPadding,
                            subtitleState, priceState, imageState, linkState, tags, actions,
                            cardModel, onOpen, countState, favoriteState, ratingState,
                            outerPadding, layout, columns
                        );
                        composer.updateRememberedValue(cardModel2);
                        content = cardModel2;
                    }
                    // The remembered builder is cast to Function1 and passed as the list content,
                    // together with the shared modifier, the list state in cardModel and the
                    // values built above.
                    q0.a.b(
                        fillModifier, cardModel, paddingValuesImpl,
                        horizontalArrangement, null, null, false, null, (Function1) content,
                        composer, 24966, 488
                    );
                    // The replace group is closed before the node because it was opened inside it.
                    // Returning here skips the endNode after the if/else, so this path must close
                    // the outer node itself.
                    composer.endReplaceGroup();
                    composer.endNode();
                    return Unit.INSTANCE;
                }
                // The error text is not blank on this path. errorState is read again for the
                // message and passed with a fixed heading and onRetry.
                composer.startReplaceGroup(1346660725);
                AppHelpers.errorMessageWithRetry(
                    "Карточка не загрузилась",
                    (String) errorState.getValue(),
                    onRetry,
                    composer,
                    6, 0
                );
                composer.endReplaceGroup();
                // Same closing order as the list branch, for the same reason.
                composer.endNode();
                return Unit.INSTANCE;
            }
            // Reached only after the first branch, whose inner node was already closed above; this
            // call closes the outer box.
            composer.endNode();
        }
        // Both the skip path and the first branch end here.
        return Unit.INSTANCE;
    }
}
