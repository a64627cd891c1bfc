/*
 * Supplies the item content for a lazy list backed by a JSONArray, called with each item's index.
 * Kind 0 draws each entry as a clickable rounded Surface around PublicationContent, and any other
 * kind draws a 300 dp GlassPanel holding SeriesPostsContent for the entry's posts array. Click
 * actions are built inside remember, so they are rebuilt only when their keys change, and they
 * share expandedState with the content they open.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject
import o7.SeriesPostsContent
import shim.scoped

class ItemsRenderer(
    val items: JSONArray,
    val expandedState: MutableState<JSONObject?>,
    val onClick: (JSONObject) -> Unit,
    val kind: Int
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // optJSONObject gives null for an index out of range or a non-object entry; an
                // empty object keeps the card rendering.
                val post = items.optJSONObject(index) ?: JSONObject()
                // Keyed on the state, the callback and the post, so a new callback or a changed
                // entry yields a fresh action.
                val openPost = remember(expandedState, onClick, post) { WallPostAction(onClick, post, expandedState, 0) as () -> Unit }
                Surface(
                    modifier = Modifier.fillMaxWidth(1.0f).clickable(onClick = openPost),
                    shape = RoundedCornerShape(18.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.58f),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.14f)),
                    content = PublicationContent(index, 0, post) as @Composable () -> Unit
                )
            }
            else -> {
                val section = items.optJSONObject(index) ?: JSONObject()
                // A section without a posts array shows its content with an empty list.
                val content = section.optJSONArray("posts") ?: JSONArray()
                // Unlike the kind 0 action, this one is not keyed on onClick, since it only writes
                // the section into the state.
                val openSection = remember(expandedState, section) { SetJsonValueAction(section, expandedState, 2) as () -> Unit }
                GlassPanel(
                    Modifier.width(300.dp).clickable(onClick = openSection),
                    25,
                    content = scoped(SeriesPostsContent(content, section, onClick, expandedState as MutableState<Any?>))
                )
            }
        }
    }
}
