package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import org.json.JSONObject
import shim.runIn

/**
 * The label of a button for a JSON entry (app/ui2/LazyItemsContent.kt kind 2), in the button's
 * RowScope: the entry's position in the list, counted from 1, and its title (or name).
 */
class IndexedItemContent(val index: Int, val item: JSONObject) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            runIn(composer) {
                Text("${index + 1}. ${entryText(item)}")
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
