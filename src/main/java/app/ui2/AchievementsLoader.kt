package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

/**
 * The achievements screen load (AchievementsScreen$load in ScreenLoadAction kind 4), also run
 * after a reward is claimed (OfferActionsLambda kinds 1 and 2). The "data" array goes into
 * [items] (an empty array when it is missing), meta.daily into [daily] (null when missing), and
 * a failure writes its message into [error].
 */
@Suppress("UNCHECKED_CAST")
fun loadAchievements(error: MutableState<*>, items: MutableState<*>, daily: MutableState<*>) {
    AppState.api.get("achievements") { result ->
        result.onSuccess { response: JSONObject ->
            (items as MutableState<Any?>).value = response.optJSONArray("data") ?: JSONArray()
            (daily as MutableState<Any?>).value = response.optJSONObject("meta")?.optJSONObject("daily")
        }
        result.exceptionOrNull()?.let { (error as MutableState<Any?>).value = it.message ?: "" }
    }
}
