package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester

/**
 * The TV player panel's action row (SeasonPlayerScreen, whose hint reads «OK — действие · Назад —
 * вернуть панель · «Открыть плеер» — управление сезонами и сериями»): «Открыть плеер» (ScreenContent4
 * kind 2), which takes the panel's focus ([focus]), hides the panel ([panelVisible]) and hands the
 * key focus to the player page in [webView] (UserActionHandler's player kind), where its own
 * seasons and episodes are worked; «Повторить» (kind 3), which loads the page again ([loading],
 * [message], [progress], [retries]); and «Назад», [onBack].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class PlayerActionRow(
    private val autoPlay: Boolean, private val onBack: () -> Any?, private val webView: MutableState<*>, private val hasEmbed: MutableState<*>,
    private val focus: FocusRequester, private val panelVisible: MutableState<*>, private val status: MutableState<*>, private val message: MutableState<*>,
    private val loading: MutableState<*>, private val progress: MutableIntState, private val retries: MutableIntState, triedSources: Set<*>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // ScreenContent4 kind 2: «Открыть плеер» while the panel shows (UserActionHandler's player kind).
        scope.item { ScreenContent4(panelVisible, focus, panelVisible, webView, status).invoke(this) }
        // ScreenContent4 kind 3: «Повторить» loads the page again (RepeatAction).
        scope.item { ScreenContent4(loading, message, progress, retries, webView).invoke(this) }
        scope.item {
            AppHelpers.TvActionButton("Назад", Icons.AutoMirrored.Filled.ArrowBack, false, onBack, null, true, null, null, currentComposer, 0, 208)
        }
    }
}
