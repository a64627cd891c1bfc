package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * The TV title card's list (CardContent2): the card (ItemDetailsContent, handed the arguments in
 * the order it takes them). The players its «Смотреть на весь экран» loads play over it
 * (TvFullscreenPlayer, in AppHelpers.MediaTitleItem).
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
            ItemDetailsContent(theme, titleState, onRetry, contentPadding, innerPadding, subtitleState, priceState, imageState,
                linkState, tags, actions, cardModel, onOpen, countState, favoriteState, ratingState, outerPadding).invoke(currentComposer, 0)
        }
    }
}
