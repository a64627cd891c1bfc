// Shim for the invented name material.Buttons = material3's ButtonKt + IconButtonKt (R8 merged them
// into s0.d5_2), whose composables compiled app code calls with its Composer: only the members that
// built files call.
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import shim.given
import shim.runIn

object Buttons {
    /**
     * FilledIconButton in compiled form; mask bit i stands for the i-th parameter of
     * FilledIconButton: 0 onClick, 1 modifier, 2 enabled, 3 shape, 4 colors, 5 interactionSource,
     * 6 content. R8 passes the shape slot as null; the app always gives the colours.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun iconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: IconButtonColors?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        FilledIconButton(
            onClick = { onClick() },
            modifier = mask.given(1, modifier, null) ?: Modifier,
            enabled = mask.given(2, enabled, true),
            colors = mask.given(4, colors, null) ?: IconButtonDefaults.filledIconButtonColors(),
            content = content as @Composable () -> Unit,
        )
    }

    /**
     * TextButton in compiled form (onClick, modifier, enabled, shape, colors, contentPadding,
     * content). Hands on to s0.d5_2.l, the same composable under its scrambled name.
     */
    @JvmStatic
    fun textButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, contentPadding: PaddingValues?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = s0.d5_2.l(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, mask)

    /**
     * IconButton in compiled form, its arguments in R8's order (the flags first); mask bit i stands
     * for the i-th parameter of IconButton: 0 onClick, 1 modifier, 2 enabled, 3 colors,
     * 4 interactionSource, 5 shape, 6 content. The app gives only onClick and content. Hands on to
     * s0.d5_2.e, the same composable under its scrambled name.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun iconAction(
        changed: Int, mask: Int, onClick: () -> Any?, content: Any, modifier: Modifier?, colors: IconButtonColors?,
        interactionSource: Any?, composer: Composer, enabled: Boolean,
    ) = s0.d5_2.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask)
}
