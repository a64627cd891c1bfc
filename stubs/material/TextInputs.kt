// Shim for the invented name material.TextInputs = material3's text field (as s0.m4_2, whose
// composables compiled app code calls with its Composer): only the members that built files call.
package material

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

object TextInputs {
    /** The text field in compiled form, its slots and mask as s0.m4_2.a takes them; hands on to it. */
    @JvmStatic
    fun textField(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: Shape?, colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = s0.m4_2.a(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix,
        suffix, supportingText, isError, singleLine, maxLines, minLines, shape, colors, composer, changed, changed1, mask,
    )
}
