/*
 * Renders one changelog JSON entry as a card body: a title row with an optional country line and a
 * trailing spinner or open icon, then a divider, the change text and an optional status chip. It
 * returns a BoxScope lambda instead of drawing directly, so the caller supplies the enclosing Box.
 * sessionState is read on each recomposition to choose between spinner and icon.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

/**
 * optString yields an empty string for missing keys, so an entry without title or changes renders
 * blank text rather than throwing.
 */
fun ChangelogItemPanel(json: JSONObject, position: Int, showOpenButton: Boolean, sessionState: MutableIntState): @Composable BoxScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.fillMaxWidth(1.0f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the text column all width left over, pinning the spinner or icon to
            // the row's right end.
            Column(modifier = Modifier.weight(1.0f, fill = true), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = json.optString("title"), fontSize = 17.sp, fontWeight = FontWeight.SemiBold, lineHeight = 21.sp)
                // A missing or whitespace-only country is skipped entirely instead of leaving an
                // empty line.
                if (json.optString("country").isNotBlank()) {
                    Text(text = json.optString("country"), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f), fontSize = 12.sp)
                }
            }
            // A spinner replaces the open icon while the state points at this item's position
            if (sessionState.intValue == position && position > 0) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                // Position 0 never shows the spinner even when the state is 0, so it falls through
                // here; with showOpenButton false the slot stays empty.
                if (showOpenButton) {
                    Icon(SearchRes.openIcon(), "Открыть фильм", tint = MaterialTheme.colorScheme.primary)
                }
            }
        }
        HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.14f))
        Text(text = json.optString("changes"), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.82f), fontWeight = FontWeight.Normal)
        if (json.optString("status").isNotBlank()) {
            // The no-op onClick with enabled false makes the chip a read-only label.
            AssistChip(onClick = {}, label = { Text(text = json.optString("status")) }, enabled = false)
        }
    }
}
