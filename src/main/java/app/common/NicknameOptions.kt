package app.common

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import app.ui2.GiftOptionChip
import org.json.JSONArray
import org.json.JSONObject

/** The nicknames on sale (`marketplace`'s `nicknames`: `id`, `name`, `price`) as chips choosing one into [selected] (ProfileSheetContent's nickname tab). */
@Suppress("UNUSED_PARAMETER")
class NicknameOptions(val nicknames: JSONArray, val selected: MutableIntState, val userName: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(nicknames.length()) { i ->
            val nickname = nicknames.optJSONObject(i) ?: JSONObject()
            GiftOptionChip(selected, nickname.optInt("id"), nickname.optString("name") + " · " + nickname.optLong("price") + " L")
        }
        return Unit
    }
}
