package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject
import shim.runIn

/**
 * The content of a pressable row for a JSON entry (app/ui2/LazyItemsContent.kt kinds 0 and 4), in
 * the row's BoxScope. Its own layout is not recoverable: it shows the entry's title (or name) and
 * its "text" below when there is one. kind tells the rows apart (2 and 15; 12 and 13 in a
 * reaction card); kind 17 is a post's text and its poll on its own page (FeedListBuilder).
 */
class JsonItemContent(val kind: Int, val item: JSONObject) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            runIn(composer) {
                // Kind 17 (FeedListBuilder) is a post's text: its "text", else its HTML "content", then its poll, as PostCard draws them.
                if (kind == 17) {
                    val text = item.optString("text", android.text.Html.fromHtml(item.optString("content"), android.text.Html.FROM_HTML_MODE_COMPACT).toString())
                    Column {
                        Text(UiHelpers.htmlToAnnotatedString(item.optString("content"), text), Modifier.padding(horizontal = 16.dp))
                        UiHelpers.renderAttachments(item, {}, {})
                    }
                    return@runIn
                }
                Column(Modifier.padding(16.dp)) {
                    Text(entryText(item), fontWeight = FontWeight.Medium, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    val text = item.optString("text")
                    if (text.isNotEmpty()) {
                        Text(
                            text, Modifier.padding(top = 4.dp), fontSize = 12.sp, maxLines = 3, overflow = TextOverflow.Ellipsis,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
                        )
                    }
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
