package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONArray
import shim.runIn

/** Profile pieces that compiled code calls with the Composer handed over. */
object PlanHelper {
    /**
     * The badges of user [userId] (JsonArrayRenderer): a chip each, with the badge's name (a
     * profile's badges are names; a post author's are objects with one); none without badges.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showDonorBadge(userId: Int, badges: JSONArray?, composer: Composer, changed: Int) = runIn(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (i in 0 until (badges?.length() ?: 0)) {
                Surface(shape = CircleShape, color = BadgeAccent.copy(alpha = 0.14f)) {
                    Text(badges!!.optJSONObject(i)?.optString("name") ?: badges.optString(i), Modifier.padding(horizontal = 8.dp, vertical = 2.dp), fontSize = 12.sp)
                }
            }
        }
    }
}
