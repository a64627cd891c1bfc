package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import org.json.JSONArray
import shim.runIn

/**
 * The content of a full-width row card (ListItemRenderer3 kind 1; the premium screen's benefits):
 * ProfileDetailEntry's marker and the text that [items] holds at [index].
 */
class ChannelRow(val items: JSONArray, val index: Int) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = runIn(composer) {
        scope.ProfileDetailEntry(items, index)
    }
}
