// Shim for the scrambled class s0.m4_2 = androidx.compose.material3.OutlinedTextFieldKt (whether it
// is OutlinedTextField or TextField is not settled from its uses; see names-compose.md): only the
// members that built files call.
package s0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import shim.given
import shim.runIn

object m4_2 {
    /**
     * OutlinedTextField(String) in compiled form. R8 dropped visualTransformation, keyboardOptions,
     * keyboardActions and interactionSource (always default); mask bit i still stands for the i-th
     * parameter of OutlinedTextField: 0 value, 1 onValueChange, 2 modifier, 3 enabled, 4 readOnly,
     * 5 textStyle, 6 label, 7 placeholder, 8 leadingIcon, 9 trailingIcon, 10 prefix, 11 suffix,
     * 12 supportingText, 13 isError, 14-16 the dropped three, 17 singleLine, 18 maxLines,
     * 19 minLines, 20 interactionSource, 21 shape, 22 colors. The slots come as composable lambdas;
     * the changed flags are not passed on. A password field (ProfileContent3 kind 5) hands its
     * VisualTransformation in the suffix's place: it masks the field.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        value: String?, onValueChange: (String) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: Shape?, colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = runIn(composer) {
        val single = mask.given(17, singleLine, false)
        OutlinedTextField(
            value = value.orEmpty(),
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
            suffix = (if (suffix is VisualTransformation) null else mask.given(11, suffix, null)) as (@Composable () -> Unit)?,
            supportingText = mask.given(12, supportingText, null) as (@Composable () -> Unit)?,
            isError = mask.given(13, isError as Boolean?, null) ?: false,
            visualTransformation = suffix as? VisualTransformation ?: VisualTransformation.None,
            singleLine = single,
            maxLines = mask.given(18, maxLines, if (single) 1 else Int.MAX_VALUE),
            minLines = mask.given(19, minLines, 1),
            shape = mask.given(21, shape, null) ?: OutlinedTextFieldDefaults.shape,
            colors = mask.given(22, colors, null) ?: OutlinedTextFieldDefaults.colors(),
        )
    }
}
