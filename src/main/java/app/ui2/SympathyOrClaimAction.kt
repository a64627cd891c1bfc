/*
 * A click handler with three constructors. Two public ones take the same parameter types but in a
 * different order: a leading MutableState selects kind 0, a leading MutableIntState selects kind
 * 1. The third stores a genre slug and nine catalog states; whenever those are present, invoke
 * reloads the catalog and ignores the kind. Kind 0 uses pendingRef as a Boolean in-flight guard,
 * while kind 1 writes a String into the same field.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import org.json.JSONObject

/**
 * Click action: toggles sympathy for a user profile (kind 0) or claims the daily achievement reward (kind 1).
 */
class SympathyOrClaimAction private constructor(
    private val kind: Int,
    private val countState: MutableIntState,
    private val pendingRef: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val successState: MutableState<*>,
    private val profileState: MutableState<*>
) : Function0<Unit> {

    constructor(
        pendingRef: MutableState<Any?>,
        errorState: MutableState<Any?>,
        countState: MutableIntState,
        successState: MutableState<*>,
        profileState: MutableState<*>
    ) : this(0, countState, pendingRef, errorState, successState, profileState)

    constructor(
        countState: MutableIntState,
        pendingRef: MutableState<Any?>,
        errorState: MutableState<Any?>,
        successState: MutableState<*>,
        profileState: MutableState<*>
    ) : this(1, countState, pendingRef, errorState, successState, profileState)

    /**
     * Both fields stay null except in the genre constructor. Their presence is what sends invoke
     * to the catalog reload.
     */
    private var genreSlug: String? = null
    private var catalog: List<MutableState<*>>? = null

    /**
     * A premium catalog genre chip's click (GameItemRow): picks the genre [slug] and reloads the
     * catalog through UiHelpers.loadCatalog's nine states.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        slug: String, category: MutableState<*>, genre: MutableState<*>, product: MutableState<*>, loading: MutableState<*>,
        search: MutableState<*>, titles: MutableState<*>, counts: MutableState<*>, genres: MutableState<*>, error: MutableState<*>,
    ) : this(2, mutableIntStateOf(0), loading as MutableState<Any?>, error as MutableState<Any?>, genre, product) {
        // In this constructor countState is a fresh int state starting at 0, not shared with any
        // caller.
        genreSlug = slug
        // The order matters: invoke reads states[0] as the category and falls back to "all" when
        // it is null.
        catalog = listOf(category, genre, product, loading, search, titles, counts, genres, error)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        catalog?.let { states ->
            reloadCatalog(states, states[0].value as String? ?: "all", genreSlug!!)
            return
        }
        when (kind) {
            0 -> {
                // A click while a sympathy request is pending does nothing. The value must already
                // be a Boolean, or this cast throws.
                if (!(pendingRef.value as Boolean)) {
                    pendingRef.value = true
                    errorState.value = ""
                    val cb = TargetActionHandler(pendingRef, countState, successState as MutableState<Any?>, errorState) as (Result<JSONObject>) -> Unit
                    // The current sympathy flag chooses the call: true sends DELETE and false
                    // sends POST to the same path, for example "users/15/sympathy" for profile id
                    // 15. A null profile throws at the !!.
                    val hasSympathy = successState.value as Boolean
                    if (hasSympathy) {
                        val client = AppState.api
                        val profile = profileState.value as JSONObject?
                        client.delete("users/" + profile!!.optInt("id") + "/sympathy", cb)
                    } else {
                        val client = AppState.api
                        val profile = profileState.value as JSONObject?
                        client.post("users/" + profile!!.optInt("id") + "/sympathy", JSONObject(), false, cb)
                    }
                }
            }
            else -> {
                // Before the claim is posted, the count is set to -1 and pendingRef is cleared to
                // a String, which the response handler then receives as a MutableState<String>.
                countState.intValue = -1
                pendingRef.value = ""
                AppState.api.post(
                    "achievements/daily/claim",
                    JSONObject(),
                    false,
                    // Kind 1 of OfferActionsLambda shows the reward amount and reloads the achievements.
                    OfferActionsLambda(
                        1,
                        pendingRef as MutableState<String>,
                        errorState,
                        successState as MutableState<Any?>,
                        profileState as MutableState<Any?>,
                        countState
                    ) as (Result<JSONObject>) -> Unit
                )
            }
        }
    }
}
