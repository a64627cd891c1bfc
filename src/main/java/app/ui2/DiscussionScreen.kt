/*
 * Draws a comment panel with an optional reply chip, a text field and send button, and then one of
 * a progress bar, an error message, an empty-thread hint or the comment thread. Which of those
 * last four appears depends on catalogState and errorState. The action objects built here receive
 * the same state holders the panel reads, so their writes cause recomposition and change what is
 * drawn. The int value of itemList decides whether the chip appears and is also passed into the
 * thread.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import org.json.JSONArray

/**
 * The states are owned by the caller. selectedIndex and flags are plain values, so changing them
 * needs a new instance.
 */
class DiscussionScreen(
    private val itemList: MutableIntState,
    private val itemsState: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val catalogState: MutableState<JSONArray?>,
    private val errorState: MutableState<String>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
    private val flags: Int,
    private val titleState: MutableState<String>,
    private val focusRequester: FocusRequester,
    private val pageItems: MutableIntState,
) {
    @Composable
    operator fun invoke(contentScope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f), RectangleShape)
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The chip appears only for a positive value. Its click handler is remembered, keyed
            // on both states, so one instance survives recompositions until either state object is
            // replaced.
            if (itemList.intValue > 0) {
                val onClear = remember(itemList, itemsState) { StateActions(itemList, itemsState, 3) }
                AssistChip(
                    onClick = onClear,
                    // ItemsLambda kind 9 is this label ("Ответ для " and the name).
                    label = ItemsLambda(9, itemsState as MutableState<Any?>) as @Composable () -> Unit,
                    leadingIcon = { Icon(Icons.AutoMirrored.Filled.Reply, null) }
                )
            }
            Row(verticalAlignment = Alignment.Bottom) {
                // Every keystroke is written straight into titleState. The focusRequester is the
                // same instance later handed to ReplyAction.
                TextField(
                    value = titleState.value,
                    onValueChange = { titleState.value = it },
                    modifier = Modifier.weight(1f).focusRequester(focusRequester),
                    placeholder = CommentEditorContent(itemList, 0) as @Composable () -> Unit,
                    maxLines = 4,
                    shape = RoundedCornerShape(20)
                )
                // selectedIndex is one of the keys, so choosing another index rebuilds the send
                // action with the new value.
                val onSend = remember(titleState, selectedIndex, itemList, itemsState, pageItems, catalogState, errorState) {
                    CommentSubmitAction(titleState, selectedIndex, itemsState, itemList, pageItems, catalogState, errorState)
                }
                IconButton(Icons.AutoMirrored.Filled.Send, "Отправить", onSend)
            }
            // Null catalog with a blank error means loading. Any non-blank error wins even if a
            // catalog exists. Otherwise the catalog is shown. For example, a null catalog with
            // error "timeout" shows the error text.
            if (catalogState.value == null && errorState.value.isBlank()) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            } else if (!errorState.value.isBlank()) {
                Text(errorState.value, color = MaterialTheme.colorScheme.error)
            } else {
                val catalog = catalogState.value
                // Only an empty array, for example a successful load of [], shows the
                // start-discussion hint.
                if (catalog != null && catalog.length() == 0) {
                    Text(
                        "Начните обсуждение",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                    )
                } else {
                    // Reaching this branch means the error is blank and the first condition
                    // failed, so the catalog is non-null here.
                    val comments = catalogState.value!!
                    val onReply = remember(itemList, itemsState, keyboardController) {
                        ReplyAction(focusRequester, keyboardController, itemList, itemsState, 0)
                    }
                    // This action and the one below write the same catalogState and errorState, so
                    // their results re-run the branch selection above.
                    val onCatalogChange = remember(catalogState, errorState, selectedIndex) {
                        CommentEditAction(selectedIndex, 0, catalogState as MutableState<Any?>, errorState as MutableState<Any?>)
                    }
                    val onCatalogItem = remember(catalogState, errorState, selectedIndex) {
                        CatalogAction(selectedIndex, 0, catalogState, errorState)
                    }
                    // The thread gets the int value read during this composition, not the state,
                    // so it sees a changed value only after recomposition.
                    commentThread(
                        comments,
                        itemList.intValue,
                        onReply,
                        onCatalogChange,
                        onCatalogItem,
                        onSelect,
                        flags
                    )
                }
            }
        }
    }
}
