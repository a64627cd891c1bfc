package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Three composables for one item. Kind 0 is a sentence quoting the title. Kind 1 is a row with the
 * cover image and title. Any other kind is a card with image, gradient, badges, title and
 * subtitle.
 */
public final class ItemContent2 implements Function2 {
    public final int kind;
    public final MediaTitle item;

    public ItemContent2(MediaTitle item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        switch (this.kind) {
            case 0: {
                v0.e0_2 composer = (v0.e0_2) composerObj;
                int intValue = (Integer) flags;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // The title is wrapped in guillemets inside a fixed sentence. A null title
                    // would be placed into that text as it stands.
                    s0.y7_2.b(o0.f_2.i("«", this.item.title, "» останется на сайте и в других ваших папках."), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                v0.e0_2 composer = (v0.e0_2) composerObj;
                int intValue = (Integer) flags;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    m1.n_2 companion = m1.n_2.a;
                    m1.q_2 modifier = w.c_2.z(companion, 16);
                    m1.h_2 verticalAlignment = m1.b_2.k;
                    w.v1_2 rowMeasure = w.u1_2.a(w.i_2.g(20), verticalAlignment, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    v0.i1_2 compositionContext = composer.l();
                    m1.q_2 modifier1 = m1.a.c(modifier, composer);
                    m2.h_2.P.getClass();
                    m2.f_2 factory = m2.g_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    v0.f_2.F(m2.g_2.f, rowMeasure, composer);
                    v0.f_2.F(m2.g_2.e, compositionContext, composer);
                    Integer integer = hashCode;
                    v0.f_2.F(m2.g_2.g, integer, composer);
                    v0.f_2.B(composer, m2.g_2.h);
                    v0.f_2.F(m2.g_2.d, modifier1, composer);
                    MediaTitle media = this.item;
                    CatalogScreen.remoteImage(media.imageUrl, q1.g_2.a(w.z1_2.e(w.z1_2.o(companion, 100), 140), d0.e_2.a(15)), null, composer, 0, 4);
                    String titleText = media.title;
                    if (!(1.0F > 0.0)) {
                        x.a.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 lets the title take the row width left after the cover.
                    s0.y7_2.b(titleText, new w.e1_2(1.0F, true), 0L, pb.w_2.y(20), null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262060);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                v0.e0_2 composer = (v0.e0_2) composerObj;
                int intValue = (Integer) flags;
                boolean shouldRestore = (intValue & 3) != 2;
                int changedBits = intValue & 1;
                m2.g2_2 composeNode = composer.a_2;
                if (composer.P(changedBits, shouldRestore)) {
                    m1.n_2 companion = m1.n_2.a;
                    m1.q_2 modifier = w.c_2.i(w.z1_2.d(companion, 1.0F), 0.68F);
                    m1.i_2 alignmentCompanion = m1.b_2.a;
                    k2.t0_2 measurePolicy = w.o_2.d(alignmentCompanion, false);
                    int hashCode = Long.hashCode(composer.T);
                    v0.i1_2 compositionContext = composer.l();
                    m1.q_2 modifier1 = m1.a.c(modifier, composer);
                    m2.h_2.P.getClass();
                    m2.f_2 factory = m2.g_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    m2.e_2 setMeasure = m2.g_2.f;
                    v0.f_2.F(setMeasure, measurePolicy, composer);
                    m2.e_2 setContext = m2.g_2.e;
                    v0.f_2.F(setContext, compositionContext, composer);
                    Integer integer = hashCode;
                    m2.e_2 setHash = m2.g_2.g;
                    v0.f_2.F(setHash, integer, composer);
                    m2.d_2 updater = m2.g_2.h;
                    v0.f_2.B(composer, updater);
                    m2.e_2 setModifier = m2.g_2.d;
                    v0.f_2.F(setModifier, modifier1, composer);
                    MediaTitle media = this.item;
                    String image = media.imageUrl;
                    w.d0_2 arrangement = w.z1_2.c;
                    CatalogScreen.remoteImage(image, arrangement, null, composer, 48, 4);
                    // Gradient overlay that darkens the bottom of the image
                    t1.s_2[] colors = new t1.s_2[3];
                    // Repeating the start color in the first two stops keeps the upper part of the
                    // image unshaded. Only the last stop moves to the dark end color.
                    long startColor = t1.s_2.f;
                    colors[0] = new t1.s_2(startColor);
                    colors[1] = new t1.s_2(startColor);
                    // The end color is t1.s_2.b derived with 0.9, so the bottom edge darkens
                    // without becoming fully solid.
                    long endColor = t1.s_2.b(t1.s_2.b, 0.9F);
                    colors[2] = new t1.s_2(endColor);
                    w.o_2.a(q.n_2.f(arrangement, o5.e_2.h(j9.a.E(colors))), composer, 6);
                    w.r_2 rowLayout = w.r_2.a;
                    // The badge row uses the same alignment value as the card box itself, padded
                    // by 8.
                    m1.q_2 modifier2 = w.c_2.z(rowLayout.a(companion, alignmentCompanion), 8);
                    w.v1_2 rowMeasure = w.u1_2.a(w.i_2.g(5), m1.b_2.j, composer, 6);
                    int hashCode1 = Long.hashCode(composer.T);
                    v0.i1_2 compositionContext1 = composer.l();
                    m1.q_2 modifier3 = m1.a.c(modifier2, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    v0.f_2.F(setMeasure, rowMeasure, composer);
                    v0.f_2.F(setContext, compositionContext1, composer);
                    o0.f_2.y(hashCode1, composer, setHash, composer, updater);
                    v0.f_2.F(setModifier, modifier3, composer);
                    // PREMIUM and 18+ are checked independently, so a card can show both, either
                    // or neither badge. Each branch opens its own keyed group, and p(false) closes
                    // it.
                    if (media.premium) {
                        composer.Y(-917770818);
                        AppHelpers.showLabel("PREMIUM", DockComposablesKt.outlineColor, t1.y_2.d(4281869568L), composer, 438);
                    } else {
                        composer.Y(1613921844);
                    }
                    composer.p(false);
                    if (media.adult) {
                        composer.Y(-917768240);
                        AppHelpers.showLabel("18+", AppTheme.accentColor, t1.s_2.c, composer, 438);
                    } else {
                        composer.Y(1613988308);
                    }
                    composer.p(false);
                    // Closes the badge row before the text column starts. Otherwise the column
                    // would be nested inside the row.
                    composer.p(true);
                    m1.q_2 modifier4 = w.c_2.z(rowLayout.a(companion, m1.b_2.g), 11);
                    w.v_2 columnMeasure = w.u_2.a(w.i_2.c, m1.b_2.m, composer, 0);
                    int hashCode2 = Long.hashCode(composer.T);
                    v0.i1_2 compositionContext2 = composer.l();
                    m1.q_2 modifier5 = m1.a.c(modifier4, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    v0.f_2.F(setMeasure, columnMeasure, composer);
                    v0.f_2.F(setContext, compositionContext2, composer);
                    o0.f_2.y(hashCode2, composer, setHash, composer, updater);
                    v0.f_2.F(setModifier, modifier5, composer);
                    String title = media.title;
                    long textColor = t1.s_2.c;
                    long fontSize14 = pb.w_2.y(14);
                    long fontSize17 = pb.w_2.y(17);
                    s0.y7_2.b(title, null, textColor, fontSize14, null, b3.k_2.h, null, 0L, null, fontSize17, 2, false, 2, 0, null, composer, 1597824, 25008, 239530);
                    // The subtitle color is the title color passed through t1.s_2.b with 0.68, the
                    // same helper that derives the gradient end color.
                    s0.y7_2.b(media.subtitle, null, t1.s_2.b(textColor, 0.68F), pb.w_2.y(9), null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24960, 24960, 241642);
                    // Two closes are needed: the first ends the text column, the second ends the
                    // card box opened at the top.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
