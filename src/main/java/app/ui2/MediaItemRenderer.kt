/*
 * Renders one entry of a lazy list as a media tile. It resolves the entry's URL, media type and
 * preview image from the JSON item at that index, sizes the tile by type, and then hands it to
 * UiHelpers.showMedia.
 */
package app.ui2

import shim.runIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import org.json.JSONArray
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

internal class MediaItemRenderer(
    private val items: JSONArray?,
    private val screenWidthPx: Int,
    private val burstKey: String,
    private val seenTracker: (Any?) -> Unit,
    private val mediaUrls: JSONArray
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) = runIn(composer) {
        val obj = items?.optJSONObject(index)
        // A missing item or a blank url falls back to the entry of mediaUrls at the same index.
        val url = obj?.optString("url").orEmpty().ifBlank { mediaUrls.optString(index) }
        val type = obj?.optString("type").orEmpty().ifBlank { UiHelpers.getMediaType(url) }
        val preview = obj?.let { UiHelpers.firstNonBlankUrl(it, "thumbnail", "thumbnail_url", "preview", "preview_url", "poster", "poster_url", "image") }.orEmpty()
        // Audio gets a short, unclipped 310x112 strip; every other type gets a 310x330 tile with
        // corners rounded at 24 percent.
        val modifier = if (type == "audio") Modifier.width(310.dp).height(112.dp) else Modifier.width(310.dp).height(330.dp).clip(RoundedCornerShape(24))
        // contextId joins the width, the index and the url, so the same url at two positions
        // yields two different ids.
        UiHelpers.showMedia(url = url, type = type, modifier = modifier, contextId = "${screenWidthPx}:${index}:${url}", burstKey, appCtx = seenTracker, previewUrl = preview)
    }
}
