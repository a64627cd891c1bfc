// Shim for the scrambled class s0.r7_2 = androidx.compose.material3.TextFieldKt: only the members
// that built files call.
package s0

import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import shim.runIn

object r7_2 {
    /**
     * TextField in compiled form, with the twelve slots R8 left: value, onValueChange, modifier,
     * enabled, label, placeholder, leadingIcon, trailingIcon, supportingText, maxLines, shape,
     * colors. There is no mask; a null slot keeps its default. The changed flags are not passed on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        value: String, onValueChange: (Any?) -> Unit, modifier: Modifier?, enabled: Boolean, label: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, maxLines: Int, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int,
    ) = runIn(composer) {
        TextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier ?: Modifier,
            enabled = enabled,
            label = label as (@Composable () -> Unit)?,
            placeholder = placeholder as (@Composable () -> Unit)?,
            leadingIcon = leadingIcon as (@Composable () -> Unit)?,
            trailingIcon = trailingIcon as (@Composable () -> Unit)?,
            supportingText = supportingText as (@Composable () -> Unit)?,
            maxLines = maxLines,
            shape = shape ?: TextFieldDefaults.shape,
            colors = colors ?: TextFieldDefaults.colors(),
        )
    }
}
