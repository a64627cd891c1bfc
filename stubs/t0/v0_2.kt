// Shim for the scrambled class t0.v0_2 = androidx.compose.material3.internal.TextFieldImplKt:
// only the member that built files call.
package t0

import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.ui.Alignment

object v0_2 {
    /** `TextFieldLabelPosition.minimizedAlignment` (internal there): where a minimized label sits. */
    @JvmStatic
    fun d(position: TextFieldLabelPosition): Alignment.Horizontal = when (position) {
        is TextFieldLabelPosition.Attached -> position.minimizedAlignment
        is TextFieldLabelPosition.Cutout -> position.minimizedAlignment
        is TextFieldLabelPosition.Inside -> position.minimizedAlignment
        is TextFieldLabelPosition.Above -> position.alignment
        else -> Alignment.Start
    }
}
