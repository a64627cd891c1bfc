package app.ui2;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Wraps CardListBody in a full-width padded box and a Dock. Every constructor argument is passed
 * straight through to CardListBody.
 */
public final class CardListContent implements Function2 {
    public final v0.u0_2 state;
    public final v0.u0_2 titleState;
    public final v0.u0_2 subtitleState;
    public final v0.u0_2 priceState;
    public final v0.u0_2 imageState;
    public final v0.u0_2 linkState;
    public final CoroutineScope actions;
    public final Context context;
    public final d.l_2 onClick;
    public final int count;
    public final v0.u0_2 ratingState;
    public final d.l_2 onLongClick;
    public final v0.u0_2 favoriteState;
    public final v0.u0_2 commentsState;
    public final v0.u0_2 errorState;
    public final v0.b1_2 layout;
    public final v0.u0_2 expandedState;

    public CardListContent(v0.u0_2 state, v0.u0_2 titleState, v0.u0_2 subtitleState, v0.u0_2 priceState, v0.u0_2 imageState, v0.u0_2 linkState, CoroutineScope actions, Context context, d.l_2 onClick, int count, v0.u0_2 ratingState, d.l_2 onLongClick, v0.u0_2 favoriteState, v0.u0_2 commentsState, v0.u0_2 errorState, v0.b1_2 layout, v0.u0_2 expandedState) {
        this.state = state;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.priceState = priceState;
        this.imageState = imageState;
        this.linkState = linkState;
        this.actions = actions;
        this.context = context;
        this.onClick = onClick;
        this.count = count;
        this.ratingState = ratingState;
        this.onLongClick = onLongClick;
        this.favoriteState = favoriteState;
        this.commentsState = commentsState;
        this.errorState = errorState;
        this.layout = layout;
        this.expandedState = expandedState;
    }

    public final Object invoke(Object p1, Object p2) {
        v0.e0_2 composer = (v0.e0_2) p1;
        int intValue = ((Integer) p2).intValue();
        boolean changed;
        if ((intValue & 3) == 2) changed = false;
        else changed = true;
        // The two low mask bits equal to 2 mean no input changed, so composer.P may skip. In that
        // case nothing is emitted and the method returns at once.
        if (!composer.P(intValue & 1, changed)) {
            composer.S();
            return Unit.INSTANCE;
        } else {
            m1.n_2 modifierCompanion = m1.n_2.a;
            // Full-width box with 8 horizontal and 6 vertical padding
            m1.q_2 paddedModifier = w.c_2.A(w.c_2.v(w.c_2.s(w.z1_2.d(modifierCompanion, 1.0f))), 8, 6);
            k2.t0_2 measurePolicy = w.o_2.d(m1.b_2.a, false);
            int compositeKey = Long.hashCode(composer.T);
            v0.i1_2 compositionContext = composer.l();
            m1.q_2 modifier = m1.a.c(paddedModifier, composer);
            m2.h_2.P.getClass();
            m2.f_2 factory = m2.g_2.b;
            // When composer.S is set a new box node is built; otherwise the existing one is reused
            // before its properties are set below.
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }

            m2.e_2 nodeSetter = m2.g_2.f;
            v0.f_2.F(nodeSetter, measurePolicy, composer);
            nodeSetter = m2.g_2.e;
            v0.f_2.F(nodeSetter, compositionContext, composer);
            nodeSetter = m2.g_2.g;
            Integer keyValue = compositeKey;
            v0.f_2.F(nodeSetter, keyValue, composer);
            m2.d_2 nodeUpdater = m2.g_2.h;
            v0.f_2.B(composer, nodeUpdater);
            nodeSetter = m2.g_2.d;
            v0.f_2.F(nodeSetter, modifier, composer);
            // A new CardListBody is built on every pass that is not skipped. The Dock fills the
            // full width with 7 padding on each side.
            DockComposablesKt.Dock(w.z1_2.d(modifierCompanion, 1.0f), 25, new w.p1_2(7.0f, 7.0f, 7.0f, 7.0f), g1.h_2.d(-1011509616, new CardListBody(this.state, this.titleState, this.subtitleState, this.priceState, this.imageState, this.linkState, this.actions, this.context, this.onClick, this.count, this.ratingState, this.onLongClick, this.favoriteState, this.commentsState, this.errorState, this.layout, this.expandedState), composer), composer, 3510, 0);
            // Closes the outer box node opened above.
            composer.p(true);
            return Unit.INSTANCE;
        }
    }
}
