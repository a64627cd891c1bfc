package app.ui2

import org.json.JSONObject

class FolderDuplicateCheck(
    private val isDuplicate: Boolean,
    private val folder: JSONObject,
    private val post: ItemData,
    private val messageState: v0.u0_2,
    private val successState: v0.u0_2
) : Function0<Any?> {
    override fun invoke(): Any {
        // A duplicate makes no request. The message falls back to "Папка" when the folder has no
        // name.
        if (isDuplicate) {
            messageState.setValue("Фильм уже находится в «" + UiHelpers.optStringOrFallback(folder, "name", "Папка") + "»")
            successState.setValue(false)
        } else {
            // optInt returns 0 when the folder has no id, so the path becomes "folders/0/titles".
            AppState.api.post(
                "folders/" + folder.optInt("id") + "/titles",
                JSONObject().put("post_id", post.id),
                false,
                ActionResultCallback(folder, messageState, successState, 0)
            )
        }
        return Unit
    }
}
