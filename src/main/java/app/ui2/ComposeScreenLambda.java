package app.ui2;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.action.ActionFunction;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    public final int variant;
    public final Object $p10;
    public final Object $p5;
    public final Object $p6;
    public final Object $p7;
    public final Object $p8;
    public final Object $p9;

    /**
     * Fields are cast per variant inside invoke. A wrong type fails there with ClassCastException,
     * not here.
     */
    public ComposeScreenLambda(int variant, Object p10, v0.u0_2 p5, v0.u0_2 p6, v0.u0_2 p7, v0.u0_2 p8, v0.u0_2 p9) {
        this.variant = variant;
        this.$p10 = p10;
        this.$p5 = p5;
        this.$p6 = p6;
        this.$p7 = p7;
        this.$p8 = p8;
        this.$p9 = p9;
    }

    // Always builds the dialog variant; the trailing int is not used.
    public ComposeScreenLambda(String p5, Function0 p6, Function1 p7, Function1 p8, Function1 p9, Function1 p10, int ignoredVariant) {
        this.variant = 3;
        this.$p5 = p5;
        this.$p6 = p6;
        this.$p7 = p7;
        this.$p8 = p8;
        this.$p9 = p9;
        this.$p10 = p10;
    }

    /**
     * Same field mapping as the first constructor, but the variant comes last here and first
     * there.
     */
    public ComposeScreenLambda(v0.u0_2 p5, v0.u0_2 p6, v0.u0_2 p7, Object p8, Object p9, Object p10, int variant) {
        this.variant = variant;
        this.$p5 = p5;
        this.$p6 = p6;
        this.$p7 = p7;
        this.$p8 = p8;
        this.$p9 = p9;
        this.$p10 = p10;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // 0 shows two buttons, 1 an image viewer, 2 a save button and 3 the dialog. Every other
        // value shows a surface built over the items.
        switch (this.variant) {
            case 0: {
                v0.u0_2 firstState = (v0.u0_2) this.$p5;
                v0.u0_2 secondState = (v0.u0_2) this.$p6;
                v0.u0_2 thirdState = (v0.u0_2) this.$p7;
                v0.u0_2 fourthState = (v0.u0_2) this.$p8;
                v0.u0_2 fifthState = (v0.u0_2) this.$p9;
                k1.t target = (k1.t) this.$p10;
                v0.e0_2 composer = (v0.e0_2) obj;
                int changed = (Integer) obj2;
                // When composer.P returns false, nothing is emitted and only composer.S runs.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    m1.n_2 modifierCompanion = m1.n_2.a;
                    m1.q_2 fullWidth = w.z1_2.d(modifierCompanion, 1.0F);
                    w.v_2 measurePolicy = w.u_2.a(w.i_2.g(10), m1.b_2.m, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    v0.i1_2 localMap = composer.l();
                    m1.q_2 materialized = m1.a.c(fullWidth, composer);
                    m2.h_2.P.getClass();
                    m2.f_2 nodeFactory = m2.g_2.b;
                    // emit the layout node holding the two buttons
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer);
                    v0.f_2.F(m2.g_2.e, localMap, composer);
                    Integer keyHashBoxed = keyHash;
                    v0.f_2.F(m2.g_2.g, keyHashBoxed, composer);
                    v0.f_2.B(composer, m2.g_2.h);
                    v0.f_2.F(m2.g_2.d, materialized, composer);
                    Object cached = composer.M();
                    v0.c_2 empty = v0.k_2.a;
                    // The action is built only when the slot holds the v0.k_2.a marker, then
                    // stored with j0. Later passes reuse it, so the states it captured are never
                    // refreshed.
                    if (cached == empty) {
                        cached = new FormStateAction(0, firstState, secondState, thirdState, fourthState, fifthState);
                        composer.j0(cached);
                    }
                    Function0 firstAction = (Function0) cached;
                    m1.q_2 buttonModifier = w.z1_2.d(modifierCompanion, 1.0F);
                    g1.g_2 firstContent = UiHelpers.primaryActionContent;
                    float dimension = 20;
                    DockComposablesKt.GlassButton(firstAction, buttonModifier, dimension, false, firstContent, composer, 25014, 8);
                    Object cachedSecond = composer.M();
                    if (cachedSecond == empty) {
                        ActionFunction secondAction = new ActionFunction(target, firstState, secondState, thirdState, fourthState, fifthState, 3);
                        composer.j0(secondAction);
                        cachedSecond = secondAction;
                    }
                    DockComposablesKt.GlassButton((Function0) cachedSecond, w.z1_2.d(modifierCompanion, 1.0F), dimension, false, UiHelpers.secondaryActionContent, composer, 25014, 8);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // full-screen image that can be zoomed and moved by gestures
                v0.a1 scale = (v0.a1) this.$p5;
                v0.a1 offsetX = (v0.a1) this.$p6;
                v0.a1 offsetY = (v0.a1) this.$p7;
                String url = (String) this.$p8;
                Context context = (Context) this.$p9;
                Function0 onClose = (Function0) this.$p10;
                v0.e0_2 composer = (v0.e0_2) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int forceBit = changed & 1;
                m2.g2_2 node = composer.a_2;
                boolean execute = composer.P(forceBit, shouldRender);
                Unit unit = Unit.INSTANCE;
                if (execute) {
                    w.d0_2 fillMax = w.z1_2.c;
                    long backgroundColor = t1.s_2.b;
                    m1.q_2 background = q.n_2.g(fillMax, backgroundColor, t1.y_2.b);
                    Object cached = composer.M();
                    v0.c_2 empty = v0.k_2.a;
                    if (cached == empty) {
                        // Built once like the cached actions. Later passes reuse the handler built
                        // with the first scale and offset holders.
                        cached = new ZoomGestureHandler(scale, offsetX, offsetY);
                        composer.j0(cached);
                    }
                    m1.q_2 gestures = g2.m0_2.a(background, unit, (PointerInputEventHandler) cached);
                    k2.t0_2 boxPolicy = w.o_2.d(m1.b_2.a, false);
                    int keyHash = Long.hashCode(composer.T);
                    v0.i1_2 localMap = composer.l();
                    m1.q_2 materialized = m1.a.c(gestures, composer);
                    m2.h_2.P.getClass();
                    m2.f_2 nodeFactory = m2.g_2.b;
                    // emit the outer box node
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    m2.e_2 setPolicy = m2.g_2.f;
                    v0.f_2.F(setPolicy, boxPolicy, composer);
                    m2.e_2 setLocals = m2.g_2.e;
                    v0.f_2.F(setLocals, localMap, composer);
                    Integer keyHashBoxed = keyHash;
                    m2.e_2 setKeyHash = m2.g_2.g;
                    v0.f_2.F(setKeyHash, keyHashBoxed, composer);
                    m2.d_2 initNode = m2.g_2.h;
                    v0.f_2.B(composer, initNode);
                    m2.e_2 setModifier = m2.g_2.d;
                    v0.f_2.F(setModifier, materialized, composer);
                    // scale.g() fills both of the first two float slots. The offsets are read from
                    // offsetX and offsetY on each pass.
                    UiHelpers.RemoteImage(url, t1.y_2.r(fillMax, scale.g(), scale.g(), 0.0F, offsetX.g(), offsetY.g(), null, 524260), k2.h_2.b, composer, 384,
                            0);
                    m1.n_2 modifierCompanion = m1.n_2.a;
                    m1.q_2 padded = w.c_2.z(w.c_2.E(modifierCompanion), 14);
                    m1.i_2 buttonsAlignment = m1.b_2.c;
                    w.r_2 boxScope = w.r_2.a;
                    m1.q_2 aligned = boxScope.a(padded, buttonsAlignment);
                    w.v1_2 rowPolicy = w.u1_2.a(w.i_2.g(10), m1.b_2.j, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.T);
                    v0.i1_2 rowLocalMap = composer.l();
                    m1.q_2 rowModifier = m1.a.c(aligned, composer);
                    // emit the row node for the buttons
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    v0.f_2.F(setPolicy, rowPolicy, composer);
                    v0.f_2.F(setLocals, rowLocalMap, composer);
                    o0.f_2.y(rowKeyHash, composer, setKeyHash, composer, initNode);
                    v0.f_2.F(setModifier, rowModifier, composer);
                    // Uses | rather than ||, so composer.h and composer.f both run on every pass.
                    // With || the second check would be skipped whenever the first one is true.
                    boolean inputsChanged = composer.h(context) | composer.f(url);
                    Object cachedAction = composer.M();
                    // Unlike the one-time caches above, this action is rebuilt whenever context or
                    // url changes.
                    if (inputsChanged || cachedAction == empty) {
                        cachedAction = new ContextAction(context, url, 1);
                        composer.j0(cachedAction);
                    }
                    Function0 imageAction = (Function0) cachedAction;
                    long dimmedBackground = t1.s_2.b(backgroundColor, 0.62F);
                    long contentColor = t1.s_2.c;
                    s0.z1_2 colors = s0.a2_2.a(dimmedBackground, contentColor, composer, 54);
                    s0.d5_2.d(1572864, 46, imageAction, UiHelpers.openImageButtonContent, null, colors, null, composer, false);
                    s0.z1_2 closeColors = s0.a2_2.a(t1.s_2.b(backgroundColor, 0.62F), contentColor, composer, 54);
                    s0.d5_2.d(1572864, 46, onClose, UiHelpers.closeImageButtonContent, null, closeColors, null, composer, false);
                    // Closes the button row opened by the second c0.
                    composer.p(true);
                    s0.y7_2.b("\u041c\u0430\u0441\u0448\u0442\u0430\u0431\u0438\u0440\u0443\u0439\u0442\u0435 \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0436\u0435\u0441\u0442\u043e\u043c",
                            boxScope.a(w.c_2.z(w.c_2.v(modifierCompanion), 18), m1.b_2.h), t1.s_2.b(contentColor, 0.72F), pb.w_2.y(12), null, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
                    // Closes the outer box opened by the first c0.
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 2: {
                JSONObject item = (JSONObject) this.$p10;
                v0.u0_2 firstState = (v0.u0_2) this.$p5;
                v0.u0_2 secondState = (v0.u0_2) this.$p6;
                v0.u0_2 thirdState = (v0.u0_2) this.$p7;
                v0.u0_2 fourthState = (v0.u0_2) this.$p8;
                v0.u0_2 fifthState = (v0.u0_2) this.$p9;
                v0.e0_2 composer = (v0.e0_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    boolean itemChanged = composer.h(item);
                    Object cached = composer.M();
                    // Only a change in item rebuilds the action. The five states are not compared.
                    if (itemChanged || cached == v0.k_2.a) {
                        ActionFunction action = new ActionFunction(item, firstState, secondState, thirdState, fourthState, fifthState, 5);
                        composer.j0(action);
                        cached = action;
                    }
                    s0.d5_2.b((Function0) cached, null, false, null, null, null, null, null, UiHelpers.saveButtonContent, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) this.$p5;
                Function0 action = (Function0) this.$p6;
                Function1 firstCallback = (Function1) this.$p7;
                Function1 secondCallback = (Function1) this.$p8;
                Function1 thirdCallback = (Function1) this.$p9;
                Function1 fourthCallback = (Function1) this.$p10;
                v0.e0_2 composer = (v0.e0_2) obj;
                ((Integer) obj2).getClass();
                UiHelpers.ItemActionsDialog(text, action, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, v0.f_2.H(224689));
                return Unit.INSTANCE;
            }
            default: {
                // Any variant other than 0..3 lands here and expects a JSONArray in $p10.
                JSONArray items = (JSONArray) this.$p10;
                v0.u0_2 firstState = (v0.u0_2) this.$p5;
                v0.u0_2 secondState = (v0.u0_2) this.$p6;
                v0.u0_2 thirdState = (v0.u0_2) this.$p7;
                v0.u0_2 fourthState = (v0.u0_2) this.$p8;
                v0.u0_2 fifthState = (v0.u0_2) this.$p9;
                v0.e0_2 composer = (v0.e0_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    DockComposablesKt.GlassSurface(w.z1_2.g(w.z1_2.d(m1.n_2.a, 0.94F), 0.0F, 650, 1), 28, null,
                            g1.h_2.d(-664808034, new JsonArrayContent(items, firstState, secondState, thirdState, fourthState, fifthState), composer), composer, 3126, 4);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
