package app.ui2

import androidx.compose.runtime.MutableState
import app.ui.UiLambda
import org.json.JSONObject

/**
 * Click on a like/dislike chip of a recommended title. Kind 0 sends the feedback for the title:
 * the option's key, or "clear" when the option is already the chosen one, so a second tap takes
 * it back. The answer is handled by UiLambda tag 11, which stores the value in the item's
 * "feedback" field and refreshes the list state.
 */
@Suppress("UNCHECKED_CAST")
class RecommendationFeedback(
    val selected: Boolean,
    val option: Pair<Any?, Any?>,
    val title: MediaTitle,
    val item: JSONObject,
    val listState: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val feedback = if (selected) "clear" else option.first as String
                val body = JSONObject()
                    .put("item_type", "title")
                    .put("item_id", title.id)
                    .put("feedback", feedback)
                AppState.api.post(
                    "recommendations/feedback",
                    body,
                    false,
                    UiLambda(item, feedback, listState, 11) as (Result<JSONObject>) -> Unit
                )
            }
        }
    }
}
