/*
 * Lays out one row of a lazy list as equal-width pressable cards, 216 dp high, one per JSON item,
 * each tinted from a four-colour cycle. Clicking a card runs a NavigationStyleAction built from
 * the item's "id" string and the shared selection state. Spacers fill the empty slots when the row
 * holds fewer than count items.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject

@Composable
internal fun LazyItemScope.ThumbnailListContent(
    items: List<JSONObject>,
    count: Int,
    offset: Int,
    selectedId: MutableState<Any?>,
) {
    Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items.forEachIndexed { index, obj ->
            val res = UiHelpers.optStringOrFallback(obj, "id", "")
            // With count 3, offset 2 and index 1, the slot is (6 + 1) % 4 = 3, the accent colour.
            val listOf = listOf(
                    Palette.emblemColor,
                    ColorTokens.DefaultOffset,
                    Palette.buttonColor,
                    Palette.accentColor,
            )
            // Colours cycle across rows, continuing from the previous row's position
            val a1 = listOf[(offset * count + index) % 4]
            // Keyed on the state and the id, so a card whose id changes gets a new action.
            val onCardClick = remember(selectedId, res) {
                NavigationStyleAction(res, selectedId, 5)
            }
            LiquidPressable(
                    onCardClick,
                    Modifier.weight(1f).height(216.dp),
                    26.dp,
                    true,
            ) {
                ThumbnailCard(obj, res, a1)
            }
        }
        // Fill the remaining slots so the cards keep an equal width
        repeat(count - items.size) {
            // With count 3 and two items, one spacer is added; if the items outnumber count,
            // repeat gets a negative value and adds none.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
