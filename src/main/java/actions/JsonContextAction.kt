package actions

import android.content.Context
import android.content.Intent
import org.json.JSONObject

/**
 * An action on one JSON entry that needs the context, by kind: 3 (EpisodeCard's button) shares the
 * episode, its title or number and its link, through the system's chooser, as a post is shared.
 */
class JsonContextAction(private val kind: Int, private val json: JSONObject, private val context: Context) : () -> Unit {
    override fun invoke() {
        val episode = json.optString("title").ifBlank { json.optString("episode").let { if (it.isBlank()) "Новый выпуск" else "$it серия" } }
        val name = json.optJSONObject("item")?.optString("title").orEmpty()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, listOf(name, episode, json.optString("url")).filter { it.isNotBlank() }.joinToString("\n"))
        context.startActivity(Intent.createChooser(send, "Поделиться").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
