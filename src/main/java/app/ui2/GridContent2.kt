package app.ui2

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class GridContent2(
    private val value: Int,
    private val show: (Any?) -> Unit,
    private val footer: List<*>,
    private val message: Map<*, *>,
    private val scope: CoroutineScope,
    private val handlerCtx: GridItemActions,
    private val flag: FocusRequester,
    private val pad: FocusRequester,
    private val data: MutableState<List<Any?>>,
    private val flag2: MutableState<Boolean>,
    private val warning: MutableState<Boolean>,
    private val text: MutableState<Boolean>,
    private val mixer: MutableState<String>,
    private val volume: MutableState<String>,
    private val value2: MutableIntState,
    private val handler: MutableIntState,
    private val progress: MutableIntState,
    private val navigator: LazyGridState
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        val size = data.value.size
        // One grid item per entry of data. The count is read once per run of this builder, so
        // changing data takes effect only when the builder runs again.
        scope.items(
            count = size,
            key = ItemKeys(3, data),
            itemContent = GridItemContent(
                value, show, footer, message, this.scope, handlerCtx, flag, pad, data,
                flag2, warning, text, mixer, volume, value2, handler, progress, navigator
            )
        )
        // Added after the data items, so the footer is always the last item, and only while text
        // is true.
        if (text.value) {
            scope.item(
                span = GridSpans(19),
                content = GridFooter
            )
        }
    }
}
