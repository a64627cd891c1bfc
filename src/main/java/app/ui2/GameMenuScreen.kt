/*
 * Builds a lazy list's rows in a fixed order. First comes the header, then a level selector, an
 * info row and a form section. A fixed UiHelpers item follows, then one row per entry of the
 * "levels" array. Which rows exist depends on the state values read while this builder runs.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusRequester

class GameMenuScreen(
    val isCompact: Boolean,
    val userState: FocusRequester,
    val scope: CoroutineScope,
    val listState: LazyListState,
    val saveAction: () -> Unit,
    val filterState: FocusRequester,
    val scoreState: MutableState<JSONObject?>,
    val slugState: MutableState<String>,
    val resultState: MutableState<JSONObject?>,
    val levelsState: MutableState<JSONObject?>,
    val editState: FocusRequester,
    val saveState: FocusRequester,
    val context: Context,
    val levelCount: MutableState<Any?>,
    val selectionState: MutableState<Any?>,
    val detailsState: FocusRequester,
    val menuState: MutableState<Any?>,
    val titleState: MutableState<Any?>,
    val columnCount: Int,
    val scrollState: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    /**
     * The generic Any? states are cast to String- or Boolean-typed states for ConsentScreen. Those
     * casts are unchecked, so a state holding another type fails only when read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyListScope) {
        p1.item {
            GameMenuHeader(
                isCompact,
                userState,
                scope,
                listState,
                saveAction,
                filterState,
                scoreState,
                slugState,
                resultState
            )
        }
        // The level selector appears only when the slug holds a non-whitespace character, so ""
        // and "  " hide it.
        if (!slugState.value.isBlank()) {
            p1.item {
                LevelSelector(slugState, levelsState, scoreState)
            }
        }
        // The info row is added only while scoreState holds an object.
        scoreState.value?.let { jsonObject ->
            p1.item {
                InfoTextItem(jsonObject)
            }
        }
        if (resultState.value == null) {
            // The donation form (ConsentScreen adds its own item).
            p1.ConsentScreen(
                isCompact,
                scope,
                listState,
                userState,
                saveAction,
                editState,
                saveState,
                context,
                levelsState,
                filterState,
                levelCount as MutableState<String>,
                selectionState as MutableState<String>,
                detailsState,
                menuState as MutableState<Boolean>,
                titleState as MutableState<Boolean>,
                columnCount,
                slugState as MutableState<String?>,
                resultState as MutableState<String?>
            )
        } else {
            // Once a result exists, a single-item ConsentScreen overload with a different argument
            // set replaces the form's rows.
            p1.item {
                ConsentScreen(
                    columnCount,
                    context,
                    resultState,
                    titleState,
                    slugState,
                    scrollState,
                    levelsState,
                    scoreState,
                    isCompact
                )
            }
        }
        p1.item(content = UiHelpers.ElevationLow)
        // optJSONArray gives null when levelsState is null or "levels" is missing or not an array.
        // Each of these yields zero level rows.
        val levelsArray = levelsState.value?.optJSONArray("levels")
        val arraySize =
            if (levelsArray == null) {
                0
            } else {
                levelsArray.length()
            }
        // Every row gets the same array and its own index, from 0 to length minus 1.
        p1.items(count = arraySize) { index ->
            JsonArrayItemRenderer(levelsArray, isCompact, saveAction, index)
        }
    }
}
