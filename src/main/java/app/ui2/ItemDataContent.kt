package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import shim.runIn

/**
 * The content of a title's card (app/ui2/LazyItemsContent.kt, the last kind), in the card's
 * ColumnScope: poster and name. kind 1 is the only kind.
 */
class ItemDataContent(val item: MediaTitle, val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            runIn(composer) {
                Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    AsyncImage(item.image, null, Modifier.size(56.dp, 78.dp).clip(RoundedCornerShape(12.dp)), ContentScale.Crop)
                    Text(
                        item.title, Modifier.padding(start = 12.dp).weight(1f), fontWeight = FontWeight.Medium, maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
