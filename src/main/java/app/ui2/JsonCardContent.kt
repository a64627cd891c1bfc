package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject
import shim.runIn

/**
 * A pressable card's content (kind 1, ItemListComposable: a folder of the move dialog): the
 * folder's emoji and name over its count of titles.
 */
class JsonCardContent(val kind: Int, val item: JSONObject) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = runIn(composer) {
        Column(Modifier.padding(14.dp)) {
            Text(stringOr(item, "emoji", "📁") + " " + stringOr(item, "name", "Папка"), fontWeight = FontWeight.Bold)
            Text(item.optInt("items_count").toString() + " проектов", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f), fontSize = 11.sp)
        }
    }
}
