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

/** The loads of ShopOffersSuspend that no other file holds. */
object StateLoaders {
    /**
     * The rating for the [period] (ShopOffersSuspend kind 5: "overall", the last of ActionResultHandler
     * kind 13's period chips): [selected] takes the period, `rating?period=` its "data" goes into
     * [rating], a failure's message into [error].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadForScope(period: String, selected: MutableState<*>, rating: MutableState<*>, error: MutableState<*>) {
        (selected as MutableState<Any?>).value = period
        AppState.api.get("rating?period=$period") { result ->
            result.onSuccess { (rating as MutableState<Any?>).value = it.optJSONArray("data") ?: JSONArray() }
            result.onFailure { (error as MutableState<Any?>).value = it.message ?: "" }
        }
    }
}
