package app.content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * A list's content (ScreenContentLambda kind 4, no caller in the first commit): the entries of
 * [entries] (a list), the one at [index] marked; a tap picks it ([onChange] with its index, kept in
 * [index]) and [onDismiss] closes; [title] heads the list.
 */
@Suppress("UNUSED_PARAMETER")
class ContentLambda(
    private val title: MutableState<Any?>?, private val entries: MutableState<Any?>?, private val index: MutableIntState?,
    private val onDismiss: Function0<Any?>?, private val onChange: Function1<Any?, Any?>?, private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        val shown = title?.value?.toString().orEmpty()
        if (shown.isNotBlank()) list.item { Text(shown) }
        val items = entries?.value as? List<*> ?: emptyList<Any?>()
        list.items(items.size) { i ->
            Text((if (index?.intValue == i) "• " else "") + items[i].toString(), androidx.compose.ui.Modifier.clickable {
                index?.intValue = i
                onChange?.invoke(i)
                onDismiss?.invoke()
            })
        }
    }
}
