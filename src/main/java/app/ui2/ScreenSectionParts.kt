package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import org.json.JSONObject

// The parts that ScreenSectionContent calls: its chip row's label, menu button and sort menu (variant 1)
// and the tint of a quiz's chosen answer (variant 3).

/** The tint of the mark on a quiz's chosen answer (ScreenSectionContent variant 3). */
val SelectedTint = ArcadeAccent

/** A chip's label (ScreenSectionContent variant 1): the item's name, smaller when [compact]. */
class FilterChipLabel(private val item: JSONObject, private val compact: Boolean) {
    @Composable
    operator fun invoke() {
        Text(
            UiHelpers.optStringOrFallback(item, "name", ""),
            Modifier.padding(horizontal = if (compact) 12.dp else 14.dp, vertical = if (compact) 6.dp else 8.dp),
            fontSize = if (compact) 13.sp else 14.sp,
        )
    }
}

/** The face of the chip row's menu button (ScreenSectionContent variant 1): the sort icon. */
@Suppress("UNUSED_PARAMETER")
class MenuButtonIcon(private val compact: Boolean, private val kind: Int) {
    @Composable
    operator fun invoke() {
        Icon(Icons.AutoMirrored.Filled.Sort, "Сортировка", Modifier.size(if (compact) 18.dp else 22.dp))
    }
}

/** The chip row's sort menu (ScreenSectionContent variant 1): a choice goes to [onSelect] and closes the menu. */
class SortMenuContent(private val onSelect: (JSONObject) -> Unit, private val expanded: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        for ((sort, name) in listOf("popular" to "Популярные", "new" to "Новые", "rating" to "По рейтингу")) {
            DropdownMenuItem(text = { Text(name) }, onClick = {
                expanded.value = false
                onSelect(JSONObject().put("sort", sort).put("name", name))
            })
        }
    }
}
