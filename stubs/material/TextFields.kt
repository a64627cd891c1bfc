// Shim for the invented name material.TextFields = material3's OutlinedTextFieldKt, whose composables
// compiled app code calls with its Composer: only the members that built files call.
package material

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.LocalTextStyle
import shim.given
import shim.runIn

object TextFields {
    /**
     * OutlinedTextField(String) in compiled form. R8 dropped isError, keyboardOptions,
     * keyboardActions and interactionSource (always default); mask bit i still stands for the i-th
     * parameter of OutlinedTextField: 0 value, 1 onValueChange, 2 modifier, 3 enabled, 4 readOnly,
     * 5 textStyle, 6 label, 7 placeholder, 8 leadingIcon, 9 trailingIcon, 10 prefix, 11 suffix,
     * 12 supportingText, 13 isError, 14 visualTransformation, 15 keyboardOptions, 16 keyboardActions,
     * 17 singleLine, 18 maxLines, 19 minLines, 20 interactionSource, 21 shape, 22 colors. The
     * changed flags are not passed on: the field compares its parameters itself.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun outlinedTextField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        prefix: Any?, suffix: Any?, supportingText: Any?, visualTransformation: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed0: Int, changed1: Int, mask: Int,
    ) = runIn(composer) {
        val singleLineValue = mask.given(17, singleLine, false)
        OutlinedTextField(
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
            prefix = mask.given(10, prefix, null) as (@Composable () -> Unit)?,
            suffix = mask.given(11, suffix, null) as (@Composable () -> Unit)?,
            supportingText = mask.given(12, supportingText, null) as (@Composable () -> Unit)?,
            singleLine = singleLineValue,
            maxLines = mask.given(18, maxLines, if (singleLineValue) 1 else Int.MAX_VALUE),
            minLines = mask.given(19, minLines, 1),
            shape = mask.given(21, shape, null) ?: OutlinedTextFieldDefaults.shape,
            colors = mask.given(22, colors, null) ?: OutlinedTextFieldDefaults.colors(),
        )
    }
}
