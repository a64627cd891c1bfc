package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import org.json.JSONArray
import org.json.JSONObject
import shim.scopedIndexed

/**
 * The recommendations loaded again (RecommendationsLoader, a retry; SyncCoroutine kind 2): [items]
 * and [error] cleared, [progress] back to 0 and [refreshKey] moved on, so the screen keyed on it
 * loads them from the start.
 */
@Suppress("UNCHECKED_CAST")
fun refreshRecommendations(items: MutableState<*>, error: MutableState<*>, refreshKey: MutableState<*>, progress: MutableIntState) {
    (items as MutableState<Any?>).value = null
    (error as MutableState<Any?>).value = null
    progress.intValue = 0
    (refreshKey as MutableState<Any?>).value = (refreshKey.value as Int) + 1
}

/** A post's header colours (PostCard): the avatar ring's gradient, the premium chip and a badge's chip. */
val AvatarGradientStart = ColorTokens.accent
val AvatarGradientEnd = ColorTokens.primaryBadge
val PremiumAccent = ColorTokens.primaryBadge
val BadgeAccent = ColorTokens.accent

/** A post's rich text as the editor saved it (EditorParser's version 2 JSON). */
object EditorDocument {
    /** The document's paragraphs with their character styles and links. */
    @JvmStatic
    fun render(document: JSONObject): AnnotatedString =
        UiHelpers.annotated(EditorParser.buildRichText(document))
}

/**
 * The comment button of a post card: opens or closes its comments ([expanded]); the first opening
 * (and one after a failed load) loads them into [comments], a failure's message into [error].
 */
@Suppress("UNCHECKED_CAST")
fun onCommentsClick(expanded: MutableState<Boolean>, postId: Int, comments: MutableState<JSONArray?>, error: MutableState<String>) {
    expanded.value = !expanded.value
    if (expanded.value && comments.value == null) {
        error.value = ""
        UiHelpers.loadComments2(postId, comments as MutableState<Any?>, error as MutableState<Any?>)
    }
}

/**
 * The bookmark button of a post card: FeedActionTask action 0 (`POST`, or `DELETE` while
 * [bookmarked], `feed/{id}/bookmark`; ResponseHandler kinds 1 and 0 set [bookmarked], a failure's
 * message goes to [error]).
 */
fun toggleFavorite(postId: Int, bookmarked: MutableState<Boolean>, error: MutableState<String>) {
    FeedActionTask(postId, 0, bookmarked, error).invoke()
}

/** A post's media when it has more than one (a row of MediaItemRenderer items, keyed by the post). */
fun LazyListScope.mediaGalleryItems(postId: Int, media: JSONArray, mediaItems: JSONArray?, sourceName: String, onMediaClick: (String) -> Unit) {
    items(media.length(), itemContent = scopedIndexed(MediaItemRenderer(mediaItems, postId, sourceName, { onMediaClick(it as String) }, media)))
}

/**
 * Two-state actions of the feed's menus and the comment input, by kind: 2 closes the menu
 * ([first]) and opens what [second] flags; 3 does the same for the delete confirmation, or, built
 * from the reply target ([MutableIntState]) and its name, cancels the reply.
 */
class StateActions(private val kind: Int, private val first: Any, private val second: MutableState<*>) : () -> Unit {
    constructor(replyTo: MutableIntState, replyName: MutableState<*>, kind: Int) : this(kind, replyTo, replyName)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val flag = second as MutableState<Any?>
        if (first is MutableIntState) {
            first.intValue = 0
            flag.value = ""
        } else {
            UiHelpers.setBooleanState(first as MutableState<Boolean>, false)
            flag.value = true
        }
    }
}

/** The texts and icons of a post's menu (DropdownMenuContent): DialogActionLambda's bodies. */
object DropdownMenuSingletons {
    @JvmField val editText: Any = DialogActionLambda(5)
    @JvmField val editIcon: Any = DialogActionLambda(7)
    @JvmField val dismissText: Any = DialogActionLambda(8)
    @JvmField val dismissIcon: Any = DialogActionLambda(9)
    @JvmField val moveText: Any = DialogActionLambda(10)
    @JvmField val moveIcon: Any = DialogActionLambda(11)
    @JvmField val renameText: Any = DialogActionLambda(12)
    @JvmField val renameIcon: Any = DialogActionLambda(13)
    @JvmField val deleteText: Any = DialogActionLambda(14)
    @JvmField val deleteIcon: Any = DialogActionLambda(16)
    @JvmField val copyLinkText: Any = DialogActionLambda(17)
    @JvmField val copyLinkIcon: Any = DialogActionLambda(19)
}

/**
 * A tab chip of a row of (key, label) tabs: selected while [state] holds its key, a tap selects it
 * (kind 1, the feed's tabs). Built with a [message] state (kind 0, the send sheet's tabs,
 * ResponseHandler kind 19), the tap also clears that status line (StateUpdater variant 0).
 */
class ListItemRenderer(private val tabs: List<Pair<String, String>>, private val state: MutableState<*>, private val kind: Int, private val message: MutableState<*>? = null) {
    constructor(tabs: List<Pair<String, String>>, state: MutableState<*>, message: MutableState<*>, kind: Int) : this(tabs, state, kind, message)

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val (key, label) = tabs[index]
        val onClick = message?.let { StateUpdater(tabs[index], state, it, 0) as () -> Unit } ?: { (state as MutableState<Any?>).value = key }
        FilterChip(selected = state.value == key, onClick = onClick, label = { Text(label) })
    }
}

/**
 * The answer to opening a direct chat with a user (CommentSubmitAction kind 1,
 * `messages/direct/{userId}`): [loading] off; the dialog's id to [onOpened] and the picker
 * ([visible]) closed; a failure's message into [error].
 */
class DirectChatCallback(
    private val loading: MutableState<Boolean>,
    private val onOpened: (Int) -> Unit,
    private val visible: MutableState<*>,
    private val error: MutableState<*>,
) : (Result<JSONObject>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Result<JSONObject>) {
        loading.value = false
        result.onSuccess {
            val dialog = it.optJSONObject("data") ?: JSONObject()
            (visible as MutableState<Any?>).value = false
            onOpened(dialog.optInt("id", dialog.optInt("dialog_id")))
        }
        result.onFailure { (error as MutableState<Any?>).value = it.message ?: "" }
    }
}

/**
 * The answer to a new comment on a title (CommentSubmitAction kind 2): [sending] off; the input
 * ([text]), the reply target ([parent]) and its name ([replyName]) cleared and the title's
 * comments loaded again into [comments]; a failure's message into [error].
 */
class TitleCommentCallback(
    private val sending: MutableState<Boolean>,
    private val text: MutableState<*>,
    private val parent: MutableIntState,
    private val comments: MutableState<*>,
    private val titleId: Int,
    private val error: MutableState<*>,
    private val replyName: MutableState<*>,
) : (Result<JSONObject>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Result<JSONObject>) {
        sending.value = false
        result.onSuccess {
            (text as MutableState<Any?>).value = ""
            parent.intValue = 0
            (replyName as MutableState<Any?>).value = ""
            UiHelpers.loadComments(titleId, error, comments)
        }
        result.onFailure { (error as MutableState<Any?>).value = it.message ?: "" }
    }
}

/**
 * A new reply under comment ([parent]'s id) of post [postId] (CommentSubmitAction kind 3): the text
 * in [text] (blank: nothing is sent), [sending] while it goes; then the input and [parent]
 * cleared and the comments ([comments]) loaded again, a failure's message into [error]; [count]
 * is raised.
 */
@Suppress("UNCHECKED_CAST")
fun submitComment(
    postId: Int, text: MutableState<*>, sending: MutableState<*>, comments: MutableState<*>, error: MutableState<*>,
    parent: MutableState<*>, count: MutableState<*>,
) {
    val content = (text.value as String?).orEmpty()
    if (content.isBlank()) return
    (sending as MutableState<Any?>).value = true
    val parentId = (parent.value as JSONObject?)?.optInt("id") ?: 0
    val body = JSONObject().put("content", content).put("parent_id", parentId)
    AppState.api.post("feed/$postId/comments", body, false) { result ->
        sending.value = false
        result.onSuccess {
            (text as MutableState<Any?>).value = ""
            (parent as MutableState<Any?>).value = null
            (count as MutableState<Any?>).value = ((count.value as Int?) ?: 0) + 1
            UiHelpers.loadComments2(postId, comments as MutableState<Any?>, error as MutableState<Any?>)
        }
        result.onFailure { (error as MutableState<Any?>).value = it.message ?: "" }
    }
}

/**
 * A comment's reply button (kind 0): the comment becomes the reply target ([replyTo] its id,
 * [replyName] its author), and the input gets the focus and the keyboard.
 */
class ReplyAction(
    private val focusRequester: FocusRequester,
    private val keyboard: SoftwareKeyboardController?,
    private val replyTo: MutableIntState,
    private val replyName: MutableState<String>,
    private val kind: Int,
) : (JSONObject) -> Unit {
    override fun invoke(comment: JSONObject) {
        replyTo.intValue = comment.optInt("id")
        replyName.value = UiHelpers.optStringOrFallback(comment, "author", "")
        focusRequester.requestFocus()
        keyboard?.show()
    }
}

/**
 * Deletes a comment of post [postId] (`DELETE comments/{id}`); CommentDeleteCallback (in [mode])
 * marks it deleted in [comments] and loads them again, or puts the failure into [error].
 */
class CatalogAction(
    private val postId: Int,
    private val mode: Int,
    private val comments: MutableState<*>,
    private val error: MutableState<*>,
) : (Any?) -> Any? {
    override fun invoke(comment: Any?): Any? {
        val json = comment as JSONObject
        AppState.api.delete("comments/" + json.optInt("id"), CommentDeleteCallback(postId, mode, json, comments, error) as (Result<JSONObject>) -> Any?)
        return Unit
    }
}

/**
 * The answer to a batch of recommendation events (`recommendations/events`, kind 1): the events
 * are not sent again, so a failure is only logged.
 */
class ListContentBuilder(private val kind: Int, private val batch: List<JSONObject>) : (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) {
        result.exceptionOrNull()?.let(logging.ErrorLogger::log)
    }
}

/**
 * «Отправить в сообщениях» of a post's menu (kind 1): the menu ([menu]) closes and [target] is
 * set, which asks for the dialog to send post [postId] of author [authorId] to.
 */
class WallPostShare(private val postId: Int, private val authorId: Int, private val menu: MutableState<*>, private val target: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menu as MutableState<Any?>).value = false
        (target as MutableState<Any?>).value = true
    }
}
