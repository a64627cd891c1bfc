package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

/**
 * The TV title card's list (CardContent2): the card (ItemDetailsContent, handed the arguments in
 * the order it takes them), and below it the players its «Смотреть на весь экран» loaded into
 * [priceState], a row each (TitleListItems mode 1: the one chosen in [layout] marked, its focus
 * requester from [tags], left back to «Смотреть на весь экран», [innerPadding]). The chosen one
 * plays over the card (TvFullscreenPlayer, in AppHelpers.MediaTitleItem).
 */
class LazyListBuilder(
    val theme: MediaTitle, val titleState: MutableState<Any?>, val onRetry: () -> Any?,
    val contentPadding: FocusRequester, val innerPadding: FocusRequester, val subtitleState: MutableState<Any?>,
    val priceState: MutableState<Any?>, val imageState: MutableState<Any?>, val linkState: MutableState<Any?>,
    val tags: List<*>, val actions: CoroutineScope, val cardModel: LazyListState, val onOpen: () -> Any?,
    val countState: MutableState<Any?>, val favoriteState: MutableState<Any?>, val ratingState: MutableState<Any?>,
    val outerPadding: FocusRequester, val layout: MutableIntState, val columns: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            Column {
                ItemDetailsContent(theme, titleState, onRetry, contentPadding, innerPadding, subtitleState, priceState, imageState,
                    linkState, tags, actions, cardModel, onOpen, countState, favoriteState, ratingState, outerPadding).invoke(currentComposer, 0)
                // In the card's item, so each row is composed for the focus to reach it however tall the card is.
                val players = priceState.value as JSONArray? ?: JSONArray()
                val rows = TitleListItems(players, layout, tags, actions, cardModel, innerPadding, 1)
                for (index in 0 until players.length()) rows(this@item, index, currentComposer, 0)
            }
        }
    }
}
