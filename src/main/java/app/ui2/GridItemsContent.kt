package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The TV grid's cells (SettingsItemContent kind 2, [columns] to a row): the titles of [items], then
 * those of [secondaryItems], each handing its title to its list's callback; the first takes [focus].
 */
@Suppress("UNUSED_PARAMETER")
class GridItemsContent(
    private val items: List<*>?,
    private val onItem: Function1<Any?, Any?>?,
    private val secondaryItems: List<*>?,
    private val columns: Int,
    private val focus: FocusRequester?,
    private val onSecondary: Function1<Any?, Any?>?,
    private val scope: CoroutineScope?,
    private val gridState: LazyGridState?,
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        val all = items.orEmpty() + secondaryItems.orEmpty()
        grid.items(all.size) { index ->
            val title = all[index] as MediaTitle
            val first = if (index == 0 && focus != null) Modifier.focusRequester(focus) else Modifier
            Text(title.title, first.fillMaxWidth().clickable { (if (index < items.orEmpty().size) onItem else onSecondary)?.invoke(title) }
                .padding(12.dp))
        }
    }
}
