package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject
import shim.runIn

/**
 * Colours and labels shared by the screens; only the members that built files use.
 */
object Palette {
    /** The accent, packed (the TV section drawer's «365»). */
    @JvmStatic
    val accent: Long get() = shim.packed(ColorTokens.accent)

    /**
     * Display labels by key, read by InfoTextItem kinds 4 and 5; a key missing here shows an
     * empty string. The app's entries are not recoverable from the code, so the map is empty.
     */
    @JvmField
    val labels: Map<String, String> = emptyMap()

    /** The objects of [array], in order (entries that are not objects are left out). */
    @JvmStatic
    fun toJsonObjects(array: JSONArray): List<JSONObject> =
        (0 until array.length()).mapNotNull { array.optJSONObject(it) }

    /**
     * A row that shows [value] (a status or error text) and runs [onClick] when tapped, in compiled
     * form. Its own layout is not recoverable, so it is the text with the click on the row.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun valueItem(value: String, onClick: () -> Any?, composer: Composer, changed: Int) = runIn(composer) {
        Text(value, Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp))
    }

    // Games: the arcade's colours, for the games' compiled-form files.
    /** The games' emblem and player colour. */
    val emblemColor = ArcadeAccent

    /** Obstacles and the second tone of game cards. */
    val buttonColor = ArcadeCoral

    /** The sun, coins and high tiles. */
    val accentColor = ArcadeGold
}
