/*
 * Adds a post to a folder, or reports that it is already there. With isDuplicate set, it writes a
 * message naming the folder into messageState and false into successState, and sends no request.
 * Otherwise it posts post.id to the folder's titles endpoint and lets ActionResultCallback update
 * both states.
 */
package app.ui2

import org.json.JSONObject
import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
class FolderDuplicateCheck(
    private val isDuplicate: Boolean,
    private val folder: JSONObject,
    private val post: MediaTitle,
    private val messageState: MutableState<Any?>,
    private val successState: MutableState<Any?>
) : Function0<Any?> {
    override fun invoke(): Any {
        if (isDuplicate) {
            messageState.value = "Фильм уже находится в «" + stringOrDefault(folder, "name", "Папка") + "»"
            successState.value = false
        } else {
            AppState.api.post(
                "folders/" + folder.optInt("id") + "/titles",
                JSONObject().put("post_id", post.id),
                false,
                // One callback class serves several kinds; kind 0 takes the Result and returns Unit.
                ActionResultCallback(folder, messageState, successState, 0) as (Result<JSONObject>) -> Unit
            )
        }
        return Unit
    }
}
