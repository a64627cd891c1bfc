/*
 * Wraps the draft-saving call as a plain () -> Unit so it can serve as a click action, with
 * everything it needs captured when it is built. Most captured values are MutableState and
 * snapshot-list references, so each invocation reads what they hold at that moment, not when the
 * action was made.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/**
 * The composer's «Сохранить черновик» (FeedItemContent's first full-width button): the draft saved
 * through UiHelpers.validateAndSubmitPost, whose 26 values it captures in the same order.
 */
class PrimaryButtonAction(
    val options: SnapshotStateList<*>, val blocks: SnapshotStateList<*>, val document: RichTextEditorState, val saving: MutableState<*>,
    val conflict: MutableState<*>, val pollOn: MutableState<*>, val question: MutableState<*>, val collectionOn: MutableState<*>, val collectionTitle: MutableState<*>,
    val folderOn: MutableState<*>, val folderId: MutableIntState, val message: MutableState<*>, val isError: MutableState<*>, val media: MutableState<*>,
    val uploading: MutableState<*>, val busy: MutableState<*>, val statusText: MutableState<*>, val groupId: Int, val clientKey: MutableState<*>,
    val revision: MutableIntState, val draftId: MutableState<*>, val scope: CoroutineScope, val savedContent: MutableState<*>, val accountId: Int,
    val loading: MutableState<*>, val drafts: MutableState<*>,
) : () -> Unit {
    /**
     * The arguments must follow validateAndSubmitPost's parameter order exactly; many share the
     * type MutableState<*>, so swapping two would still compile but pass the wrong state.
     */
    override fun invoke() = UiHelpers.validateAndSubmitPost(
        options, blocks, document, saving, conflict, pollOn, question, collectionOn, collectionTitle, folderOn, folderId, message, isError, media,
        uploading, busy, statusText, groupId, clientKey, revision, draftId, scope, savedContent, accountId, loading, drafts,
    )
}
