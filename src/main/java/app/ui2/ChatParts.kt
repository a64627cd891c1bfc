package app.ui2

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color
import org.json.JSONArray
import org.json.JSONObject
import shim.runIn
import shim.scopedIndexed

/**
 * A reaction tapped under a message (kind 1): its emoji is sent for the message
 * (`messages/{id}/reactions {emoji}`) and, once it is taken, the dialog is loaded again into
 * [messages] (CommentLoadCallback mode 1); a failure's message goes into [error].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class MessageActionCallback(
    val message: JSONObject, val dialogId: Int, val error: MutableState<*>, val dialogRef: MutableIntState,
    val messages: MutableState<*>, val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(emoji: Any?): Any? {
        AppState.api.post("messages/${message.optInt("id")}/reactions", JSONObject().put("emoji", emoji), false,
            CommentLoadCallback(dialogId, error, dialogRef, messages, 1) as (Result<JSONObject>) -> Unit)
        return Unit
    }
}

/**
 * A user's name in their nickname style (`nickname_style`: a `color` such as "#FF5E8A" tints it;
 * without one the name takes [color]).
 */
@Composable
@JvmName("StyledNickname")
fun StyledNickname(
    name: String, style: JSONObject?, modifier: Modifier = Modifier, fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = FontWeight.Bold, color: Color = Color.Unspecified, maxLines: Int = 1,
) {
    val styled = style?.optString("color").orEmpty()
    val tint = if (styled.isNotBlank()) runCatching { Color(android.graphics.Color.parseColor(styled)) }.getOrDefault(color) else color
    Text(name, modifier, color = tint, fontSize = fontSize, fontWeight = fontWeight, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
}

/**
 * The chat's message list (DialogContentItem's body): one MessageListContent item per message, with
 * the same twelve arguments, in the order it takes them; ChatScreenLambdas(4) («Начните разговор»)
 * while there are none.
 */
@Suppress("UNCHECKED_CAST")
class DialogBody(
    val messages: MutableState<JSONArray?>, val maxWidth: Float, val selected: MutableState<Int?>, val showAuthor: Boolean,
    val onSender: (Int) -> Unit, val dialogId: Int, val onLink: (Int) -> Unit, val onQuote: (Int) -> Unit,
    val error: MutableState<String>, val dialogRef: MutableIntState, val context: Context, val reply: MutableState<Int?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val count = messages.value?.length() ?: 0
        if (count == 0) scope.item { ChatScreenLambdas(4)(this) }
        scope.items(count, itemContent = scopedIndexed(MessageListContent(
            messages, maxWidth, selected as MutableState<JSONObject?>, showAuthor, onSender as (Any?) -> Unit, dialogId,
            onLink as (Any?) -> Unit, onQuote as (Any?) -> Unit, error, dialogRef, context, reply,
        )))
    }
}

/**
 * An open dialog over the app (LacornApp's dialog overlay, loaded by `DialogScreen$load`, which
 * is UiHelpers.loadDialog): the top bar with the dialog's title and back, the messages
 * (DialogContentItem with the chat's states in the order it takes them) and the input panel
 * (CardListContent around DetailsScreenLambda mode 0, likewise), with its voice-permission and file-picker launchers; a
 * picked file is uploaded as the message's attachment (loadFromUri, then MessageSendAction mode 1
 * for the next). An author opens their profile ([onProfile]), a title's preview its card
 * ([onTitle]), a wall post's its post ([onPost]).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun DialogScreen(dialog: JSONObject, onBack: () -> Unit, onProfile: (Any?) -> Unit, onTitle: (Any?) -> Unit, onPost: (Any?) -> Unit) {
    val id = dialog.optInt("id")
    val messages = remember(id) { mutableStateOf<JSONArray?>(null) }
    val error = remember(id) { mutableStateOf("") }
    val dialogRef = remember(id) { mutableIntStateOf(id) }
    val selected = remember(id) { mutableStateOf<JSONObject?>(null) }
    val reply = remember(id) { mutableStateOf<JSONObject?>(null) }
    val peer = remember(id) { mutableStateOf<Any?>(dialog) }
    val sendError = remember(id) { mutableStateOf<Any?>("") }
    val attachment = remember(id) { mutableStateOf<Any?>(null) }
    val recording = remember(id) { mutableStateOf<Any?>(false) }
    val input = remember(id) { mutableStateOf<Any?>("") }
    val attachOpen = remember(id) { mutableStateOf<Any?>(false) }
    val recorder = remember(id) { mutableStateOf<Any?>(null) }
    val uploading = remember(id) { mutableStateOf<Any?>(false) }
    val sending = remember(id) { mutableStateOf<Any?>(false) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val recordLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    val attachLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        if (uris.isNotEmpty()) {
            loadFromUri(
                attachment, uploading, sendError, uploading, peer, reply as MutableState<Any?>, messages as MutableState<Any?>, uris[0],
                MessageSendAction(0, sendError, uris, attachment, uploading, uploading, peer, reply as MutableState<Any?>, messages as MutableState<Any?>),
            )
        }
    }
    LaunchedEffect(id) { UiHelpers.loadDialog(id, error, messages, dialogRef) }
    BackHandler(onBack = onBack)
    Scaffold(
        topBar = {
            header(dialog.optString("title"), if (dialog.optBoolean("is_group_chat")) "Групповой чат" else "Личные сообщения",
                NavButtonComposable(2, onBack) as @Composable () -> Unit)
        },
        bottomBar = {
            CardListContent(
                peer, sendError, reply, attachment, recording, input, scope, context, recordLauncher,
                dialog.optInt("peer_id"), attachOpen, attachLauncher, recorder, uploading, sending, dialogRef, messages,
            ).invoke(currentComposer, 1)
        },
        containerColor = Color.Transparent,
    ) { inset ->
        DialogContentItem(
            listState, 280f, dialog.optBoolean("is_group_chat"), onProfile as (Int) -> Unit, onTitle as (Int) -> Unit,
            onPost as (Int) -> Unit, id, context, messages, error, dialogRef, selected as MutableState<Int?>, reply as MutableState<Int?>,
        ).invoke(inset, currentComposer, 0)
    }
}

/** Content singletons of the premium card (ChatScreenLambdas 6). */
object PremiumCardLambdas {
    /** The card's round button: an arrow. */
    @JvmField
    val circleContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowForward, null, tint = Color.White) }
}
