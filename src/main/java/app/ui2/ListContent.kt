/*
 * Fills a lazy list from the JSON array held in repository, with one ListRowContent row per array
 * element. A placeholder row is added first when the array is loaded but empty. Every row receives
 * the same states and callbacks the class was built with.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import callbacks.StateHandler
import org.json.JSONArray

internal class ListContent(
    private val repository: MutableState<JSONArray?>,
    private val scale: Float,
    private val x: MutableState<Boolean>,
    private val pad: Boolean,
    private val footer: (Any?) -> Unit,
    private val source: Int,
    private val header: (Any?) -> Unit,
    private val bottomBar: (Any?) -> Unit,
    private val icon: MutableState<String>,
    private val show: MutableIntState,
    private val context: Context,
    private val handler: MutableState<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val empty = repository.value
        // Null means nothing has loaded yet, so no placeholder appears; only a present,
        // zero-length array gets it.
        if (empty != null && empty.length() == 0) {
            scope.item(content = UiHelpers.EMPTY_LIST_ITEM)
        }
        val list = repository.value
        // A null array gives zero rows, so the items call still runs but adds nothing.
        val size = list?.length() ?: 0
        scope.items(
            count = size,
            key = StateHandler(21, repository),
            itemContent = ListRowContent(
                repository, scale, x, pad, footer, source, header, bottomBar, icon, show, context, handler
            )
        )
    }
}
