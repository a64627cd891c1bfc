package a0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import app.ui2.GlassSurface
import app.ui2.entryText
import org.json.JSONArray
import org.json.JSONObject
import app.ui2.ListItemContent2
import shim.scopedIndexed

/**
 * An R8-merged lambda class, kind chosen by [kind], over two captured values:
 * - kind 6 stands in for Compose foundation's private lambda of a text field's press modifier
 *   (tapPressTextFieldModifier's DisposableEffect, remembered by e0/d2_2.kt kind 0): when the
 *   interaction source changes or the modifier leaves, a press still held is cancelled on the
 *   source and forgotten;
 * - kind 18 is the app's lazy-row content of a title card's stills ("Кадры из проекта"): one
 *   ListItemContent2 type 0 per URL; a tap puts its URL into the state;
 * - kind 20 is the lazy-row content of a series' posts (app/ui2/UiLambda.kt kind 3): one glass tile
 *   per post with its title (or name); a tap hands the post to the callback.
 */
class e_2(@JvmField val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? = when (kind) {
        6 -> (scope as DisposableEffectScope).onDispose {
            val pressInteraction = first as MutableState<Any?>
            val press = pressInteraction.value as PressInteraction.Press?
            if (press != null) {
                (second as MutableInteractionSource).tryEmit(PressInteraction.Cancel(press))
                pressInteraction.value = null
            }
        }
        20 -> {
            val posts = first as JSONArray
            (scope as LazyListScope).items(posts.length()) { i ->
                val post = posts.optJSONObject(i) ?: JSONObject()
                GlassSurface(
                    Modifier.width(160.dp).clip(RoundedCornerShape(18.dp)).clickable { (second as (Any?) -> Any?).invoke(post) },
                    18.dp, PaddingValues(12.dp),
                ) { Text(entryText(post), maxLines = 2) }
            }
        }
        else -> {
            val items = first as JSONArray
            (scope as LazyListScope).items(items.length(), itemContent = scopedIndexed(ListItemContent2(0, items, second as MutableState<Any?>)))
        }
    }
}
