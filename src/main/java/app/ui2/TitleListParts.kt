package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/**
 * The league's participant card (TitleListItems mode 0) inside its glass panel: the participant's
 * name (or title); a tap makes it the chosen one ([selection], by id). Compiled form: (BoxScope,
 * Composer, changed). The other states are the league list's.
 */
@Suppress("UNUSED_PARAMETER")
class PlayerCardContent(
    private val player: JSONObject,
    private val tab: MutableIntState,
    private val selection: MutableIntState,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        shim.runIn(composer as androidx.compose.runtime.Composer) {
            val id = player.optInt("id")
            Text(
                UiHelpers.optStringOrFallback(player, "name", player.optString("title")),
                Modifier.fillMaxWidth().clickable { selection.intValue = id }.padding(16.dp),
                fontWeight = if (selection.intValue == id) FontWeight.Bold else FontWeight.Normal,
            )
        }
        return Unit
    }
}
