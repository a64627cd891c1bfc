/*
 * Renders one row of a player list stored as a JSONArray. It reads the entry at the given index,
 * derives its label and shows a TV action button. The button is marked selected when the shared
 * selected index equals this row's index. Every row gets an EmbedUrlLoader built from the same
 * shared states, so all rows read and write one common selection.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.singleton.Icons
import org.json.JSONArray

/**
 * Элемент списка плееров: для элемента [players] с данным индексом показывает [TvActionButton]
 * с названием, выделяет выбранный по [selectedIndex] и по нажатию запускает [EmbedUrlLoader].
 */
class PlayerListItems(
    private val players: JSONArray,
    private val selectedIndex: MutableIntState,
    private val selectedPlayer: MutableState<String>,
    private val selectedKeys: Set<*>,
    private val onPlayerSelected: (Any?) -> Unit,
    private val playerTitles: MutableState<String>,
    private val playerStates: MutableState<String>,
    private val listPosition: MutableIntState,
    private val focusedItem: MutableState<String>,
    private val indexCounter: MutableIntState,
) {
    @Composable
    fun renderItem(item: LazyItemScope, index: Int) {
        // optJSONObject returns null for an index past the end or for an entry that is not a JSON
        // object, instead of throwing.
        val obj = players.optJSONObject(index)

        // A present object without a "name" key falls back to a label ending in index + 1, so
        // index 2 shows 3. A missing object leaves null here.
        val string = if (obj != null) obj.optString("name", "\u041f\u043b\u0435\u0435\u0440 ${index + 1}") else null

        // The null case becomes an empty label, so such a row still renders.
        val name = string ?: ""

        AppHelpers.TvActionButton(
            name,
            Icons.playerIcon(),
            selectedIndex.intValue == index,
            EmbedUrlLoader(index, players, selectedKeys, onPlayerSelected, selectedIndex, selectedPlayer, playerTitles, playerStates, listPosition, focusedItem, indexCounter) as () -> Any?,
            null,
            true,
            null,
            null,
            currentComposer,
            0,
            208,
        )
    }
}
