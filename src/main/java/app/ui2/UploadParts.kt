package app.ui2

import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

/** Told once how a MediaUploadTask ended, on the main thread: the server's answer or the failure. */
interface GroupCreateCallback {
    fun onSuccess(data: JSONObject)

    fun onError(error: Throwable)
}

/**
 * Uploads the file at [uri] (`feed/media`, MediaUploadTask on its own thread) as the chat input's
 * attachment: [uploading] is true meanwhile and [progress] follows it; the answer's "data" goes
 * into [attachment] and [next] runs, or the failure's message goes into [errorState].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun loadFromUri(
    attachment: MutableState<Any?>, progress: MutableState<*>, errorState: MutableState<Any?>, uploading: MutableState<Any?>,
    profile: MutableState<Any?>, reply: MutableState<Any?>, messages: MutableState<Any?>, uri: Uri, next: () -> Unit,
) {
    uploading.value = true
    val task = MediaUploadTask(
        AppState.api, uri, ConnectionHolder(), AppState.session.getUserId(),
        app.actions.UploadCallback(0, progress),
        object : GroupCreateCallback {
            override fun onSuccess(data: JSONObject) {
                uploading.value = false
                attachment.value = data.optJSONObject("data") ?: data
                next()
            }

            override fun onError(error: Throwable) {
                uploading.value = false
                errorState.value = error.message ?: ""
            }
        },
    )
    Thread(task, "media-upload").start()
}

/**
 * The answer to a chat message sent by MessageSendAction (`messages/send`): [sending] is cleared;
 * on success the input, attachment and quoted message are emptied, the dialog's id kept in
 * [dialogId] and the sent message added to [messages]; a failure's message goes into [error].
 */
class GiftContentLambda2(
    val sending: MutableState<Any?>, val input: MutableState<Any?>, val attachment: MutableState<Any?>,
    val reply: MutableState<Any?>, val dialogId: MutableIntState, val receiverId: Int,
    val error: MutableState<Any?>, val messages: MutableState<Any?>,
) : (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) {
        sending.value = false
        result.onSuccess { answer ->
            val message = answer.optJSONObject("data") ?: JSONObject()
            input.value = ""
            attachment.value = null
            reply.value = null
            error.value = ""
            val id = message.optInt("dialog_id")
            if (id > 0) dialogId.intValue = id
            val list = messages.value as JSONArray? ?: JSONArray()
            messages.value = UiHelpers.mergeUniqueItems(list, JSONArray().put(message))
        }
        result.onFailure { error.value = it.message ?: "" }
    }
}
