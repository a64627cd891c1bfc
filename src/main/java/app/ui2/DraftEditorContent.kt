/*
 * Renders the post editor card inside a lazy list item. It shows a header whose title depends on
 * whether a draft is open, a chip for starting a fresh draft, a button that hands the editor state
 * and option flags to publishDraft, the rich text editor, and a footer with a status line and a
 * menu trigger. All state is hoisted to the caller. This composable only reads draftId, statusText
 * and isPublishing for display and writes showMenu directly. The other holders are passed by
 * reference to startNewDraft or publishDraft.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * The MutableState holders themselves are passed instead of their values. This lets the callees
 * write to them, and reading them here subscribes this card to recomposition when they change.
 */
@Composable
fun LazyItemScope.DraftEditorContent(
    uiState: RichTextEditorState,
    userId: Int,
    scope: CoroutineScope,
    communityId: Int,
    onDone: () -> Unit,
    draftId: MutableState<Int?>,
    firstFocus: SnapshotStateList<Any?>,
    secondFocus: SnapshotStateList<Any?>,
    showLinkDialog: MutableState<Boolean>,
    selectedTopic: MutableIntState,
    showPollEditor: MutableState<Boolean>,
    showEmojiPicker: MutableState<Boolean>,
    isScheduled: MutableState<Boolean>,
    isAnonymous: MutableState<Boolean>,
    commentsEnabled: MutableState<Boolean>,
    notifySubscribers: MutableState<Boolean>,
    pinPost: MutableState<Boolean>,
    showMediaPicker: MutableState<Boolean>,
    markSensitive: MutableState<Boolean>,
    visibilityMode: MutableIntState,
    showPreview: MutableState<Boolean>,
    isPublishing: MutableState<Boolean>,
    statusText: MutableState<String>,
    showMenu: MutableState<Boolean>,
) {
    GlassPanel(Modifier.fillMaxWidth(), 28) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // A null draftId gives "Новый пост". Otherwise the id is concatenated onto the
                    // prefix, so draftId 42 gives "Черновик #42".
                    Text(
                        text = if (draftId.value == null) "Новый пост" else "Черновик #" + draftId.value,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = "Расскажите сообществу что-нибудь интересное",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.58f),
                        fontSize = 12.sp,
                    )
                }
                // Only an opened draft can be replaced by a fresh post
                if (draftId.value != null) {
                    // This receives the editor state, ids, focus lists, draftId and the option
                    // flags. It does not receive scope, onDone, isPublishing, statusText or
                    // showMenu.
                    AssistChip(
                        onClick = {
                            startNewDraft(
                                uiState, userId, communityId, firstFocus, secondFocus, draftId, showLinkDialog,
                                selectedTopic, showPollEditor, showEmojiPicker, isScheduled, isAnonymous,
                                commentsEnabled, notifySubscribers, pinPost, showMediaPicker, markSensitive,
                                visibilityMode, showPreview,
                            )
                        },
                        label = { NewDraftChipLabel() },
                        leadingIcon = { NewDraftChipIcon() },
                    )
                }
            }
            // The arguments are positional and in a different order than for startNewDraft, so any
            // change to publishDraft's signature must be mirrored here. It gets scope and onDone
            // but not showEmojiPicker, showMediaPicker, showPreview, isPublishing, statusText or
            // showMenu.
            TextButton(
                onClick = {
                    publishDraft(
                        scope, uiState, userId, isScheduled, showLinkDialog, selectedTopic, firstFocus,
                        secondFocus, isAnonymous, commentsEnabled, notifySubscribers, pinPost, markSensitive,
                        visibilityMode, draftId, showPollEditor, onDone, communityId,
                    )
                },
            ) {
                // The label is derived from userId and isPublishing by PublishButtonContent.
                PublishButtonContent(userId, isPublishing)
            }
            // This is the same uiState instance handed to startNewDraft and publishDraft, so any
            // change either call makes to it shows up in the editor.
            RichTextEditor(uiState, null, false)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the status text all remaining width, which pushes the menu
                // button to the row's end.
                Text(
                    text = statusText.value,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 11.sp,
                )
                // This only opens the menu. Nothing in this card sets showMenu back to false.
                TextButton(onClick = { showMenu.value = true }) {
                    EditorMenuIcon()
                }
            }
        }
    }
}
