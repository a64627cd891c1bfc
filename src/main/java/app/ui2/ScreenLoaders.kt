package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONArray

/**
 * The actors screen load (ActorsScreen$load in ScreenLoadAction kinds 0 and 1): [loading] while
 * `actors` loads, its "data" into [actors], a failure's message into [error].
 */
@Suppress("UNCHECKED_CAST")
fun loadActors(actors: MutableState<*>, loading: MutableState<*>, error: MutableState<*>) {
    (loading as MutableState<Any?>).value = true
    AppState.api.get("actors") { result ->
        loading.value = false
        result.onSuccess { (actors as MutableState<Any?>).value = it.optJSONArray("data") ?: JSONArray() }
        result.onFailure { (error as MutableState<Any?>).value = it.message ?: "" }
    }
}

/**
 * The profile edit screen load (ProfileEditScreen$load in ScreenLoadAction kind 3): [loading]
 * while `me` loads, its "data" into [profile], a failure's message into [error].
 */
@Suppress("UNCHECKED_CAST")
fun loadProfile(profile: MutableState<*>, loading: MutableState<*>, error: MutableState<*>) {
    (loading as MutableState<Any?>).value = true
    AppState.api.get("me") { result ->
        loading.value = false
        result.onSuccess { (profile as MutableState<Any?>).value = it.optJSONObject("data") }
        result.onFailure { (error as MutableState<Any?>).value = it.message ?: "" }
    }
}
