package app.ui2

import shim.scopedIndexed
import android.widget.EditText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.actions.ActionDispatcher2
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// The post composer's rows that BookmarkListContent (the composer's list) builds and the first
// commit lacks, each under the name and with the values that BookmarkListContent hands it; the
// composer's states are named here by what they hold (UiHelpers.showThreadsSection makes them).

/** The composer's status message (kind 19): [message] while not blank, in the error colour while [isError]. */
@Suppress("UNUSED_PARAMETER")
fun ShopTabContent(kind: Int, isError: MutableState<Any?>, message: MutableState<Any?>): @Composable LazyItemScope.() -> Unit = {
    Text(message.value as String, color = if (isError.value == true) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
}

/** The drafts tab's row while the drafts load. */
val ShopTabContentDefault: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().height(120.dp), Alignment.Center) { CircularProgressIndicator() }
}

/**
 * The drafts tab's search (kind 5): what is typed into [query] filters the drafts by text or group;
 * its label «Найти черновик» and search icon are DraftMenuAction kinds 2 and 3.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ItemsList(kind: Int, query: MutableState<Any?>): @Composable LazyItemScope.() -> Unit = {
    OutlinedTextField(
        query.value as String, { query.value = it }, Modifier.fillMaxWidth(), singleLine = true,
        label = DraftMenuAction(2) as @Composable () -> Unit, leadingIcon = DraftMenuAction(3) as @Composable () -> Unit,
    )
}

/**
 * The post's media (kind 1): the upload's progress while [uploading], and a tile per file in
 * [media], each removable (ListItemMover). [current] is the file being uploaded (ContentLambda's).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ContentCallbacks(media: MutableState<Any?>, uploading: MutableState<Any?>, progress: MutableFloatState, current: MutableState<Any?>, kind: Int): @Composable LazyItemScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (uploading.value == true) LinearProgressIndicator({ progress.floatValue }, Modifier.fillMaxWidth())
        val files = media.value as List<ComposerMedia>
        // A tile per file (ScreenItemContent kind 2: the image, else the type's icon, moved earlier or later and removed by ListItemMover).
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(files.size, itemContent = scopedIndexed(ScreenItemContent(files, media, 2)))
        }
    }
}

/**
 * A draft's row in the drafts tab (the filtered [items]): a tap reopens it in the editor
 * (ApplyAction) and goes back to tab 0; «Удалить» (DraftMenuAction kind 4) puts it into
 * [deleting] for the confirmation.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun BookmarkItemContent(
    items: List<JSONObject>, document: RichTextEditorState, options: SnapshotStateList<Any?>, blocks: SnapshotStateList<Any?>, draftId: MutableState<Any?>,
    clientKey: MutableState<Any?>, revision: MutableIntState, savedContent: MutableState<Any?>, conflict: MutableState<Any?>, media: MutableState<Any?>,
    pollOn: MutableState<Any?>, question: MutableState<Any?>, collectionOn: MutableState<Any?>, collectionTitle: MutableState<Any?>, folderId: MutableIntState,
    folderOn: MutableState<Any?>, message: MutableState<Any?>, tab: MutableIntState, deleting: MutableState<Any?>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val draft = items[index]
    val open = {
        ApplyAction(options, blocks, document, draft, draftId, pollOn, question, media, collectionTitle, collectionTitle, collectionTitle, collectionTitle, collectionTitle, collectionTitle, message, revision, folderId, folderId).invoke()
        UiHelpers.setCounter(tab, 0)
    }
    DraftCard(open, Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The draft's row (app/ui UiLambda tag 107: its first image or an icon, its text or «Интерактивная
            // публикация», «Сохранён <date>», the open button); the stand-in keeps no tags on a draft.
            Box(Modifier.weight(1f)) { shim.scoped<Any?>(app.ui.UiLambda(open, draft.optJSONArray("media") ?: org.json.JSONArray(), draft, emptyList<Any?>(), 107))(null) }
            IconButton({ deleting.value = draft }, content = DraftMenuAction(4) as @Composable () -> Unit)
        }
    }
}

/**
 * The editor card as BookmarkListContent builds it (kind 1): DraftEditorContent with the
 * composer's states in the order its parameters take them.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun DraftEditorContent(
    document: RichTextEditorState, groupId: Int, scope: CoroutineScope, accountId: Int, onPublish: () -> Unit, draftId: MutableState<Any?>,
    options: SnapshotStateList<Any?>, blocks: SnapshotStateList<Any?>, clientKey: MutableState<Any?>, revision: MutableIntState, savedContent: MutableState<Any?>,
    conflict: MutableState<Any?>, media: MutableState<Any?>, pollOn: MutableState<Any?>, question: MutableState<Any?>, collectionOn: MutableState<Any?>,
    collectionTitle: MutableState<Any?>, collectionQuery: MutableState<Any?>, folderOn: MutableState<Any?>, folderId: MutableIntState, message: MutableState<Any?>,
    group: MutableState<*>, statusText: MutableState<Any?>, showMenu: MutableState<Any?>, kind: Int,
): @Composable LazyItemScope.() -> Unit = {
    DraftEditorContent(
        document, groupId, scope, accountId, onPublish, draftId as MutableState<Int?>, options, blocks, clientKey as MutableState<Boolean>, revision,
        savedContent as MutableState<Boolean>, conflict as MutableState<Boolean>, media as MutableState<Boolean>, pollOn as MutableState<Boolean>,
        question as MutableState<Boolean>, collectionOn as MutableState<Boolean>, collectionTitle as MutableState<Boolean>, collectionQuery as MutableState<Boolean>,
        folderOn as MutableState<Boolean>, folderId, message as MutableState<Boolean>, group as MutableState<Boolean>, statusText as MutableState<String>,
        showMenu as MutableState<Boolean>,
    )
}

/**
 * «Новый пост» on an opened draft: the form back to a new post (UiHelpers.resetFormState, which
 * takes the same values in the same order and also forgets the device's copy).
 */
fun startNewDraft(
    document: RichTextEditorState, groupId: Int, accountId: Int, options: SnapshotStateList<*>, blocks: SnapshotStateList<*>, draftId: MutableState<*>,
    clientKey: MutableState<*>, revision: MutableIntState, savedContent: MutableState<*>, conflict: MutableState<*>, media: MutableState<*>, pollOn: MutableState<*>,
    question: MutableState<*>, collectionOn: MutableState<*>, collectionTitle: MutableState<*>, collectionQuery: MutableState<*>, folderOn: MutableState<*>,
    folderId: MutableIntState, message: MutableState<*>,
) = UiHelpers.resetFormState(
    document, groupId, accountId, options, blocks, draftId, clientKey, revision, savedContent, conflict, media, pollOn, question, collectionOn,
    collectionTitle, collectionQuery, folderOn, folderId, message,
)

/**
 * «Опубликовать»: a post with text goes to [onPublish], the composer's ScreenAction2 (save, then
 * `feed/drafts/{id}/publish` through DraftPublisher).
 */
@Suppress("UNUSED_PARAMETER")
fun publishDraft(
    scope: CoroutineScope, document: RichTextEditorState, groupId: Int, media: MutableState<*>, clientKey: MutableState<*>, revision: MutableIntState,
    options: SnapshotStateList<*>, blocks: SnapshotStateList<*>, pollOn: MutableState<*>, question: MutableState<*>, collectionOn: MutableState<*>,
    collectionTitle: MutableState<*>, folderOn: MutableState<*>, folderId: MutableIntState, draftId: MutableState<*>, savedContent: MutableState<*>,
    onPublish: () -> Unit, accountId: Int,
) {
    if ((document.plainTextState.value as String).isBlank()) return
    onPublish()
}

@Composable
fun NewDraftChipLabel() {
    Text("Новый пост")
}

@Composable
fun NewDraftChipIcon() {
    Icon(Icons.Filled.Add, null)
}

@Composable
fun EditorMenuIcon() {
    Icon(Icons.Filled.MoreVert, "Меню")
}

/** The publish button's label, «Опубликовать» (the group and its loaded data, [group], show in the list's header, ScreenContent). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PublishButtonContent(groupId: Int, group: MutableState<*>) {
    Text("Опубликовать")
}

/**
 * The composer's text editor: its toolbar (ActionDispatcher2 kind 26: styles, blocks, link, undo
 * «↶» and redo «↷») over an EditText with the app's hint, as ViewFactoryAction kind 1 makes it,
 * held by [document], which takes each change in (StyleSpanWatcher: syncFromEditor, and the styles
 * toggled on for what is typed next) and puts its text back when it is made again.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun RichTextEditor(document: RichTextEditorState, modifier: Modifier?, readOnly: Boolean) {
    val linkRequest = remember { mutableStateOf<Any?>(false) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LazyRow(content = ActionDispatcher2(26, document, linkRequest) as LazyListScope.() -> Unit)
        AndroidView({ context ->
            EditText(context).apply {
                setHint("Что нового?")
                setMinLines(5)
                document.editor = this
                document.loadContent(document.getJson(), "")
                addTextChangedListener(StyleSpanWatcher(document))
            }
        }, (modifier ?: Modifier).fillMaxWidth().height(160.dp))
    }
}
