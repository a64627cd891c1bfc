package app.ui2

import org.json.JSONObject
import java.io.File

/**
 * The device's own copy of drafts: each document is kept as a JSON file in the app's private
 * files, under the two numbers it is saved with (EventSendTask writes, CountLoader reads). Callers
 * run it off the main thread.
 */
class DraftStore private constructor() {
    private fun file(first: Int, second: Int): File =
        File(File(AppState.context.filesDir, "drafts"), "${first}_$second.json")

    /** Saves [payload] under [first] and [second], replacing what was there. */
    fun write(first: Int, second: Int, payload: JSONObject) {
        val target = file(first, second)
        target.parentFile?.mkdirs()
        target.writeText(payload.toString())
    }

    /** Forgets what is saved under [first] and [second] (the composer's form started over, UiHelpers.resetFormState). */
    fun delete(first: Int, second: Int) {
        file(first, second).delete()
    }

    /** The document saved under [first] and [second], or null when there is none or it is unreadable. */
    fun readDraft(first: Int, second: Int): JSONObject? {
        val source = file(first, second)
        if (!source.isFile) return null
        return try {
            JSONObject(source.readText())
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        @JvmField
        val instance = DraftStore()

        /** [write] on the shared store. */
        @JvmStatic
        fun writeDraft(first: Int, second: Int, payload: JSONObject) = instance.write(first, second, payload)
    }
}
