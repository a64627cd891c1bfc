/*
 * Composable list rows that each read the JSON object at their index, using a new empty JSONObject
 * when there is none, and pass clicks to handlers together with the shared selection or detail
 * state they change. Click lambdas are held in remember, so a row reuses its lambda until one of
 * the listed keys changes. transformHandler builds a pinch/pan callback over three float states,
 * and the ProfileItemRenderer class exposes that callback as itself.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LazyItemScope.CategoryChip(
    index: Int,
    selectedIndex: MutableIntState,
    item: MediaTitle,
    labels: MutableState<*>
) {
    // Reading intValue during composition makes the chip recompose whenever the shared selected
    // index changes; for example, index 2 is selected only while the state holds 2.
    val selected = selectedIndex.intValue == index
    // The lambda is rebuilt only when selectedIndex, index or item changes, and remember compares
    // these keys with equals.
    val onClick = remember(selectedIndex, index, item) { { onCategoryChipClick(index, item, selectedIndex) } }
    FilterChip(
        selected = selected,
        onClick  = onClick,
        label    = { CategoryChipLabel(index, labels) }
    )
}

@Composable
internal fun LazyItemScope.ProfileItemRenderer(
    index: Int,
    onItemClick: (MediaTitle) -> Unit,
    listState: MutableState<JSONArray?>,
    detailState: MutableState<*>
) {
    // The list must already be loaded, because the !! throws on a null value. An index past the
    // end, or an element that is not an object, gives an empty JSONObject.
    val json = listState.value!!.optJSONObject(index) ?: JSONObject()
    val item = UiHelpers.parseItem(json)
    // The item is parsed again on every recomposition, so whether the lambda is reused depends on
    // how MediaTitle defines equality.
    val onClick = remember(onItemClick, item) { { onItemClick(item) } }
    GlassCard(onClick, Modifier.fillMaxWidth(), 24.dp) {
        ItemCardContent(item, json, detailState, listState)
    }
}

@Composable
internal fun LazyItemScope.SelectableEntryCard(
    index: Int,
    entries: JSONArray,
    selectedIndex: MutableIntState,
    title: String
) {
    val entry = entries.optJSONObject(index) ?: JSONObject()
    // optJSONObject returns the object stored in the array, so the key stays equal while the array
    // is unchanged. The fallback empty JSONObject is a new instance each time, so the lambda is
    // rebuilt on every recomposition in that case.
    val onClick = remember(entry) { { onEntrySelected(entry, selectedIndex) } }
    GlassCard(onClick, Modifier.fillMaxWidth(), 18.dp) {
        EntryCardContent(title, entry, selectedIndex)
    }
}

/** Pinch/pan handler: zoom is kept between 1x and 5x, the pan is added to the offsets. */
internal fun transformHandler(
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState
): (Offset, Offset, Float, Float) -> Unit = { _, pan, zoom, _ ->
    scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, 5f)
    offsetX.floatValue = pan.x + offsetX.floatValue
    offsetY.floatValue = pan.y + offsetY.floatValue
}

/** ProfileItemRenderer's gesture variant (3, PointerInputHandler's callback): transformHandler over the three states. */
class ProfileItemRenderer(scale: MutableFloatState, offsetX: MutableFloatState, offsetY: MutableFloatState, val variant: Int) :
    (Offset, Offset, Float, Float) -> Unit by transformHandler(scale, offsetX, offsetY)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LazyItemScope.ContextEntryCard(
    index: Int,
    entries: JSONArray,
    context: Context,
    state: MutableState<*>
) {
    val entry = entries.optJSONObject(index) ?: JSONObject()
    /**
     * Keyed on context and entry; a new Context instance or a different entry object gives a new
     * lambda.
     */
    val onClick = remember(context, entry) { { onEntryAction(context, entry, state) } }
    Card(
        onClick  = onClick,
        modifier = Modifier.fillMaxWidth()
    ) {
        EntryCardText(entry)
    }
}

@Composable
internal fun LazyItemScope.EntryButton(
    index: Int,
    entriesState: State<JSONArray>,
    selectedIndex: MutableIntState,
    state: MutableState<*>
) {
    // Reading entriesState.value here makes the button recompose when a new array is set.
    val entry = entriesState.value.optJSONObject(index) ?: JSONObject()
    val onClick = remember(entry) { { onEntryButtonClick(entry, selectedIndex, state) } }
    Button(
        onClick  = onClick,
        modifier = Modifier.fillMaxWidth()
    ) {
        EntryButtonText(entry)
    }
}
