package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import shim.runIn

/**
 * One cell of a lazy grid of titles (app/actions/ActionDispatcher2.kt arity 21, kind 2; the
 * grid's keys are the titles' ids, ItemKeyLambda kind 24): shows the title's name and hands the
 * title to onClick. The app's own cell is not in the tree; this is the smallest form of what the
 * caller passes.
 */
class GridCellContent(
    val items: List<*>,
    val onClick: (Any?) -> Any?,
    val kind: Int,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // An index out of range throws, as the grid only asks for 0 until items.size.
        val item = items[index] as MediaTitle
        runIn(composer) {
            Column(Modifier.fillMaxWidth().clickable { onClick(item) }.padding(8.dp)) {
                Text(item.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
