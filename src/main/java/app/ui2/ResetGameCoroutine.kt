/*
 * Reloads the board only when needed: if the entered value differs from the saved one or no board
 * is cached, it clears the cached board, zeroes the score counter and raises loading, then hands
 * all the states to AppHelpers.fetchFeed; otherwise it does nothing.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONArray

class ResetGameCoroutine(
    private val valueState: MutableState<String>,
    private val savedValueState: MutableState<String>,
    private val cachedBoard: MutableState<JSONArray?>,
    private val scoreCounter: MutableIntState,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val retryAction: MutableState<Any?>,
    private val savedCells: JSONArray?,
    private val flagState: MutableIntState,
    private val tileState: MutableState<Any?>
) {
    suspend fun resetGame() {
        val currentValue = valueState.value
        val saved = savedValueState.value

        // E.g. value "5" with saved "5" and a cached board skips the fetch; the same values with
        // no board still fetch.
        val shouldLoad = currentValue != saved || cachedBoard.value == null

        if (shouldLoad) {
            cachedBoard.value = null
            scoreCounter.intValue = 0
            loadingState.value = true

            AppHelpers.fetchFeed(
                errorState,
                loadingState,
                savedValueState,
                scoreCounter,
                retryAction,
                savedCells,
                cachedBoard,
                valueState,
                flagState,
                tileState,
                true
            )
        }
    }
}
