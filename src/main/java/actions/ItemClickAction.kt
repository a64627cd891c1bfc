package actions

import androidx.compose.runtime.snapshots.SnapshotStateList
import org.json.JSONObject

/**
 * A picked entry's chip click (ScreenItemContent's JSON chips, kind 4, the only one written): the
 * entry [item] comes off the picked [list].
 */
class ItemClickAction(val kind: Int, val list: SnapshotStateList<Any?>, val item: JSONObject) : () -> Unit {
    override fun invoke() {
        list.remove(item)
    }
}
