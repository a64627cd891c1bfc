package app.ui2

import android.text.Html
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject

// The board tiles' parts that TileCell calls (the games hub's boards), and the composer's draft as DraftSaveHandler keeps it.
object ScreenComponents {
    /** A numbered tile's number (2048, the sliding puzzle), as AnimatedContent shows it when it changes: AnimatedLabel variant 1. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val tileContent: @Composable AnimatedContentScope.(Int) -> Unit = AnimatedLabel(1) as @Composable AnimatedContentScope.(Int) -> Unit

    /**
     * One tile of a board (TileCell variant 0 restarts it): [value] on [color], in the corners of
     * [type]'s board, shown once [faceUp]; a tap hands [onTap] the value.
     */
    @JvmStatic
    @Composable
    fun showOptionsSheet(value: Int, type: String, faceUp: Boolean, modifier: Modifier = Modifier, color: Long, onTap: (Int) -> Unit) {
        val shape = RoundedCornerShape(if (type == "minesweeper") 6.dp else 14.dp)
        Box(modifier.clip(shape).background(Color(color.toULong())).clickable { onTap(value) }, contentAlignment = Alignment.Center) {
            if (faceUp && value > 0) Text(value.toString(), fontWeight = FontWeight.Black)
        }
    }

    /**
     * The composer's draft as it is saved (`POST feed/drafts`) and as DraftSaveHandler keeps it on
     * the device: the version 2 JSON as `document`, its HTML as `content`, its plain text, the
     * group, the poll while [pollOn] (its [question] and non-blank [options]), the uploaded [media]
     * (`id`, `url`, `type`, `name` each), and for a saved draft its id and revision. The roles are
     * those its first-commit callers (LaunchDataRequest, DraftSaveHandler, TitleLoadCoroutine) give
     * each place; the client key, the collection and folder blocks and the last saved copy add nothing here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun buildDraftPayload(
        document: RichTextEditorState, groupId: Int, media: MutableState<*>, clientKey: MutableState<*>, revision: MutableIntState, options: SnapshotStateList<*>,
        blocks: SnapshotStateList<*>, pollOn: MutableState<*>, question: MutableState<*>, collectionOn: MutableState<*>, collectionTitle: MutableState<*>,
        folderOn: MutableState<*>, folderId: MutableIntState, draftId: MutableState<*>, savedContent: MutableState<*>,
    ): JSONObject {
        val json = JSONObject(document.getJson())
        val poll = if (pollOn.value != true) null else JSONObject().put("question", (question.value as String).trim())
            .put("options", JSONArray(options.map { (it as String).trim() }.filter(String::isNotEmpty)))
        val body = JSONObject().put("document", json).put("content", Html.toHtml(EditorParser.buildRichText(json), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE))
            .put("text", document.plainTextState.value).put("group_id", groupId).putOpt("poll", poll)
            .put("media", JSONArray((media.value as List<ComposerMedia>).map { JSONObject().put("id", it.id).put("url", it.url).put("type", it.type).put("name", it.name) }))
        (draftId.value as Int?)?.let { body.put("id", it).put("revision", revision.intValue) }
        return body
    }
}
