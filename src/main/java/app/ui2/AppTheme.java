/*
 * Builds the app's colour, shape and typography values once, in the static initializer, and
 * exposes them as constants. Fixed colours come from ColorKt.Color on packed long values. The
 * light scheme is built through s0.i1_2.e and the dark one through the s0.h1_2 constructor; both
 * mix fixed colours with shared values such as t1.s_2.c. AppIcon is the composable entry point: it
 * works out whether the dark scheme applies, then passes the chosen scheme with shapes and
 * typography to s0.z2_2.b.
 */
package app.ui2;

import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class AppTheme {
    /**
     * Of the colours computed below, only these four are kept as fields; accentColor is also
     * reused as the third argument of the light scheme, so changing it changes that scheme too.
     */
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final long accentColor;
    public static final long surfaceColor;
    public static final s0.h1_2 lightColorScheme;
    public static final s0.h1_2 darkColorScheme;
    public static final Shapes shapes;
    public static final s0.k8_2 typography;

    static {
        // Some colours are computed without being kept.
        ColorKt.Color(4279247915L);
        primaryColor = ColorKt.Color(4279061836L);
        secondaryColor = ColorKt.Color(4283488439L);
        accentColor = ColorKt.Color(4294930772L);
        ColorKt.Color(4294308329L);
        ColorKt.Color(4278654241L);
        surfaceColor = ColorKt.Color(4279247924L);

        // The light scheme gets ten colours plus a final int. Arguments are matched by position,
        // so reordering any of them changes which role each colour fills.
        lightColorScheme = s0.i1_2.e(
                ColorKt.Color(4281425151L),
                t1.s_2.c,
                accentColor,
                ColorKt.Color(4278235080L),
                ColorKt.Color(4294112762L),
                ColorKt.Color(4279309339L),
                ColorKt.Color(4026531839L),
                ColorKt.Color(4279309339L),
                ColorKt.Color(4293455349L),
                ColorKt.Color(4291548641L),
                -67363364
        );

        // The dark scheme spells out every constructor slot, most of them taken from u0.g_2, with
        // a few fixed colours in between. Inserting or removing one argument shifts every argument
        // after it into a different role.
        darkColorScheme = new s0.h1_2(
                ColorKt.Color(4285304319L),
                t1.s_2.c,
                u0.g_2.u,
                u0.g_2.h,
                u0.g_2.d,
                ColorKt.Color(4294931815L),
                u0.g_2.k,
                u0.g_2.y,
                u0.g_2.l,
                ColorKt.Color(4281915630L),
                u0.g_2.p,
                u0.g_2.I,
                u0.g_2.q,
                ColorKt.Color(4278519565L),
                ColorKt.Color(4294507263L),
                ColorKt.Color(3423935528L),
                ColorKt.Color(4294507263L),
                ColorKt.Color(4280298041L),
                u0.g_2.o,
                ColorKt.Color(4285304319L),
                u0.g_2.e,
                u0.g_2.c,
                u0.g_2.a,
                u0.g_2.f,
                u0.g_2.b,
                u0.g_2.g,
                ColorKt.Color(4282667108L),
                u0.g_2.t,
                u0.g_2.x,
                u0.g_2.B,
                u0.g_2.H,
                u0.g_2.C,
                u0.g_2.D,
                u0.g_2.E,
                u0.g_2.F,
                u0.g_2.G,
                u0.g_2.v,
                u0.g_2.w,
                u0.g_2.i,
                u0.g_2.j,
                u0.g_2.z,
                u0.g_2.A,
                u0.g_2.m,
                u0.g_2.n,
                u0.g_2.J,
                u0.g_2.K,
                u0.g_2.r,
                u0.g_2.s
        );

        // Material3 Shapes takes extraSmall, small, medium, large and extraLarge in that order, so
        // the values given to d0.e_2.a grow from 12 for extraSmall to 40 for extraLarge.
        shapes = new Shapes(
                d0.e_2.a(12),
                d0.e_2.a(16),
                d0.e_2.a(22),
                d0.e_2.a(30),
                d0.e_2.a(40)
        );

        // The three largest styles each pass a negative sp value in the fourth position. Its size
        // shrinks from -1.4 to -0.5 as the first size falls from 54 to 27 sp, and all three share
        // the trailing int 16645977.
        x2.m0_2 largeDisplayStyle = new x2.m0_2(
                0L,
                TextUnitKt.getSp(54),
                FontWeight.Companion.getBlack(),
                TextUnitKt.getSp(-1.4),
                0,
                TextUnitKt.getSp(56),
                16645977
        );

        x2.m0_2 displayStyle = new x2.m0_2(
                0L,
                TextUnitKt.getSp(34),
                FontWeight.Companion.getBlack(),
                TextUnitKt.getSp(-0.8),
                0,
                TextUnitKt.getSp(37),
                16645977
        );

        x2.m0_2 headlineStyle = new x2.m0_2(
                0L,
                TextUnitKt.getSp(27),
                FontWeight.Companion.getExtraBold(),
                TextUnitKt.getSp(-0.5),
                0,
                TextUnitKt.getSp(30),
                16645977
        );

        // The five smaller styles pass 0L in the fourth position and share a different trailing
        // int, 16646105. Each pairs a size with a second, larger sp value; bodyStyle, for example,
        // uses 16 and 24.
        x2.m0_2 titleStyle = new x2.m0_2(0L, TextUnitKt.getSp(21), FontWeight.Companion.getBold(), 0L, 0, TextUnitKt.getSp(25), 16646105);
        x2.m0_2 subtitleStyle = new x2.m0_2(0L, TextUnitKt.getSp(16), FontWeight.Companion.getBold(), 0L, 0, TextUnitKt.getSp(20), 16646105);
        x2.m0_2 bodyStyle = new x2.m0_2(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), 0L, 0, TextUnitKt.getSp(24), 16646105);
        x2.m0_2 smallBodyStyle = new x2.m0_2(0L, TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), 0L, 0, TextUnitKt.getSp(21), 16646105);
        x2.m0_2 labelStyle = new x2.m0_2(0L, TextUnitKt.getSp(14), FontWeight.Companion.getBold(), 0L, 0, TextUnitKt.getSp(18), 16646105);

        // The eight styles go to s0.k8_2 in a fixed order, from largeDisplayStyle to labelStyle,
        // followed by the int 26918; swapping two of them would swap their roles.
        typography = new s0.k8_2(
                largeDisplayStyle,
                displayStyle,
                headlineStyle,
                titleStyle,
                subtitleStyle,
                bodyStyle,
                smallBodyStyle,
                labelStyle,
                26918
        );
    }

    public static final void AppIcon(boolean darkTheme, Composer composer, int changed) {
        // A restart group lets the runtime run this call again on its own when its inputs change.
        composer.startRestartGroup(-1314106599);
        int flags = changed | 2;
        // changed | 2 always sets bit 1, so (flags & 0x13) != 18 is false only when bit 4 is set
        // and bit 0 is clear. For changed = 16, flags = 18 and the masked value equals 18, so the
        // composer may skip; for changed = 0, flags = 2 and the body runs.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            composer.startDefaults();
            // When bit 0 of changed is clear, or composer.getDefaultsInvalid() is true, darkTheme is replaced by
            // EnabledState.isEnabled() and the caller's value is ignored.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                darkTheme = EnabledState.isEnabled();
            } else {
                // With bit 0 set and the defaults still valid, the caller's darkTheme is kept and
                // the defaults group is skipped.
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            s0.h1_2 scheme = darkTheme ? darkColorScheme : lightColorScheme;
            // The same shapes and typography are used for both schemes; only the colour scheme
            // depends on darkTheme.
            s0.z2_2.b(scheme, shapes, typography, composer, 3504);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, a lambda built from the original changed and the
        // resolved darkTheme is registered on it, so a later restart reuses the same choice.
        ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new ActionContentLambda(changed, darkTheme));
        }
    }
}
