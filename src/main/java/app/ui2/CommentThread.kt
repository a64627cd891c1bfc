package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.json.JSONArray
import org.json.JSONObject

/**
 * A post's comments as a thread (under the post, DiscussionScreen): each top-level comment, then
 * its replies (the comments whose `parent` chain leads to it), one CommentItemComposable row each,
 * a reply with its "Ответ пользователю" line and a deleted comment dimmed, without its reply button
 * and menu. A tap on an author hands their id to [onProfile]; a row's reply button hands its
 * comment to [onReply]. The menu of the user's own comment edits it (a dialog with its text, saved
 * through [onEdit] with the comment and the new text) or deletes it (once confirmed, through
 * [onDelete] with the comment). The row marks no comment as being replied to, so [replyToId] is
 * not read, nor are the compose [flags].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun commentThread(comments: JSONArray, replyToId: Int, onReply: (JSONObject) -> Unit, onEdit: (Any?, Any?) -> Any?, onDelete: (Any?) -> Any?, onProfile: (Int) -> Unit, flags: Int) {
    // The comment whose menu is open, the comment being edited with its text, the one to delete.
    val menuComment = remember { mutableStateOf<JSONObject?>(null) }
    val editing = remember { mutableStateOf<JSONObject?>(null) }
    val editText = remember { mutableStateOf("") }
    val deleting = remember { mutableStateOf<JSONObject?>(null) }
    // The rows in thread order, and the comments by id (the row names a reply's parent from it).
    val thread = remember(comments) {
        val all = (0 until comments.length()).mapNotNull { comments.optJSONObject(it) }
        val byId = HashMap<Int, JSONObject>()
        all.forEach { byId[it.optInt("id")] = it }
        // A reply's thread is its top-level ancestor; one whose parent is not listed starts its own.
        fun rootOf(comment: JSONObject): JSONObject {
            var current = comment
            val seen = HashSet<Int>()
            while (seen.add(current.optInt("id"))) {
                val parent = current.optInt("parent")
                current = (if (parent != 0) byId[parent] else null) ?: return current
            }
            return current
        }
        val roots = all.map { rootOf(it) }
        val rows = ArrayList<JSONObject>()
        all.forEachIndexed { i, top ->
            if (roots[i] === top) {
                rows.add(top)
                all.forEachIndexed { j, reply -> if (j != i && roots[j] === top) rows.add(reply) }
            }
        }
        rows to byId
    }
    Column(Modifier.fillMaxWidth()) {
        for (comment in thread.first) {
            key(comment.optInt("id")) {
                CommentItemComposable(
                    comment, comment.optBoolean("deleted"), onProfile, if (comment.optInt("parent") != 0) 1 else 0, thread.second,
                    onReply, menuComment, editing, editText, deleting,
                ).invoke(currentComposer, 0)
            }
        }
    }
    val edited = editing.value
    if (edited != null) {
        AlertDialog(
            onDismissRequest = { editing.value = null },
            confirmButton = app.feed.ui.ScreenLambda(onEdit, editText, edited, editing, 2) as @Composable () -> Unit,
            dismissButton = ItemsLambda(2, editing as MutableState<Any?>) as @Composable () -> Unit,
            title = ActionDispatcher(11) as @Composable () -> Unit,
            text = { OutlinedTextField(editText.value, { editText.value = it }, label = ActionDispatcher(12) as @Composable () -> Unit) },
        )
    }
    val removed = deleting.value
    if (removed != null) {
        AlertDialog(
            onDismissRequest = { deleting.value = null },
            confirmButton = { TextButton(onClick = { onDelete(removed); deleting.value = null }) { ChatScreenLambdas(23)(null) } },
            dismissButton = ItemsLambda(3, deleting as MutableState<Any?>) as @Composable () -> Unit,
            title = ActionDispatcher(14) as @Composable () -> Unit,
            text = { MenuActions(20).invoke(currentComposer, 0) },
        )
    }
}

/** The own comment's menu entry «Редактировать» (MenuContent mode 1): its text. */
val primaryMenuText: @Composable () -> Unit = ActionDispatcher(6) as @Composable () -> Unit

/** The entry «Редактировать»: its icon. */
val primaryMenuIcon: @Composable () -> Unit = ActionDispatcher(7) as @Composable () -> Unit

/** The entry «Удалить», in the theme's error colour: its text. */
val secondaryMenuText: @Composable () -> Unit = ActionDispatcher(8) as @Composable () -> Unit

/** The entry «Удалить»: its icon. */
val secondaryMenuIcon: @Composable () -> Unit = ActionDispatcher(9) as @Composable () -> Unit
