package effects

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.json.JSONArray

/**
 * The offered tags of the tag editor as chips, for a lazy row (app/ui/UiLambda.kt tag 106); kind 25
 * is the only kind. A tag is its "name" when the entry is an object, else the entry's text. A chip
 * is checked while its tag is in selected; tapping it adds or removes the tag.
 */
class ChipListContent(val kind: Int, val found: JSONArray, val selected: SnapshotStateList<Any?>) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(found.length()) { index ->
            val entry = found.optJSONObject(index)
            val name = entry?.optString("name") ?: found.optString(index)
            val on = selected.contains(name)
            FilterChip(
                selected = on,
                onClick = { if (on) selected.remove(name) else selected.add(name) },
                label = { Text(name) },
            )
        }
        return Unit
    }
}
