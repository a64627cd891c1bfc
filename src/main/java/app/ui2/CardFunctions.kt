package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import shim.given
import shim.runIn

/**
 * Composables for card content, called in compiled form (the Composer handed over by hand).
 */
object CardFunctions {
    /**
     * A row with a label and its value, the label faded on the left and the value after it. Mask
     * bit 2 leaves out the modifier.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun InfoRow(label: String, value: String, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) = runIn(composer) {
        Row(
            (mask.given(2, modifier, null) ?: Modifier).fillMaxWidth(1f).padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(label, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f))
            Text(value, fontWeight = FontWeight.Medium)
        }
    }

    /** The top-level IconLabelButton in compiled form (a 2048 board's direction buttons, DirectionPickerItem). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun IconLabelButton(icon: ImageVector, label: String, onClick: () -> Unit, composer: Composer, changed: Int) = runIn(composer) {
        app.ui2.IconLabelButton(icon, label, onClick)
    }
}
