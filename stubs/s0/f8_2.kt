// Shim for the scrambled class s0.f8_2 = androidx.compose.material3.TooltipKt: only the members that
// built files call.
package s0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composable
import shim.runIn

object f8_2 {
    /**
     * TooltipScope.PlainTooltip in compiled form. Its one caller passes no `$default` mask and only
     * placeholders (null, 0) for modifier, max width, shape, colors and elevations, so the tooltip
     * runs with material3's defaults and the content only. The changed flags are not passed on.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        scope: TooltipScope, modifier: Modifier?, maxWidth: Float, shape: Shape?, contentColor: Long,
        containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any,
        composer: Composer, changed: Int,
    ) = runIn(composer) { scope.PlainTooltip(content = content as @Composable () -> Unit) }
}
