// Shim for the invented name material.TextInputs = material3's TextFieldKt (the filled TextField),
// whose composables compiled app code calls with its Composer: only the members that built files call.
package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import shim.given
import shim.runIn

object TextInputs {
    /**
     * TextField(String) in compiled form, the slots as s0.m4_2.a takes them: mask bit i stands for
     * the i-th parameter of TextField (0 value, 1 onValueChange, 2 modifier, 3 enabled, 4 readOnly,
     * 5 textStyle, 6 label, 7 placeholder, 8 leadingIcon, 9 trailingIcon, 10 prefix, 11 suffix,
     * 12 supportingText, 13 isError, 17 singleLine, 18 maxLines, 19 minLines, 21 shape, 22 colors).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun textField(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: Shape?, colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = runIn(composer) {
        val single = mask.given(17, singleLine, false)
        TextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = mask.given(2, modifier, null) ?: Modifier,
            enabled = mask.given(3, enabled, true),
            readOnly = mask.given(4, readOnly, false),
            textStyle = mask.given(5, textStyle, null) ?: LocalTextStyle.current,
            label = mask.given(6, label, null) as (@Composable () -> Unit)?,
            placeholder = mask.given(7, placeholder, null) as (@Composable () -> Unit)?,
            leadingIcon = mask.given(8, leadingIcon, null) as (@Composable () -> Unit)?,
            trailingIcon = mask.given(9, trailingIcon, null) as (@Composable () -> Unit)?,
            singleLine = single,
            maxLines = mask.given(18, maxLines, if (single) 1 else Int.MAX_VALUE),
            minLines = mask.given(19, minLines, 1),
            shape = mask.given(21, shape, null) ?: TextFieldDefaults.shape,
            colors = mask.given(22, colors, null) ?: TextFieldDefaults.colors(),
        )
    }
}
