package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import shim.runIn

/**
 * The content of a book's card (ListItemRenderer3 kind 0, in its 132 dp glass card; [kind] 1, the
 * only one the first commit makes): the book's cover ("image", 2:3) and its title ("title", else
 * "name") in two lines at most.
 */
class BookPanel(val kind: Int, val item: JSONObject) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = runIn(composer) {
        Column(Modifier.padding(8.dp)) {
            UiHelpers.loadImage(item.optString("image"), Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(14.dp)))
            Text(
                UiHelpers.optStringOrFallback(item, "title", item.optString("name")),
                Modifier.padding(top = 6.dp),
                fontWeight = FontWeight.SemiBold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
