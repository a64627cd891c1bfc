package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Composable singletons that the app's content classes share; only the post composer's tab labels
 * (ToggleRowContent) are built: the texts that DraftMenuAction kinds 9 and 10 draw (13 sp,
 * semi-bold, one line), written here while DraftMenuAction is left out.
 */
object SharedComposables {
    @JvmField
    val firstSegmentLabel: @Composable () -> Unit = { Text("Новая публикация", fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1) }

    @JvmField
    val secondSegmentLabel: @Composable () -> Unit = { Text("Черновики", fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1) }
}
