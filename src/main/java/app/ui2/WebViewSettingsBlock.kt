package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

/**
 * The answer to a list request whose failure nobody shows (FeedItemsLoader's
 * `feed/{id}/comments`, kind 2): its "data" array into [state].
 */
class WebViewSettingsBlock(private val kind: Int, private val state: MutableState<Any?>) : (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) {
        result.onSuccess { state.value = it.optJSONArray("data") ?: JSONArray() }
    }
}
