package app.ui2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;

/**
 * Variant 0 draws item.getSecond() as an icon; 1 and 2 draw text labels; others draw a cached contrast icon.
 * item.getSecond() must be ImageVector for variant 0 and t1.s_2 otherwise, or the cast throws.
 */
public final class IconContent implements Function2 {
    // Selects which icon or label this instance composes
    public final int variant;
    public final Pair item;

    public IconContent(Pair item, int variant) {
        this.variant = variant;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    s0.f2_2.b((ImageVector) this.item.getSecond(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label uses the Unicode minus sign, not an ASCII hyphen; keep it when
                    // editing.
                    s0.y7_2.b("A\u2212", null, ((t1.s_2) this.item.getSecond()).a, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    s0.y7_2.b("A+", null, ((t1.s_2) this.item.getSecond()).a, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Built on first use and stored in dd.l_2.h_3; later calls reuse that
                    // instance.
                    ImageVector icon = dd.l_2.h_3;
                    if (icon == null) {
                        // Build the contrast icon once and cache it
                        z1.e_2 builder = new z1.e_2("Filled.Contrast", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        t1.o0_2 fill = new t1.o0_2(t1.s_2.b);
                        // Outer path is a circle of radius 10 centred at (12, 12), starting from
                        // (12, 22).
                        i5.c_2 path = o0.f_2.d(12.0f, 22.0f);
                        path.k(5.52f, 0.0f, 10.0f, -4.48f, 10.0f, -10.0f);
                        path.r(17.52f, 2.0f, 12.0f, 2.0f);
                        path.r(2.0f, 6.48f, 2.0f, 12.0f);
                        path.r(6.48f, 22.0f, 12.0f, 22.0f);
                        path.i();
                        // Second subpath fills the right half: an arc from (13, 4.07) to (13,
                        // 19.93), then a vertical line back up.
                        path.q(13.0f, 4.07f);
                        path.k(3.94f, 0.49f, 7.0f, 3.85f, 7.0f, 7.93f);
                        path.s(-3.05f, 7.44f, -7.0f, 7.93f);
                        path.u(4.07f);
                        path.i();
                        z1.e_2.a(builder, path.a_2, 0, fill);
                        icon = builder.b();
                        dd.l_2.h_3 = icon;
                    }
                    s0.f2_2.b(icon, "\u0422\u0435\u043c\u0430", null, ((t1.s_2) this.item.getSecond()).a, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
