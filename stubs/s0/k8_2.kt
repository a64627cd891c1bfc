// Shim for the scrambled class s0.k8_2 = androidx.compose.material3.Typography, as the app builds it
// from x2.m0_2 styles (which are not real TextStyles): a holder of the real Typography.
package s0

import androidx.compose.material3.Typography
import shim.given
import x2.m0_2

/**
 * Typography(...) in compiled form. R8 dropped the styles the app never sets; mask bit i still
 * stands for the i-th parameter of Typography (0 displayLarge, 3 headlineLarge, 4 headlineMedium,
 * 6 titleLarge, 7 titleMedium, 9 bodyLarge, 10 bodyMedium, 12 labelLarge); the rest are material3's.
 */
class k8_2(
    displayLarge: m0_2, headlineLarge: m0_2, headlineMedium: m0_2, titleLarge: m0_2, titleMedium: m0_2,
    bodyLarge: m0_2, bodyMedium: m0_2, labelLarge: m0_2, mask: Int,
) {
    /** The real Typography. */
    @JvmField
    val typography: Typography = Typography().let { default ->
        Typography(
            displayLarge = mask.given(0, displayLarge.style, default.displayLarge),
            headlineLarge = mask.given(3, headlineLarge.style, default.headlineLarge),
            headlineMedium = mask.given(4, headlineMedium.style, default.headlineMedium),
            titleLarge = mask.given(6, titleLarge.style, default.titleLarge),
            titleMedium = mask.given(7, titleMedium.style, default.titleMedium),
            bodyLarge = mask.given(9, bodyLarge.style, default.bodyLarge),
            bodyMedium = mask.given(10, bodyMedium.style, default.bodyMedium),
            labelLarge = mask.given(12, labelLarge.style, default.labelLarge),
        )
    }
}
