package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject
import shim.runIn

// The items of a post's own page that FeedListBuilder lists, in compiled form.

/** The page's top row (kind 2): a back button running [onBack], focused through [focus] on TV. */
class ItemContent4(val onBack: () -> Unit, val focus: FocusRequester, val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runIn(composer) {
        IconButton(onBack, Modifier.focusRequester(focus)) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад") }
    }
}

/**
 * Kind 7: the post's author ([json]) with the post's ([other]) date, a tap hands the author's id
 * to [onClick]; kind 8: the post's ([json]) comment count, which hands the post to [onClick], and
 * its share button, which hands it to [other].
 */
@Suppress("UNCHECKED_CAST")
class PostItemContent(val json: JSONObject, val onClick: (Any?) -> Unit, val other: Any, val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runIn(composer) {
        if (kind == 7) {
            Column(Modifier.fillMaxWidth().clickable { onClick(json.optInt("id")) }.padding(horizontal = 16.dp)) {
                Text(UiHelpers.optStringOrFallback(json, "name", ""), fontWeight = FontWeight.Bold)
                Text(UiHelpers.formatTimeLabel((other as JSONObject).optString("date")), fontSize = 12.sp)
            }
        } else {
            Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                UiHelpers.ReactionIcon(Icons.Filled.ChatBubbleOutline, json.optInt("comments_count").toString(), false) { onClick(json) }
                UiHelpers.ReactionIcon(Icons.Filled.Share, "", false) { (other as (Any?) -> Unit)(json) }
            }
        }
    }
}

/** The key of a listed JSON entry (kind 17): its id; kind 3, of the title at an index of [items] (the TV library grid): its id. */
class ItemKeys(val kind: Int, val items: MutableState<Any?>? = null) : (Any?) -> Any {
    override fun invoke(item: Any?): Any =
        if (kind == 3) ((items!!.value as List<*>)[item as Int] as MediaTitle).id else (item as JSONObject).optInt("id")
}

/** The content type of [items]' entry at an index (kind 10): one type for all, so rows are reused. */
class ItemContentTypes(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}

/**
 * Comment [index] of [items] (kind 3): its author, a tap on whom hands the author's id to [onClick], its date
 * and text, and «Ответить», which hands [onClick] the comment (the post page answers it).
 */
class RelatedItemContent(val items: List<JSONObject>, val onClick: (Any?) -> Unit, val all: List<JSONObject>, val kind: Int) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = runIn(composer) {
        val comment = items[index]
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
            Text(
                UiHelpers.optStringOrFallback(comment, "author", ""), Modifier.clickable { onClick(comment.optInt("author_id")) },
                fontWeight = FontWeight.Bold,
            )
            Text(UiHelpers.formatTimeLabel(comment.optString("date")), fontSize = 12.sp)
            Text(comment.optString("content"))
            if (!comment.optBoolean("deleted")) TextButton({ onClick(comment) }) { Text("Ответить") }
        }
    }
}
