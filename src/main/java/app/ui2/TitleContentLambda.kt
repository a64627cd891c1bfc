/*
 * Draws one of three layouts over a shared snapshot list and a title state, chosen once by the
 * variant given at construction. Variants 0 and 1 only read: they show a bold prefixed title and
 * one line per list item. Any other variant edits in place: the title field writes straight into
 * titleState, and each row writes back to the list. Rows can be added and removed, and because the
 * list is a SnapshotStateList, every change recomposes the layout.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import strings.ApiPaths
import org.json.JSONObject

/** Контент: 0 — опрос, 1 — подборка, 2 — редактирование заголовка и списка строк. */
class TitleContentLambda(
    private val items: SnapshotStateList<Any?>,
    private val titleState: MutableState<String>,
    private val variant: Int,
) {
    @Composable
    fun renderItem(item: Any) {
        // Only 0 and 1 are matched explicitly, so any other value, not just 2, takes the editing
        // branch.
        when (variant) {
            0 -> {
                Text(ApiPaths.concat("\u041e\u043f\u0440\u043e\u0441: ", titleState.value), fontWeight = FontWeight.Bold)

                for (text in items) {
                    // In this variant every item must be a String; any other type fails this cast
                    // with a ClassCastException.
                    val str = text as String
                    Text(ApiPaths.concat("\u2022 ", str))
                }
            }
            1 -> {
                Text(ApiPaths.concat("\u041f\u043e\u0434\u0431\u043e\u0440\u043a\u0430: ", titleState.value), fontWeight = FontWeight.Bold)

                for (obj in items) {
                    // In this variant items must be JSONObjects, and an item without a title shows
                    // an empty line.
                    val jSONObject = obj as JSONObject
                    Text(UiHelpers.optStringOrFallback(jSONObject, "title", ""))
                }
            }
            else -> {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(
                        value = titleState.value,
                        onValueChange = { titleState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = UiHelpers.titleLabel,
                        shape = RoundedCornerShape(17),
                    )

                    // Indices are read afresh on each recomposition, so after a removal the later
                    // rows renumber. The labels are 1-based, so idx 0 shows 1.
                    items.forEachIndexed { idx, value ->
                        val str2 = value as String
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            OutlinedTextField(
                                value = str2,
                                onValueChange = ListUpdater(items, idx, 1),
                                modifier = Modifier.weight(1f),
                                label = { Text((idx + 1).toString()) },
                                singleLine = true,
                                shape = RoundedCornerShape(16),
                            )

                            // Удалять строки можно, только пока их больше двух
                            if (items.size > 2) {
                                // removeAt shifts every later item down by one. For example, with
                                // 3 items, removing one leaves 2 and hides every remove button.
                                IconButton(onClick = { items.removeAt(idx) }, content = UiHelpers.removeItemIcon)
                            }
                        }
                    }
                    // Together with the removal limit, this keeps a list that starts within range
                    // between 2 and 10 entries. At 10 items the add button disappears.
                    if (items.size < 10) {
                        TextButton(onClick = { items.add("") }, content = UiHelpers.addItemLabel)
                    }
                }
            }
        }
    }
}
