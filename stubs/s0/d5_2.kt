// Shim for the scrambled class s0.d5_2, where R8 merged androidx.compose.material3.ButtonKt and
// IconButtonKt: only the members that built files call.
package s0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import shim.given
import shim.runIn
import shim.scoped

object d5_2 {
    /**
     * One of material3's 10-parameter buttons in compiled form, here OutlinedButton (which of
     * TextButton, OutlinedButton, FilledTonalButton and ElevatedButton `c` is, is not settled from
     * its uses). R8 left onClick, modifier, enabled, shape, colors, one more slot and content;
     * mask bit i stands for the i-th of those. The changed flags are not passed on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, other: Any?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        OutlinedButton(
            onClick = { onClick() },
            modifier = mask.given(1, modifier, null) ?: Modifier,
            enabled = mask.given(2, enabled, true),
            shape = mask.given(3, shape, null) ?: ButtonDefaults.outlinedShape,
            colors = mask.given(4, colors, null) ?: ButtonDefaults.outlinedButtonColors(),
            content = scoped(content),
        )
    }

    /**
     * IconButton in compiled form. R8 dropped shape (always default); mask bit i still stands for
     * the i-th parameter of IconButton: 0 onClick, 1 modifier, 2 enabled, 3 colors,
     * 4 interactionSource, 5 shape, 6 content. The changed flags are not passed on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun e(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: Any?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        IconButton(
            onClick = { onClick() },
            modifier = mask.given(1, modifier, null) ?: Modifier,
            enabled = mask.given(2, enabled, true),
            colors = mask.given(3, colors, null) ?: IconButtonDefaults.iconButtonColors(),
            content = content as @Composable () -> Unit,
        )
    }

    /**
     * Another of material3's 10-parameter buttons in compiled form, here TextButton (`l` also
     * serves as an AlertDialog's confirm and dismiss button). Same slots and mask as `c`; the
     * sixth slot is the contentPadding, which TextButton's mask leaves out with bit 7.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun l(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, other: Any?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        TextButton(
            onClick = { onClick() },
            modifier = mask.given(1, modifier, null) ?: Modifier,
            enabled = mask.given(2, enabled, true),
            shape = mask.given(3, shape, null) ?: ButtonDefaults.textShape,
            colors = mask.given(4, colors, null) ?: ButtonDefaults.textButtonColors(),
            contentPadding = mask.given(7, other as PaddingValues?, null) ?: ButtonDefaults.TextButtonContentPadding,
            content = scoped(content),
        )
    }

    /**
     * Button in compiled form. R8 left onClick, modifier, enabled, shape, colors, elevation,
     * border, contentPadding and content; the mask keeps Button's indices (bit 8,
     * interactionSource, has no argument). The changed flags are not passed on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        Button(
            onClick = { onClick() },
            modifier = mask.given(1, modifier, null) ?: Modifier,
            enabled = mask.given(2, enabled, true),
            shape = mask.given(3, shape, null) ?: ButtonDefaults.shape,
            colors = mask.given(4, colors, null) ?: ButtonDefaults.buttonColors(),
            elevation = mask.given(5, elevation, null) ?: ButtonDefaults.buttonElevation(),
            border = mask.given(6, border, null),
            contentPadding = mask.given(7, contentPadding, null) ?: ButtonDefaults.ContentPadding,
            content = scoped<RowScope>(content),
        )
    }

    /**
     * Another of material3's Button-shaped buttons in compiled form, here FilledTonalButton (which
     * one `j` is, is not settled from its uses). Same slots as `b` without the border (R8 dropped
     * it): the seventh argument is the contentPadding, mask bit 7.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun j(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        FilledTonalButton(
            onClick = { onClick() },
            modifier = mask.given(1, modifier, null) ?: Modifier,
            enabled = mask.given(2, enabled, true),
            shape = mask.given(3, shape, null) ?: ButtonDefaults.filledTonalShape,
            colors = mask.given(4, colors, null) ?: ButtonDefaults.filledTonalButtonColors(),
            elevation = mask.given(5, elevation, null) ?: ButtonDefaults.filledTonalButtonElevation(),
            contentPadding = mask.given(7, contentPadding, null) ?: ButtonDefaults.ContentPadding,
            content = scoped<RowScope>(content),
        )
    }

    /**
     * IconButton in compiled form with R8's argument order: the changed flags and the mask first,
     * then onClick, content, modifier, colors, interactionSource, the Composer and enabled. Mask
     * bits as in `e` (1 modifier, 2 enabled, 3 colors).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun g(
        changed: Int, mask: Int, onClick: () -> Any?, content: Any, modifier: Modifier?, colors: IconButtonColors?,
        interactionSource: Any?, composer: Composer, enabled: Boolean,
    ) = runIn(composer) {
        IconButton(
            onClick = { onClick() },
            modifier = mask.given(1, modifier, null) ?: Modifier,
            enabled = mask.given(2, enabled, true),
            colors = mask.given(3, colors, null) ?: IconButtonDefaults.iconButtonColors(),
            content = content as @Composable () -> Unit,
        )
    }

    /**
     * FilledIconButton in compiled form with R8's argument order (as `g`): the changed flags and the
     * mask first, then onClick, content, modifier, colors, interactionSource, the Composer and enabled.
     * Mask bits as in material.Buttons.iconButton, which it hands on to.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(
        changed: Int, mask: Int, onClick: () -> Any?, content: Any, modifier: Modifier?, colors: IconButtonColors?,
        interactionSource: Any?, composer: Composer, enabled: Boolean,
    ) = material.Buttons.iconButton(onClick, modifier, enabled, null, colors, content, composer, changed, mask)
}
