/*
 * One callable with two behaviours, picked by the mode that each public constructor stores. Mode 0
 * builds a message and posts it to "messages/send", handing its states to GiftContentLambda2 as
 * the response callback; the uris slot then carries a message-list state. Mode 1 walks a list of
 * Uris: receiverId holds the index of the current item, and each step calls loadFromUri for the
 * next Uri, passing a new mode-1 action for that index as the continuation. Fields are cast back
 * to their real types inside invoke, so the stored mode must match the constructor that filled
 * them.
 */
package app.ui2

import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

class MessageSendAction private constructor(
    private val mode: Int,
    private val receiverId: Int,
    private val textState: MutableState<Any?>,
    private val uris: Any?,
    private val attachmentState: MutableState<Any?>,
    private val dialogState: MutableState<*>,
    private val sendingState: MutableState<Any?>,
    private val profileState: MutableState<Any?>,
    private val replyState: MutableState<Any?>,
    private val messagesState: MutableState<Any?>,
) : () -> Unit {
    /**
     * Mode-1 constructor: receiverId is used as a list index, not a user id.
     */
    constructor(
        receiverId: Int,
        textState: MutableState<Any?>,
        uris: List<Uri>,
        attachmentState: MutableState<Any?>,
        dialogState: MutableState<*>,
        sendingState: MutableState<Any?>,
        profileState: MutableState<Any?>,
        replyState: MutableState<Any?>,
        messagesState: MutableState<Any?>,
    ) : this(1, receiverId, textState, uris, attachmentState, dialogState, sendingState, profileState, replyState, messagesState)

    /**
     * Mode-0 constructor. Its parameter order differs from the primary: dialogState must be a
     * MutableIntState, and uris is a MutableState that is later cast back.
     */
    constructor(
        receiverId: Int,
        textState: MutableState<Any?>,
        attachmentState: MutableState<Any?>,
        sendingState: MutableState<Any?>,
        profileState: MutableState<Any?>,
        replyState: MutableState<Any?>,
        dialogState: MutableIntState,
        messagesState: MutableState<Any?>,
        uris: MutableState<Any?>,
    ) : this(0, receiverId, textState, uris, attachmentState, dialogState, sendingState, profileState, replyState, messagesState)

    override fun invoke() {
        if (mode == 0) {
            val dialogId = dialogState as MutableIntState
            val messages = uris as MutableState<Any?>

            // Sends only when there is non-blank text or an attachment; textState must hold a
            // String, or the cast throws.
            if (!(textState.value as String).isBlank() || attachmentState.value != null) {
                // Blocks a second send while one is in flight, and blocks sending when the profile
                // has blocked_me; profileState must hold a non-null JSONObject.
                if (!(sendingState.value as Boolean) && !(profileState.value as JSONObject).optBoolean("blocked_me")) {
                    // Set before the request, so any invoke made while it stays true returns
                    // without posting.
                    sendingState.value = true
                    val payload = JSONObject().put("content", textState.value as String)
                    val attachment = attachmentState.value as JSONObject?
                    if (attachment != null) {
                        payload.put("attachment", attachment)
                    }
                    val reply = replyState.value as JSONObject?
                    if (reply != null) {
                        val replyId = reply.optInt("id")
                        // optInt yields 0 for a missing id, so a reply without a positive id adds
                        // no reply_to.
                        if (replyId > 0) {
                            payload.put("reply_to", replyId)
                        }
                    }
                    // A positive dialog id targets the existing dialog; otherwise, for example
                    // with dialogId 0, the message is addressed by receiver_id.
                    if (dialogId.intValue > 0) {
                        payload.put("dialog_id", dialogId.intValue)
                    } else {
                        payload.put("receiver_id", receiverId)
                    }

                    AppState.api.post(
                        "messages/send",
                        payload,
                        false,
                        GiftContentLambda2(sendingState, textState, attachmentState, replyState, dialogId, receiverId, messagesState, messages),
                    )
                }
            }
        } else {
            // Mode 1: while no uri is loaded, loads the one after index [receiverId] in the list.
            val uriList = uris as List<Uri>
            // Advances only while no value is loaded into textState.
            if (textState.value == null) {
                val nextIndex = receiverId + 1
                // Example: with 4 Uris and receiverId 2, this loads uriList[3]; with receiverId 3
                // it stops.
                if (nextIndex < uriList.size) {
                    loadFromUri(
                        attachmentState, dialogState, textState, sendingState, profileState, replyState, messagesState, uriList[nextIndex],
                        MessageSendAction(nextIndex, textState, uriList, attachmentState, dialogState, sendingState, profileState, replyState, messagesState),
                    )
                }
            }
        }
    }
}
