/*
 * Renders one cell of a lazy grid. Given a cell index, it reads the matching MediaTitle from
 * itemsState and passes it to AppHelpers.TvCard, together with a focus requester from items and
 * three callbacks. Each callback is stored in the composer's remembered slots and rebuilt only
 * when an input it captures has changed, so unchanged cells reuse the same lambda instances across
 * recompositions. The index must be valid for both itemsState.value and items. The state holders
 * are not read here; they are passed on to FocusAndLayoutLambda and ItemLoader.
 */
package app.ui2

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.focus.focusRequester
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import org.json.JSONObject

/**
 * Implements the four-argument item content function type, so an instance can be handed to the
 * grid as item content. The constructor fields are the values that its callbacks capture.
 */
class FeedItemsContent(
    val tabIndex: Int,
    val onClick: (MediaTitle) -> Unit,
    val items: List<FocusRequester>,
    val badges: Map<String, Any>,
    val scope: CoroutineScope,
    val layoutMode: CatalogCategory,
    val contentModifier: FocusRequester,
    val itemModifier: FocusRequester,
    val itemsState: MutableState<List<MediaTitle>>,
    val pendingState: MutableState<JSONObject?>,
    val errorState: MutableState<Set<Int>>,
    val progressState: MutableState<Set<Int>>,
    val visibilityState: MutableState<Set<Int>>,
    val actionState: MutableState<String>,
    val loadingState: MutableIntState,
    val expandedState: MutableIntState,
    val selectionState: MutableIntState,
    val listState: LazyGridState,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyGridItemScope, index: Int, composer: Composer, changedFlags: Int) {
        var flags = changedFlags
        // Record whether the item index changed since the last composition.
        if ((flags and 0x30) == 0) {
            // When the caller has not already supplied this, composer.changed(index) decides it: a
            // changed index adds 32 to flags, which later makes indexFlags equal 32 and forces
            // both the focus and loader callbacks to be rebuilt.
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        // When the composer reports that nothing needs redrawing, the else branch skips to the
        // group end and the card from the previous composition stays in place.
        if (composer.shouldExecute((flags and 0x91) != 144, flags and 1)) {
            // Throws if index is outside itemsState.value; the same index is used to look up items
            // below.
            val tf1 = itemsState.value[index]
            val empty = Composer.Empty
            val clickChanged = composer.changed(onClick) or composer.changedInstance(tf1)
            // The three rememberedValue calls read consecutive slots in order, so the click, focus
            // and loader lambdas must keep this order; reordering them would hand each slot's
            // stored value to the wrong variable.
            var clickAction = composer.rememberedValue()
            // The click action is rebuilt when onClick or the item changes, or when nothing is
            // stored yet (the stored value is Composer.Empty).
            if (clickChanged || clickAction === empty) {
                clickAction = { onClick(tf1) }
                composer.updateRememberedValue(clickAction)
            }
            val focusModifier = Modifier.focusRequester(items[index])
            val indexFlags = flags and 0x70
            // Rebuilt when the index or any value the focus callback captures changes; layoutMode
            // is compared by ordinal.
            val focusChanged = (indexFlags == 32) or
                composer.changed(tabIndex) or
                composer.changed(contentModifier) or
                composer.changed(layoutMode.ordinal) or
                composer.changed(itemModifier)
            var onViewScene = composer.rememberedValue()
            if (focusChanged || onViewScene === empty) {
                onViewScene = FocusAndLayoutLambda(
                    index,
                    tabIndex,
                    contentModifier,
                    layoutMode,
                    itemModifier,
                    pendingState,
                )
                composer.updateRememberedValue(onViewScene)
            }
            // Only these inputs trigger a rebuild of the loader; the state holders it also
            // captures are not checked here.
            val loaderChanged = composer.changedInstance(badges) or
                composer.changed(layoutMode.ordinal) or
                (indexFlags == 32) or
                composer.changedInstance(scope) or
                composer.changed(listState) or
                composer.changed(tabIndex)
            var onBookmark = composer.rememberedValue()
            if (loaderChanged || onBookmark === empty) {
                onBookmark = ItemLoader(
                    badges,
                    layoutMode,
                    index,
                    scope,
                    tabIndex,
                    listState,
                    itemsState,
                    errorState,
                    progressState,
                    loadingState,
                    expandedState,
                    selectionState,
                    visibilityState,
                    actionState,
                )
                composer.updateRememberedValue(onBookmark)
            }
            // The remembered values come back untyped, so they are cast to the function types
            // TvCard receives.
            AppHelpers.TvCard(
                tf1,
                clickAction as () -> Unit,
                focusModifier,
                onViewScene as (Any?) -> Unit,
                onBookmark as () -> Unit,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
