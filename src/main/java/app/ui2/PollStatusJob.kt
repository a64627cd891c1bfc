/*
 * Periodically re-requests a status that has not yet succeeded, passing the shared state holders
 * to UiHelpers.loadDonationInvoice.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

class PollStatusJob(
    val enabled: Boolean,
    val statusSource: MutableState<JSONObject?>,
    val initialRoundIndex: Int,
    val initialSessionState: MutableState<JSONObject?>,
    val initialAnswerState: MutableState<JSONObject?>,
    val initialScoreState: MutableState<JSONObject?>,
    val initialTimerState: MutableState<Int>,
    val initialRoundState: MutableState<Int>
) {
    // Checks the status every 30 seconds, at most 20 times, reloading while it has not succeeded.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Nothing runs when disabled or before any status has been loaded.
        if (!enabled) return
        statusSource.value ?: return
        var count = 0
        // The loop always runs all 20 rounds, about ten minutes in total; a succeeded status only
        // skips the reload for that round.
        while (count < 20) {
            delay(30000L)
            val json = statusSource.value
            // A missing status object counts as an empty status and so triggers a reload.
            val status = if (json == null) "" else UiHelpers.optStringOrFallback(json, "status", "")
            if (!(status == "succeeded")) {
                UiHelpers.loadDonationInvoice(
                    initialRoundIndex,
                    statusSource,
                    initialSessionState,
                    initialAnswerState,
                    initialScoreState,
                    initialTimerState,
                    initialRoundState
                )
            }
            count++
        }
        return
    }
}
