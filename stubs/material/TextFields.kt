// Shim for the invented name material.TextFields = material3's OutlinedTextFieldKt, whose composables
// compiled app code calls with its Composer: only the members that built files call.
package material

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

object TextFields {
    /**
     * OutlinedTextField(String) in compiled form. R8 dropped isError, keyboardOptions,
     * keyboardActions and interactionSource (always default); mask bit i still stands for the i-th
     * parameter of OutlinedTextField: 0 value, 1 onValueChange, 2 modifier, 3 enabled, 4 readOnly,
     * 5 textStyle, 6 label, 7 placeholder, 8 leadingIcon, 9 trailingIcon, 10 prefix, 11 suffix,
     * 12 supportingText, 13 isError, 14 visualTransformation, 15 keyboardOptions, 16 keyboardActions,
     * 17 singleLine, 18 maxLines, 19 minLines, 20 interactionSource, 21 shape, 22 colors. Hands on
     * to s0.m4_2.a, the same composable under its scrambled name.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun outlinedTextField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        prefix: Any?, suffix: Any?, supportingText: Any?, visualTransformation: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed0: Int, changed1: Int, mask: Int,
    ) = s0.m4_2.a(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
        prefix, suffix, supportingText, visualTransformation, singleLine, maxLines, minLines, shape, colors,
        composer, changed0, changed1, mask,
    )
}
