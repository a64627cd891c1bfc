package app.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import org.json.JSONArray
import org.json.JSONObject

// The pieces the list items in ProfileItemRenderer.kt draw and the actions they run. Their own
// content is not recoverable; each shows the values it is given and does the plain thing its
// name says.

/** The text an entry is shown by: its "title", else its "name". */
internal fun entryText(entry: JSONObject): String = entry.optString("title").ifEmpty { entry.optString("name") }

/** A glass card that runs onClick when tapped; cornerRadius rounds it. */
@Composable
internal fun GlassCard(onClick: () -> Unit, modifier: Modifier, cornerRadius: Dp, content: @Composable () -> Unit) {
    GlassSurface(modifier.clip(RoundedCornerShape(cornerRadius)).clickable(onClick = onClick), cornerRadius) {
        content()
    }
}

/** A category chip selects its index. */
internal fun onCategoryChipClick(index: Int, item: MediaTitle, selectedIndex: MutableIntState) {
    selectedIndex.intValue = index
}

/** The label of a category chip: the entry at index of the array in labels (an entry's text). */
@Composable
internal fun CategoryChipLabel(index: Int, labels: MutableState<*>) {
    val array = labels.value as JSONArray?
    val entry = array?.optJSONObject(index)
    Text(if (entry != null) entryText(entry) else array?.optString(index) ?: "")
}

/** A title's row in a card: poster and name. */
@Composable
internal fun ItemCardContent(item: MediaTitle, json: JSONObject, detailState: MutableState<*>, listState: MutableState<JSONArray?>) {
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(item.image, null, Modifier.size(56.dp, 78.dp).clip(RoundedCornerShape(12.dp)), ContentScale.Crop)
        Text(item.title, Modifier.padding(start = 12.dp).weight(1f), fontWeight = FontWeight.Medium, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

/** Choosing an entry stores its "id" as the selection. */
internal fun onEntrySelected(entry: JSONObject, selectedIndex: MutableIntState) {
    selectedIndex.intValue = entry.optInt("id")
}

/** An entry's card content: the section title, the entry's text, and a check while it is selected. */
@Composable
internal fun EntryCardContent(title: String, entry: JSONObject, selectedIndex: MutableIntState) {
    Row(Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f))
            Text(entryText(entry), fontWeight = FontWeight.Medium)
        }
        if (selectedIndex.intValue == entry.optInt("id")) {
            Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = accentColor)
        }
    }
}

/** An entry card's action hands the entry to state. */
internal fun onEntryAction(context: Context, entry: JSONObject, state: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    (state as MutableState<Any?>).value = entry
}

/** An entry card's text. */
@Composable
internal fun EntryCardText(entry: JSONObject) {
    Text(entryText(entry), Modifier.padding(14.dp))
}

/** An entry button stores the entry's "id" as the selection and hands the entry to state. */
internal fun onEntryButtonClick(entry: JSONObject, selectedIndex: MutableIntState, state: MutableState<*>) {
    selectedIndex.intValue = entry.optInt("id")
    @Suppress("UNCHECKED_CAST")
    (state as MutableState<Any?>).value = entry
}

/** An entry button's label. */
@Composable
internal fun EntryButtonText(entry: JSONObject) {
    Text(entryText(entry))
}
