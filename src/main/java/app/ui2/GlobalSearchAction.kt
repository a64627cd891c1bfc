/*
 * Adapts a search request into a no-argument callback: invoking it passes the stored query, the
 * refresh flag and the results, loading and error states to UiHelpers.search, which fills those
 * states in.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONArray

internal class GlobalSearchAction(
    private val refresh: Boolean,
    private val queryState: MutableState<String>,
    private val resultsState: MutableState<JSONArray?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> UiHelpers.search(queryState, refresh, resultsState, loadingState, errorState)
            else -> UiHelpers.search(queryState, refresh, resultsState, loadingState, errorState)
        }
    }
}
