package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.ListIcons
import org.json.JSONArray

/**
 * Content of a glass panel: [value] as a large number, with [label] below it in a smaller, dimmed text.
 */
@Composable
internal fun BoxScope.ProfileDetailRow(
    value: Int,
    label: String
) {
    // Fills the panel width and centres both texts, so the number sits directly above its label.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text       = value.toString(),
            fontSize   = 21.sp,
            fontWeight = FontWeight.ExtraBold
        )
        Text(
            text     = label,
            color    = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.56f),
            fontSize = 10.sp
        )
    }
}

/**
 * Content of a glass panel: an accent-tinted icon followed by the entry of [entries] at [index].
 */
@Composable
internal fun BoxScope.ProfileDetailEntry(
    entries: JSONArray,
    index: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp)
    ) {
        // The marker is decorative, so a null description keeps screen readers from announcing it.
        Icon(ListIcons.itemMarker, contentDescription = null, tint = accentColor)
        // optString gives an empty string instead of throwing when index is past the end of
        // entries.
        Text(
            text       = entries.optString(index),
            modifier   = Modifier.padding(start = 10.dp),
            fontWeight = FontWeight.Medium
        )
    }
}
