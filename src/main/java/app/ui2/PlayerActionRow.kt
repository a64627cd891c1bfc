package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/**
 * The TV player panel's action row (SeasonPlayerScreen, whose hint reads «OK — действие · Назад —
 * вернуть панель · «Открыть плеер» — управление сезонами и сериями»): «Открыть плеер», which takes
 * the panel's focus ([focus]) and hands over to [onOpen], the player page with its own seasons and
 * episodes; it is enabled while the chosen player has an address ([hasEmbed], as EmbedUrlLoader
 * sets it). The panel hands over its other states too, in the order it holds them; the first
 * commit shows no other action that reads them.
 */
@Suppress("UNUSED_PARAMETER")
class PlayerActionRow(
    private val autoPlay: Boolean, private val onOpen: () -> Any?, season: MutableState<*>, private val hasEmbed: MutableState<*>,
    private val focus: FocusRequester, error: MutableState<*>, status: MutableState<*>, message: MutableState<*>,
    loading: MutableState<*>, progress: MutableIntState, retries: MutableIntState, triedSources: Set<*>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            AppHelpers.TvActionButton(
                "Открыть плеер", Icons.Filled.PlayArrow, false, onOpen, Modifier.focusRequester(focus), hasEmbed.value == true,
                null, null, currentComposer, 0, 192,
            )
        }
    }
}
