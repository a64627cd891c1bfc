package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import shim.runIn

/** Settings rows in compiled form (SettingsItemContent's last kind, the mode switch). */
object SettingsRows {
    /** A row with [icon] and [title] that runs [onClick] when tapped (IconTextButton). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun iconItem(
        title: String, icon: ImageVector, highlighted: Boolean, onClick: () -> Any?, subtitle: String?, enabled: Boolean,
        trailing: Any?, modifier: Modifier?, composer: Composer, changed: Int, default: Int,
    ) = runIn(composer) { IconTextButton(icon, title) { onClick() } }
}
