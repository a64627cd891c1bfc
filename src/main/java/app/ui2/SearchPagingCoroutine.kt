/*
 * Drives paged search loading from a coroutine. Each instance runs one check against the shared
 * paging states. When the check passes, it calls UiHelpers.loadSearchPage, either with page 1 and
 * a true flag or with the next page and a false flag. The two public constructors fix the mode and
 * supply only the states that mode reads.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

/**
 * Mode 0 reloads the first page when the query changed or nothing is loaded yet;
 * mode 1 loads the following page while more pages are available.
 */
internal class SearchPagingCoroutine private constructor(
    private val mode: Int,
    private val scopeActiveState: State<Boolean>?,
    private val errState: MutableState<String?>?,
    private val loading: MutableState<Boolean>,
    private val queryState: MutableState<String>,
    private val lastQueryState: MutableState<String?>,
    private val resultsState: MutableState<JSONArray?>,
    private val pageState: MutableIntState,
    private val totalPagesState: MutableIntState,
    private val hasMoreState: MutableState<Boolean>,
    private val fetchState: MutableState<Boolean>,
    private val activeState: MutableState<Boolean>,
    private val permitState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds mode 0, which has no scope-active state; its parameters come in a different order
     * from those of the primary constructor.
     */
    constructor(
        errState: MutableState<String?>,
        queryState: MutableState<String>,
        lastQueryState: MutableState<String?>,
        resultsState: MutableState<JSONArray?>,
        loading: MutableState<Boolean>,
        totalPagesState: MutableIntState,
        pageState: MutableIntState,
        fetchState: MutableState<Boolean>,
        hasMoreState: MutableState<Boolean>,
        activeState: MutableState<Boolean>,
        permitState: MutableState<Boolean>,
    ) : this(0, null, errState, loading, queryState, lastQueryState, resultsState, pageState, totalPagesState, hasMoreState, fetchState, activeState, permitState)

    /**
     * Builds mode 1, which reads the scope-active state but has no error state.
     */
    constructor(
        scopeActiveState: State<Boolean>,
        pageState: MutableIntState,
        totalPagesState: MutableIntState,
        hasMoreState: MutableState<Boolean>,
        loading: MutableState<Boolean>,
        lastQueryState: MutableState<String?>,
        resultsState: MutableState<JSONArray?>,
        fetchState: MutableState<Boolean>,
        activeState: MutableState<Boolean>,
        permitState: MutableState<Boolean>,
        queryState: MutableState<String>,
    ) : this(1, scopeActiveState, null, loading, queryState, lastQueryState, resultsState, pageState, totalPagesState, hasMoreState, fetchState, activeState, permitState)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // The error is cleared even when no reload follows.
                errState!!.value = null
                val query = queryState.value
                // For example, if the query equals the last query and results are loaded, the call
                // is skipped; editing the query or clearing the results reloads page 1.
                if (query != lastQueryState.value || resultsState.value == null) {
                    UiHelpers.loadSearchPage(loading, totalPagesState, lastQueryState, resultsState, pageState, fetchState, hasMoreState, activeState, permitState, queryState, 1, true)
                }
            }
            else -> {
                // For example, page 2 of 5 with more available and nothing loading requests page
                // 3. At page 5 of 5, while loading, or when the scope is inactive, nothing
                // happens.
                if (scopeActiveState!!.value && pageState.intValue < totalPagesState.intValue && hasMoreState.value && !loading.value) {
                    // This block only computes the next page number; it does not write pageState
                    // itself.
                    val nextPage = pageState.intValue + 1
                    UiHelpers.loadSearchPage(loading, totalPagesState, lastQueryState, resultsState, pageState, fetchState, hasMoreState, activeState, permitState, queryState, nextPage, false)
                }
            }
        }
    }
}
