package app.ui2;

import org.json.JSONObject;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Which types first and second hold depends on the selector. The casts in invoke must match the
 * constructor that was used, or a ClassCastException is thrown.
 */
public final class SectionRenderer implements Function2 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Selector 0 draws an icon with an optional label. The flag picks the highlighted colours.
     */
    public SectionRenderer(String title, z1.f_2 icon, boolean flag) {
        this.selector = 0;
        this.first = title;
        this.second = icon;
        this.flag = flag;
    }

    public SectionRenderer(Object first, boolean flag, Function callback, int flags, int selector) {
        this.selector = selector;
        this.first = first;
        this.flag = flag;
        this.second = callback;
    }

    public SectionRenderer(Object first, Object second, boolean flag, int flags, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public SectionRenderer(boolean flag, Function1 callback, Function second, int flags, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.first = callback;
        this.second = second;
    }

    /**
     * Selector 1 shows dock items from the first state when the flag is false.
     */
    public SectionRenderer(boolean flag, v0.u0_2 first, v0.u0_2 second) {
        this.selector = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                String str = (String) this.first;
                z1.f_2 imageVector = (z1.f_2) this.second;
                v0.e0_2 composer2 = (v0.e0_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                if (composer2.P(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Horizontal padding is 11 when i0 holds for the title and 13 otherwise. The
                    // label at 382 is drawn only when i0 does not hold.
                    float f = kc.i_2.i0(str) ? 11 : 13;
                    m1.n_2 modifierCompanion = m1.n_2.a;
                    m1.q_2 modifierPadding = w.c_2.B(modifierCompanion, f, 0.0f, 2);
                    m1.h_2 centerVertically = m1.b_2.k;
                    w.v1_2 rowPolicy = w.u1_2.a(w.i_2.g(6), centerVertically, composer2, 54);
                    int iHashCode = Long.hashCode(composer2.T);
                    v0.i1_2 compositionContext = composer2.l();
                    m1.q_2 modifierWithComposer = m1.a.c(modifierPadding, composer2);
                    m2.h_2.P.getClass();
                    m2.f_2 nodeFactory = m2.g_2.b;
                    composer2.c0();
                    // When S is set, the node is created with k(nodeFactory). Otherwise m0() runs
                    // instead.
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.m0();
                    }
                    v0.f_2.F(m2.g_2.f, rowPolicy, composer2);
                    v0.f_2.F(m2.g_2.e, compositionContext, composer2);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    v0.f_2.F(m2.g_2.g, numValueOf, composer2);
                    v0.f_2.B(composer2, m2.g_2.h);
                    v0.f_2.F(m2.g_2.d, modifierWithComposer, composer2);
                    m1.q_2 modifierSize = w.z1_2.k(modifierCompanion, 17);
                    long jWithAlpha;
                    // Each colour branch opens its own Y and ends with p(false), so the group
                    // calls stay paired. The theme colour is read between them.
                    if (this.flag) {
                        composer2.Y(332084341);
                        composer2.p(false);
                        jWithAlpha = t1.s_2.c;
                    } else {
                        composer2.Y(332085850);
                        // When not highlighted, the icon uses theme colour q at 0.72 alpha. The
                        // label at 391 uses the same q at full alpha.
                        jWithAlpha = t1.s_2.b(((s0.h1_2) composer2.j(s0.i1_2.a)).q, 0.72f);
                        composer2.p(false);
                    }
                    s0.f2_2.b(imageVector, null, modifierSize, jWithAlpha, composer2, 432, 0);
                    if (!kc.i_2.i0(str)) {
                        composer2.Y(1704767339);
                        long j;
                        if (this.flag) {
                            composer2.Y(332088309);
                            composer2.p(false);
                            j = t1.s_2.c;
                        } else {
                            composer2.Y(332089497);
                            j = ((s0.h1_2) composer2.j(s0.i1_2.a)).q;
                            composer2.p(false);
                        }
                        s0.y7_2.b(str, null, j, pb.w_2.y(12), null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    } else {
                        // This empty branch still opens a Y, so the shared p(false) below has a
                        // match. Removing it would leave that p(false) unpaired.
                        composer2.Y(1704897074);
                    }
                    composer2.p(false);
                    // Closes the row node begun at c0, after the inner group has ended.
                    composer2.p(true);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            case 1:
                v0.u0_2 mutableState2 = (v0.u0_2) this.first;
                v0.u0_2 mutableState22 = (v0.u0_2) this.second;
                v0.e0_2 composer3 = (v0.e0_2) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer3.P(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    if (!this.flag) {
                        composer3.Y(-2097713565);
                        MenuSection menuSection = (MenuSection) mutableState2.getValue();
                        // Both lambdas are created only while the slot holds the empty marker and
                        // are never rebuilt. They keep the state objects seen on the first pass.
                        Object objRememberedValue = composer3.M();
                        v0.c_2 emptyMarker2 = v0.k_2.a;
                        if (objRememberedValue == emptyMarker2) {
                            objRememberedValue = new a0.w0_2(18, mutableState22);
                            composer3.j0(objRememberedValue);
                        }
                        Function0 function0 = (Function0) objRememberedValue;
                        Object objRememberedValue2 = composer3.M();
                        if (objRememberedValue2 == emptyMarker2) {
                            objRememberedValue2 = new e0.p_2(14, mutableState2);
                            composer3.j0(objRememberedValue2);
                        }
                        DockComposablesKt.DockItems(menuSection, function0, (Function1) objRememberedValue2, composer3, 432);
                    } else {
                        composer3.Y(-604545725);
                    }
                    composer3.p(false);
                } else {
                    composer3.S();
                }
                return Unit.INSTANCE;
            case 2:
                int iCacheKey = v0.f_2.H(433);
                // Here first must be a Function1 callback and second a Function0 action, as set by the
                // (flag, callback, second) constructor.
                CatalogScreen.FilterBar(this.flag, (Function1) this.first, (Function0) this.second, (v0.e0_2) obj, iCacheKey);
                return Unit.INSTANCE;
            case 3:
                int iCacheKey2 = v0.f_2.H(1);
                CatalogScreen.ReactionsRow((JSONObject) this.first, this.flag, (Function1) this.second, (v0.e0_2) obj, iCacheKey2);
                return Unit.INSTANCE;
            case 4:
                int iCacheKey3 = v0.f_2.H(1);
                CatalogScreen.FloatingActionButton((MediaTitle) this.first, (Function1) this.second, this.flag, (v0.e0_2) obj, iCacheKey3);
                return Unit.INSTANCE;
            case 5:
                int iCacheKey4 = v0.f_2.H(1);
                CatalogScreen.SearchContent(this.flag, (Function1) this.first, (Function1) this.second, (v0.e0_2) obj, iCacheKey4);
                return Unit.INSTANCE;
            case 6:
                int iCacheKey5 = v0.f_2.H(385);
                AppHelpers.showProgressIndicator((RichTextEditorState) this.first, (m1.q_2) this.second, this.flag, (v0.e0_2) obj, iCacheKey5);
                return Unit.INSTANCE;
            default:
                // In this branch first must be an s0.o5_2 receiver and second the Function2 content
                // that b draws.
                s0.o5_2 receiver = (s0.o5_2) this.first;
                Function2 content = (Function2) this.second;
                v0.e0_2 composer4 = (v0.e0_2) obj;
                int iCacheKey6 = v0.f_2.H(3073);
                receiver.b(this.flag, content, composer4, iCacheKey6);
                return Unit.INSTANCE;
        }
    }
}
