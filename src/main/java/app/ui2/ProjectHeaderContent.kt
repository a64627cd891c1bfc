/*
 * Renders one piece of a project header from a JSONObject. Mode 0 shows the project's emoji,
 * falling back to a folder glyph. Any other mode shows its title, falling back to a label built
 * from the numeric id. Both skip rendering when shouldExecute reports nothing to redo.
 */
package app.ui2

import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class ProjectHeaderContent(
    val mode: Int,
    val project: JSONObject
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, a: Any?): Any? {
        val composer = o as Composer
        // Flags arrive boxed and are read through Number.
        val flags = (a as Number).toInt()
        
        when (mode) {
            0 -> {
                // When nothing changed, rendering is skipped through composer.inserting.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val emoji = stringOrDefault(project, "emoji", "📁")
                    s0.y7_2.b(emoji, Modifier.padding(11f.dp), 0L, pb.w_2.y(27),
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262124)
                } else composer.skipToGroupEnd()
            }
            else -> {
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // optInt yields 0 for a missing id, so a project with no title or id shows
                    // "Проект #0".
                    val title = project.optString("title", "Проект #" + project.optInt("id"))
                    s0.y7_2.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758)
                } else composer.skipToGroupEnd()
            }
        }
        return Unit
    }
}
