/*
 * Draws a full-width card with two labelled values side by side, such as a board game's moves or
 * score next to its time in seconds.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Moved out of GameScreens.kt so that its other callers build without the games screen.

@Composable
fun ScoreRow(firstLabel: String, firstValue: String, secondLabel: String, secondValue: String) {
    GlassSurface(Modifier.fillMaxWidth(), 21.dp, PaddingValues(14.dp)) {
        // The row fills the card's width, so the two weighted columns split all of it.
        Row(Modifier.fillMaxWidth()) {
            // Both columns have weight 1f, so each takes half the row whatever its texts' lengths.
            Column(Modifier.weight(1f)) {
                Text(firstLabel)
                // Each value sits under its label in extra bold.
                Text(firstValue, fontWeight = FontWeight.ExtraBold)
            }
            Column(Modifier.weight(1f)) {
                Text(secondLabel)
                Text(secondValue, fontWeight = FontWeight.ExtraBold)
            }
        }
    }
}
