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
 * The content of an entry's card in a row (ListItemRenderer3 kind 0, its 132 dp glass card, in
 * RewardListLookup kind 2's row: the profile's received gifts; [kind] 1, the only one the first
 * commit makes): the entry's picture ("image", square) when it has one, and its "title", else its
 * "name", in two lines at most.
 */
class BookPanel(val kind: Int, val item: JSONObject) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = runIn(composer) {
        Column(Modifier.padding(8.dp)) {
            if (item.optString("image").isNotBlank()) {
                UiHelpers.loadImage(item.optString("image"), Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(14.dp)))
            }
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
