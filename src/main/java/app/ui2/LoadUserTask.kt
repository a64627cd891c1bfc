/*
 * Asks the cached API for the user's profile with ProfileLoader2 filling the given states from the
 * result, then waits a fixed 100 ms, which does not depend on that callback, and moves focus to
 * the loader requester.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import org.json.JSONObject

internal suspend fun loadUser(
    userId: Int,
    loader: FocusRequester,
    nameState: MutableState<String>,
    bioState: MutableState<String>,
    avatarState: MutableIntState,
    titleState: MutableIntState,
    teamState: MutableState<String>,
    statusState: MutableState<*>
) {
    AppState.api.getCached(
        "users/" + userId,
        ProfileLoader2(nameState, userId, bioState, avatarState, titleState, teamState, statusState) as (Result<JSONObject>) -> Unit
    )
    delay(100)
    loader.requestFocus()
}
