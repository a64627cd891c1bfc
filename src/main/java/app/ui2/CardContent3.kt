/*
 * Renders one piece of a JSON record as Compose content, choosing the layout by `index`, and can
 * also serve as a click handler that reloads a catalog. The primary constructor supplies the
 * record that the composable `invoke` reads. The secondary constructor stores nine shared states
 * and an empty record, so only its instances react to the no-argument `invoke`. The `index`
 * branches never touch `catalog`, and the reload path never reads `item`.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject
import shim.runIn

// Contenuto composable scelto in base a index; ogni ramo mostra campi diversi di item
class CardContent3(val index: Int, val item: JSONObject) : Function2<Composer, Int, Unit> {
    /**
     * Stays null for instances built with the primary constructor. When set, its order is
     * positional: element 0 is read as the category.
     */
    private var catalog: List<MutableState<*>>? = null

    /**
     * The premium catalog's «Все» genre chip's click (HomeSectionContent case 0; [index] 1 here):
     * drops the genre and reloads the catalog through UiHelpers.loadCatalog's nine states.
     */
    constructor(
        category: MutableState<*>, genre: MutableState<*>, product: MutableState<*>, loading: MutableState<*>, search: MutableState<*>,
        titles: MutableState<*>, counts: MutableState<*>, genres: MutableState<*>, error: MutableState<*>, index: Int,
    ) : this(index, JSONObject()) {
        // This keeps the parameter order, so `states[0]` is `category`, which the reload reads
        // back.
        catalog = listOf(category, genre, product, loading, search, titles, counts, genres, error)
    }

    /**
     * Does nothing unless the secondary constructor filled `catalog`. Otherwise it reloads using
     * the current category.
     */
    operator fun invoke() {
        val states = catalog ?: return
        // A null category falls back to "all". The genre is not passed on, so the reload runs
        // without the previously chosen genre.
        reloadCatalog(states, states[0].value as String? ?: "all", "")
    }

    /**
     * Each branch is picked by an exact `index` match, and any value not listed, such as 16 or a
     * negative, falls to the final else. `changed` is not consulted.
     */
    override fun invoke(composer: Composer, changed: Int) = runIn(composer) {
        if (index == 0) {
            Text(item.optString("name"))
        } else if (index == 1) {
            Column(Modifier.fillMaxWidth().padding(13.dp), horizontalAlignment = Alignment.Start) {
                Text(item.optString("label"), color = MaterialTheme.colorScheme.primary, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                Text(item.optString("value"), lineHeight = 21.sp)
            }
        } else if (index in 2..3) {
            // Indexes 2 and 3 share this text. `optInt` gives 0 for a missing count, so
            // {"name":"Drama"} shows "Drama · 0".
            Text("${item.optString("name")} · ${item.optInt("count")}")
        } else if (index == 4) {
            Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                // The image keys are handed over in the order image, image_url, gift_image,
                // thumbnail, thumb.
                UiHelpers.loadImage(UiHelpers.firstNonBlankUrl(item, "image", "image_url", "gift_image", "thumbnail", "thumb"), Modifier.size(76.dp).clip(RoundedCornerShape(15.dp)), ContentScale.Crop)
                Text(item.optString("name"), fontSize = 11.sp, maxLines = 1)
                // A missing price also reads as 0, so the label shows "0 L". A price of 150 shows
                // "150 L".
                Text("${item.optInt("price")} L", fontWeight = FontWeight.Black)
            }
        } else if (index == 5) {
            Text(
                text = "${UiHelpers.optStringOrFallback(item, "icon", "")} ${UiHelpers.optStringOrFallback(item, "name", "")}",
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                color = ColorTokens.chipLabel,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
        } else if (index == 6) {
            // The warning names the folder being deleted. If there is no name, it falls back to
            // «Без названия».
            Text(
                "Фильмы останутся на сайте, будет удалена только папка «" +
                    UiHelpers.optStringOrFallback(item, "name", "Без названия") +
                    "»."
            )
        } else if (index == 7 || index == 9) {
            // Index 7 shows the status and index 9 the subtitle, with no extra styling.
            val s = if (index == 7) item.optString("status") else item.optString("subtitle")
            Text(s)
        } else if (index == 8 || index == 14) {
            val s = item.optString("title")
            // Index 8 is bold with unlimited lines. Index 14 keeps the default weight (null) and
            // is cut to one line.
            Text(s, fontWeight = if (index == 8) FontWeight.Bold else null, maxLines = if (index == 14) 1 else Int.MAX_VALUE)
        } else if (index == 10) {
            Icon(
                imageVector = if (item.optString("id") == "telegram") Icons.Filled.Send else Icons.Filled.Payments,
                contentDescription = null
            )
        } else if (index == 11) {
            Text("${item.optString("name")} · ${item.optInt("count")}")
        } else if (index == 12) {
            Text(item.optString("excerpt"), overflow = TextOverflow.Ellipsis, maxLines = 2)
        } else if (index == 13) {
            // The image field is used only when the record has no avatar key at all.
            val s = item.optString("avatar", item.optString("image"))
            UiHelpers.loadImage(s, Modifier.size(55.dp).clip(RoundedCornerShape(12.dp)))
        } else if (index == 15) {
            // Without an emoji key, the folder glyph is shown before the name.
            Text("${item.optString("emoji", "📁")} ${item.optString("name")}")
        } else {
            // This is the catch-all layout: the text is clipped at six lines, with a faded time
            // label below.
            Column(modifier = Modifier.padding(22.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                val s = UiHelpers.optStringOrFallback(item, "text", "")
                Text(text = s, fontSize = 18.sp, overflow = TextOverflow.Ellipsis, maxLines = 6)
                val dt = UiHelpers.formatTimeLabel(UiHelpers.optStringOrFallback(item, "date", ""))
                Text(text = dt, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5F), fontSize = 12.sp)
            }
        }
    }
}
