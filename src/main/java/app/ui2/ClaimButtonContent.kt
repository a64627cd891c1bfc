package app.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/**
 * The content of the daily reward's claim button in the achievements header (AchievementsContent
 * kind 1, which passes kind 2). While the claim is being sent ([pointsState] is -1, set by
 * SympathyOrClaimAction kind 1) a small progress indicator is shown, otherwise the button's
 * label. The app's label is not recoverable, so it is a plain one saying what the button is.
 */
@Suppress("UNUSED_PARAMETER")
internal class ClaimButtonContent(
    private val daily: JSONObject,
    private val pointsState: MutableIntState,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any?) {
        if (pointsState.intValue == -1) {
            CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            Text("Ежедневная награда")
        }
    }
}
