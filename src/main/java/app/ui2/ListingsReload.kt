package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * Loads the marketplace again after a lot was listed (OfferActionsLambda kind 0). The "data"
 * object of GET marketplace goes into [market]; a failure writes its message into [error].
 */
@Suppress("UNCHECKED_CAST")
fun reloadListings(error: MutableState<*>, market: MutableState<*>) {
    AppState.api.get("marketplace") { result ->
        result.onSuccess { response: JSONObject ->
            (market as MutableState<Any?>).value = response.optJSONObject("data")
        }
        result.exceptionOrNull()?.let { (error as MutableState<Any?>).value = it.message ?: "" }
    }
}
