package e0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui2.MediaTitle
import org.json.JSONArray

/**
 * The app's lazy-row content over a title's players (R8 moved this lambda class into package e0):
 * kind 8, one chip per player in [players] (its "name", else "Плеер N"); the chip of [selected]'s
 * index is on, and a tap selects its player.
 */
class a0_2(val players: MutableState<*>, val selected: MutableIntState, val item: MediaTitle, val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = players.value as JSONArray? ?: JSONArray()
        (scope as LazyListScope).items(list.length()) { i ->
            val name = list.optJSONObject(i)?.optString("name").orEmpty()
            FilterChip(
                selected = selected.intValue == i,
                onClick = { selected.intValue = i },
                label = { Text(name.ifBlank { "Плеер ${i + 1}" }) },
            )
        }
    }
}
