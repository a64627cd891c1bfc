/*
 * Submits the chosen answer for a game round once, posting the session id, round number and answer
 * id to the round's answer endpoint and handing the reply to ContentLambda along with the state it
 * updates.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import org.json.JSONObject

class SubmitAnswerAction(
    val listener: HapticFeedback,
    val roundId: String,
    val payload: JSONObject,
    val session: JSONObject,
    val submitting: MutableState<Boolean>,
    val answered: MutableState<String?>,
    val locked: MutableState<Boolean>,
    val answerErrorState: MutableState<String?>,
    val scoreState: MutableState<Any?>,
    val roundNumber: MutableIntState,
    val roundTimer: MutableIntState
) : () -> Unit {
    operator override fun invoke() {
        val answerId = payload.optInt("id")
        // Ignored while a request is in flight, once an answer is recorded, or when the round is
        // locked; submitting is set before posting, so repeated taps before the reply are dropped.
        if (!(submitting.value) && answered.value == null && !locked.value) {
            submitting.value = true
            answerErrorState.value = null
            AppState.api.post(
                "games/" + roundId + "/answer",
                JSONObject()
                    .put("session_id", UiHelpers.optStringOrFallback(session, "session_id", ""))
                    .put("round", roundNumber.intValue)
                    .put("answer_id", answerId),
                false,
                ContentLambda(
                    submitting,
                    listener,
                    roundNumber,
                    roundTimer,
                    answered,
                    scoreState,
                    locked,
                    answerErrorState
                )
            )
        }
    }
}
