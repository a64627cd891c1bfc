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
    val options: SnapshotStateList<*>, val blocks: SnapshotStateList<*>, val document: RichTextEditorState, val savedContent: MutableState<*>,
    val media: MutableState<*>, val block1: MutableState<*>, val block2: MutableState<*>, val block3: MutableState<*>, val block4: MutableState<*>,
    val block5: MutableState<*>, val blockIndex: MutableIntState, val message: MutableState<*>, val isError: MutableState<*>, val block6: MutableState<*>,
    val statusText: MutableState<*>, val busy: MutableState<*>, val conflict: MutableState<*>, val groupId: Int, val pollOn: MutableState<*>,
    val revision: MutableIntState, val draftId: MutableState<*>, val scope: CoroutineScope, val question: MutableState<*>, val accountId: Int,
    val loading: MutableState<*>, val drafts: MutableState<*>,
) : () -> Unit {
    override fun invoke() = UiHelpers.validateAndSubmitPost(
        options, blocks, document, savedContent, media, block1, block2, block3, block4, block5, blockIndex, message, isError, block6,
        statusText, busy, conflict, groupId, pollOn, revision, draftId, scope, question, accountId, loading, drafts,
    )
}
