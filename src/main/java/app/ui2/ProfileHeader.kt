/*
 * Draws a profile header inside a glass panel. The header has a gradient background, an avatar, a
 * title and a description, followed by action buttons. All content is read from the profile JSON
 * held in shared state. A primary button builds its click handler from the item id and the
 * loading, retry, profile and error states. The buttons for editing and posting appear only when
 * the JSON grants them.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

@Composable
@Suppress("UNCHECKED_CAST")
fun LazyItemScope.ProfileHeaderPanel(
    onAction: (Any) -> Unit,
    itemId: Int,
    profile: MutableState<JSONObject?>,
    error: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    retry: MutableState<Boolean>,
    refresh: MutableState<Boolean>
) {
    // GlassPanel receives a full-width modifier and the value 30, and the gradient column is drawn
    // as its content.
    GlassPanel(Modifier.fillMaxWidth(), 30) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.linearGradient(listOf(Color(0xFF102839), Color(0xFF176E6A), Color(0xFF315CFF))))
                .padding(22.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The profile must already be loaded. A null value here throws before anything is
            // drawn.
            val data = profile.value!!
            // optString returns an empty string for a missing key. A missing avatar, title or
            // description therefore yields an empty value instead of an error.
            UiHelpers.loadImage(
                data.optString("avatar"),
                Modifier
                    .size(112.dp)
                    .clip(RoundedCornerShape(32))
            )
            Text(data.optString("title"), modifier = Modifier.padding(top = 12.dp), color = Color.White, fontSize = 29.sp, fontWeight = FontWeight.Bold)
            Text(data.optString("description"), color = Color.White.copy(alpha = 0.76f))
            Row(
                modifier = Modifier.padding(top = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The click handler is remembered against itemId, profile and error. The button
                // stays disabled while loading is true.
                Button(
                    onClick = remember(itemId, profile, error) { ActionRunnable(itemId, loading, retry as MutableState<Any?>, profile as MutableState<Any?>, error as MutableState<Any?>, 1) },
                    enabled = !loading.value
                ) { (ComposableDispatcher(15, profile as MutableState<Any?>) as @Composable RowScope.() -> Unit)() }
                // optBoolean gives false when the key is missing, so the outlined button appears
                // only if can_edit is present and true.
                if (data.optBoolean("can_edit")) {
                    // Clicking only sets the refresh flag. Whoever observes that state does the
                    // actual work.
                    OutlinedButton(onClick = remember { { refresh.value = true } }, colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White)) { (ComposeContentLambda(12) as @Composable RowScope.() -> Unit)() }
                }
            }
            if (data.optBoolean("can_post")) {
                // The remembered callback passes this item's id to onAction and is rebuilt when
                // either changes.
                val action = remember(onAction, itemId) { { onAction(itemId) } }
                Button(
                    onClick = action,
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color(0xFF123C44))
                ) { (EditorContentLambda(17) as @Composable RowScope.() -> Unit)() }
            }
        }
    }
}
