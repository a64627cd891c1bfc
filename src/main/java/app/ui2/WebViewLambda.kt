package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONArray

/**
 * The TV player panel's row of players (SeasonPlayerScreen, with more than one): one
 * PlayerListItems button a player of [players], handed the panel's states in the order it takes
 * them (its button chooses the player through EmbedUrlLoader).
 */
@Suppress("UNCHECKED_CAST")
class WebViewLambda(
    private val players: JSONArray, private val selectedIndex: MutableIntState, private val hasEmbed: MutableState<*>,
    private val triedSources: Set<*>, private val onSelect: (Any?) -> Any?, private val error: MutableState<*>,
    private val loading: MutableState<*>, private val progress: MutableIntState, private val status: MutableState<*>,
    private val retries: MutableIntState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val row = PlayerListItems(
            players, selectedIndex, hasEmbed as MutableState<String>, triedSources, onSelect as (Any?) -> Unit,
            error as MutableState<String>, loading as MutableState<String>, progress, status as MutableState<String>, retries,
        )
        scope.items(players.length()) { index -> row.renderItem(this, index) }
    }
}
