/*
 * Draws one lazy-list item from a JSON array, with the layout chosen by the type given at
 * construction. Type 0 reads each element as an image URL shown as a fixed 280 by 180 dp rounded
 * image. Any other type reads the element as an object whose thumb image fills the width above an
 * optional caption. Each image's click action receives the same shared expanded state.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONArray
import org.json.JSONObject
import shim.runIn

class ListItemContent2(
    private val type: Int,
    private val array: JSONArray,
    private val expanded: MutableState<Any?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, unused: Int) = runIn(composer) {
        when (type) {
            0 -> {
                // An index past the array end or a null element gives an empty string, which is
                // still passed on as the URL.
                val url = array.optString(index)
                UiHelpers.loadImage(
                    url,
                    Modifier
                        .width(280.dp)
                        .height(180.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .clickable(onClick = ImageClickAction(url, expanded, 1)),
                )
            }
            else -> {
                // A missing or non-object element becomes an empty object, so the thumb and
                // caption lookups below fall back to their empty defaults instead of failing.
                val item = array.optJSONObject(index) ?: JSONObject()
                Column {
                    val thumb = UiHelpers.optText(item, "thumb", "")
                    UiHelpers.loadImage(
                        thumb,
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.45f)
                            .clip(RoundedCornerShape(20.dp))
                            .clickable(onClick = ItemClickAction(item, expanded, 4) as () -> Unit),
                    )
                    // The caption text is only emitted when it has visible characters; a caption
                    // of only spaces or an absent key leaves just the image.
                    if (
                        !UiHelpers.optText(item, "caption", "").isBlank()
                    ) {
                        Text(
                            UiHelpers.optText(item, "caption", ""),
                            Modifier.padding(top = 6.dp),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
        }
    }
}
