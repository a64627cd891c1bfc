package effects

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The chosen tags of the tag editor as chips, for a lazy row (app/ui/UiLambda.kt tag 106); kind 22
 * is the only kind. Tapping a chip removes its tag from selected.
 */
class SelectedChipsContent(val kind: Int, val selected: SnapshotStateList<Any?>) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(selected.size) { index ->
            val tag = selected.getOrNull(index)
            InputChip(
                selected = true,
                onClick = { selected.remove(tag) },
                label = { Text(tag.toString()) },
                trailingIcon = { Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(16.dp)) },
            )
        }
        return Unit
    }
}
