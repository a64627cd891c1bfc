package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import org.json.JSONObject
import shim.given
import shim.runIn
import shim.scoped

/**
 * Shared pieces of the screens: composables called in compiled form (the Composer handed over by
 * hand) and composable slot contents. Only the members that built files use.
 */
object Components {
    /** The title grid's heading under its first title (ScreenContentLambda kind 0): app/ui ScreenContentLambda kind 8, «Сейчас смотрят». */
    @JvmField
    val gridIntro: @Composable LazyGridItemScope.() -> Unit = scoped(app.ui.ScreenContentLambda(8))

    /** The title grid's last item while more titles load (ScreenContentLambda kind 0, GridContent2): app/ui ScreenContentLambda kind 9's spinner. */
    @JvmField
    val gridFooter: @Composable LazyGridItemScope.() -> Unit = scoped(app.ui.ScreenContentLambda(9))

    /**
     * An image loaded from its URL. Mask bit 2 leaves out the content scale, which then crops the
     * image to the bounds.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun asyncImage(url: String?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, mask: Int) = runIn(composer) {
        AsyncImage(url, null, mask.given(1, modifier, null) ?: Modifier, mask.given(2, contentScale, null) ?: ContentScale.Crop)
    }

    /**
     * A title's card (app/ui/UiLambda.kt tag 101): poster, name and excerpt. Its own layout is not
     * recoverable; tapping the card hands the title to onSelect, the close button calls onReset.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun mediaCard(item: MediaTitle, onReset: () -> Any?, onSelect: (Any?) -> Any?, selected: Int, composer: Composer, changed: Int) = runIn(composer) {
        GlassSurface(Modifier.fillMaxWidth(1f), 24.dp) {
            Row(
                Modifier.fillMaxWidth(1f).clickable { onSelect(item) }.padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(item.image, null, Modifier.size(92.dp, 126.dp).clip(RoundedCornerShape(18.dp)), ContentScale.Crop)
                Column(Modifier.padding(start = 13.dp).weight(1f)) {
                    Text(item.title, fontSize = 17.sp, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    if (item.excerpt.isNotEmpty()) {
                        Text(item.excerpt, Modifier.padding(top = 5.dp), fontSize = 12.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
                    }
                }
                IconButton(onClick = { onReset() }) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    }

    /** A title's card in a list: poster and name; tapping it hands the title to onSelect. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun itemCard(item: MediaTitle, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) = runIn(composer) {
        Row(
            Modifier.fillMaxWidth(1f).clickable { onSelect(item) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(item.image, null, Modifier.size(56.dp, 78.dp).clip(RoundedCornerShape(12.dp)), ContentScale.Crop)
            Text(item.title, Modifier.padding(start = 12.dp).weight(1f), fontWeight = FontWeight.Medium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }

    /**
     * A row for a JSON entry, showing its title (or name); tapping it hands the entry to onClick.
     * The four optional slots between (mask bits 2 to 5) and the int after them are not
     * recoverable and are not drawn.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun jsonItemRow(
        item: JSONObject, onClick: (Any?) -> Any?, slot2: Any?, slot3: Any?, slot4: Any?, slot5: Any?, variant: Int,
        composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        val text = item.optString("title").ifEmpty { item.optString("name") }
        Text(text, Modifier.fillMaxWidth(1f).clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp))
    }

    /** The animated value of a score column (app/ui/UiLambda.kt tag 104). */
    @JvmField
    val scoreContent: @Composable AnimatedContentScope.(Any?) -> Unit = { value ->
        Text(value.toString(), fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }

    /** Placeholder of the tag editor's search field (app/ui/UiLambda.kt tag 106). */
    @JvmField
    val queryPlaceholder: @Composable () -> Unit = { Text("\u041f\u043e\u0438\u0441\u043a") }

    /** Placeholder of the tag editor's new-tag field (app/ui/UiLambda.kt tag 106). */
    @JvmField
    val tagPlaceholder: @Composable () -> Unit = { Text("\u0422\u0435\u0433") }

    /** The icon of the tag editor's add button. */
    @JvmField
    val addIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }

    /** The icon of a saved post's open button (app/ui/UiLambda.kt tag 107). */
    @JvmField
    val openIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.OpenInNew, contentDescription = null) }

    /** The play badge of the spotlight card (PressableContentLambda kind 0: a white circle under its text). */
    @JvmField
    val badgeContent: @Composable () -> Unit = {
        Icon(Icons.Filled.PlayArrow, contentDescription = null, modifier = Modifier.padding(10.dp).size(22.dp))
    }
}
