package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * Small state helpers shared by screens.
 */
object ScreenHelpers {
    /** Remembers which item an action works on, in an int state holder. */
    @JvmStatic
    fun storeId(state: MutableIntState, id: Int) {
        state.intValue = id
    }

    /**
     * One page ([page]) of the titles listed at [path]'s value (FolderTitlesAction kind 0 asks for
     * the first, with [reset] emptying [items] first): [loading] on and [error] cleared, then
     * PageLoadHandler3 mode 1 puts them into [items] (page 1 replaces them, later pages add the
     * new ones), the page into [currentPage] and meta.pages into [totalPages]. The other states are
     * the list screen's, which no first-commit file names.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun loadTitles(
        path: MutableState<*>, currentPage: MutableIntState, loading: MutableState<Any?>, items: MutableState<*>,
        totalPages: MutableIntState, state6: MutableState<*>, state7: MutableState<*>, state8: MutableState<*>,
        error: MutableState<*>, state10: MutableState<*>, page: Int, reset: Boolean,
    ) {
        if (reset) (items as MutableState<Any?>).value = emptyList<JSONObject>()
        loading.value = true
        (error as MutableState<Any?>).value = ""
        val base = path.value as String
        AppState.api.get(
            base + (if ('?' in base) "&" else "?") + "page=" + page,
            PageLoadHandler3(loading as MutableState<Boolean>, page, items as MutableState<Any?>, currentPage, totalPages, error as MutableState<String>, 1),
        )
    }
}
