/*
 * Turns a comment or chat action into a click handler that takes no arguments. Each secondary
 * constructor fixes a kind from 0 to 3 and stores its differently typed states in the same loosely
 * typed fields. invoke switches on that kind and casts the fields back. Kind 0 posts a feed
 * comment, kind 1 toggles a group selection or opens a direct chat, kind 2 posts a title comment,
 * and any other kind hands everything to submitComment. What a field holds depends on the kind: in
 * kind 1, content holds a type string and parent holds the selected-id list.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.json.JSONObject

/**
 * The casts in invoke must match the argument types for the given kind. A primary-constructor call
 * that mixes them up fails with ClassCastException only when the handler is clicked.
 */
internal class CommentSubmitAction(
    private val kind: Int,
    private val itemId: Int,
    private val content: MutableState<*>,
    private val draft: MutableState<*>,
    private val visibleFlag: MutableState<*>,
    private val loadingFlag: MutableState<*>,
    private val parent: Any,
    private val extra: Any
) : () -> Unit {
    /**
     * Kind 3 passes every state through unchanged to submitComment.
     */
    constructor(
        itemId: Int,
        content: MutableState<*>,
        draft: MutableState<*>,
        visibleFlag: MutableState<*>,
        loadingFlag: MutableState<*>,
        parent: MutableState<*>,
        extra: MutableState<*>
    ) : this(3, itemId, content, draft, visibleFlag, loadingFlag, parent, extra)

    /**
     * In kind 2, content is the Boolean flag that is set before posting, and draft is the String
     * that is sent.
     */
    constructor(
        itemId: Int,
        parent: MutableIntState,
        content: MutableState<Boolean>,
        draft: MutableState<String>,
        visibleFlag: MutableState<*>,
        loadingFlag: MutableState<*>,
        extra: MutableState<*>
    ) : this(2, itemId, content, draft, visibleFlag, loadingFlag, parent, extra)

    /**
     * In kind 1, parent holds the selected ids and extra is handed on to DirectChatCallback.
     */
    constructor(
        parent: SnapshotStateList<Int>,
        itemId: Int,
        content: MutableState<String>,
        draft: MutableState<Boolean>,
        extra: (Int) -> Unit,
        visibleFlag: MutableState<*>,
        loadingFlag: MutableState<*>
    ) : this(1, itemId, content, draft, visibleFlag, loadingFlag, parent, extra)

    /**
     * In kind 0, parent and extra are int states read as the comment's parent id and reply target.
     */
    constructor(
        content: MutableState<String>,
        itemId: Int,
        draft: MutableState<*>,
        parent: MutableIntState,
        extra: MutableIntState,
        visibleFlag: MutableState<*>,
        loadingFlag: MutableState<*>
    ) : this(0, itemId, content, draft, visibleFlag, loadingFlag, parent, extra)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val parentId = parent as MutableIntState
                val replyTo = extra as MutableIntState
                val text = content as MutableState<String>
                // Whitespace-only text such as "  " sends no request.
                if (text.value.isNotBlank()) {
                    val client = AppState.api
                    val path = "feed/$itemId/comments"
                    // The parent id is read when the handler is clicked, so the latest value of
                    // the int state goes into the body.
                    val body = JSONObject().put("content", text.value).put("parent_id", parentId.intValue)
                    client.post(
                        path,
                        body,
                        false,
                        ProfileLoader2(text, parentId, draft, replyTo, itemId, visibleFlag, loadingFlag) as (Result<JSONObject>) -> Unit
                    )
                }
            }
            1 -> {
                val selectedIds = parent as SnapshotStateList<Int>
                val onOpened = extra as (Int) -> Unit
                val isGroup = content.value == "group"
                if (isGroup) {
                    // A second click on the same id removes it again.
                    if (selectedIds.contains(itemId)) selectedIds.remove(itemId) else selectedIds.add(itemId)
                } else {
                    val loading = draft as MutableState<Boolean>
                    // The flag is raised before the request and handed to the callback together
                    // with the other states.
                    loading.value = true
                    AppState.api.get(
                        "messages/direct/$itemId",
                        DirectChatCallback(loading, onOpened, visibleFlag, loadingFlag)
                    )
                }
            }
            2 -> {
                val parentId = parent as MutableIntState
                val replyTo = extra as MutableState<*>
                (content as MutableState<Boolean>).value = true
                val client = AppState.api
                val path = "titles/$itemId/comments"
                val body = JSONObject().put("content", draft.value as String).put("parent_id", parentId.intValue)
                client.post(
                    path,
                    body,
                    false,
                    TitleCommentCallback(content, draft, parentId, visibleFlag, itemId, loadingFlag, replyTo)
                )
            }
            else -> {
                submitComment(
                    itemId,
                    content,
                    draft,
                    visibleFlag,
                    loadingFlag,
                    parent as MutableState<*>,
                    extra as MutableState<*>
                )
            }
        }
    }
}
