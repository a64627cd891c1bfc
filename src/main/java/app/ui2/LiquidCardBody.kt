package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

/**
 * LiquidCardContent's list: a spinner while [isLoading], the error text while [hasError] holds one
 * (a tap runs [onClick] again), else [index] glass cards; a tap selects the card and hands its
 * position to [content].
 */
class LiquidCardBody(
    val index: Int,
    val onClick: () -> Any?,
    val content: (Any?) -> Any?,
    val scroller: FocusRequester,
    val selected: MutableState<Any?>,
    val isLoading: MutableState<Any?>,
    val expanded: MutableState<Any?>,
    val hasError: MutableState<Any?>,
    val listState: MutableIntState,
    val lazyState: MutableIntState
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val error = hasError.value as? String
        when {
            isLoading.value == true -> scope.item { CircularProgressIndicator() }
            !error.isNullOrBlank() -> scope.item {
                LiquidPressable({ onClick() }, Modifier.fillMaxWidth(), 22.dp) { Text(error, Modifier.padding(16.dp)) }
            }
            else -> scope.items(index) { position ->
                val modifier = if (position == listState.intValue) Modifier.focusRequester(scroller) else Modifier
                LiquidPressable({
                    selected.value = position
                    listState.intValue = position
                    content(position)
                }, modifier.fillMaxWidth(), 22.dp, selected.value == position) {
                    Text("${position + 1}", Modifier.padding(16.dp))
                }
            }
        }
    }
}
