/*
 * Debounces search suggestions: a query shorter than two characters after trimming clears them at
 * once, while a longer one waits 380 ms and then runs the search.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun searchDebounceJob(
    query: MutableState<String>,
    expanded: Boolean,
    filterState: MutableState<Any?>,
    historyState: MutableState<Any?>,
    suggestionsState: MutableState<Any?>,
) {
    if (query.value.trim().length < 2) {
        suggestionsState.value = null
    } else {
        delay(380L)
        UiHelpers.runSearch(
                query = query,
                expanded = expanded,
                filterState = filterState,
                historyState = historyState,
                suggestionsState = suggestionsState,
        )
    }
}
