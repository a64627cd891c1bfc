package callbacks

import androidx.compose.runtime.MutableState
import org.json.JSONArray

/**
 * One state's handler, by kind: 8, 9 and 10 put the value they are handed into [state] (the
 * fields of ScreenContent4's kind 0 panel); 21 is a list's item key (ListContent): the "id" of the
 * JSONArray row at the index, or the index where the row has none.
 */
class StateHandler(val kind: Int, val state: MutableState<*>) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        if (kind == 21) {
            val index = value as Int
            return (state.value as JSONArray?)?.optJSONObject(index)?.opt("id") ?: index
        }
        (state as MutableState<Any?>).value = value
        return Unit
    }
}
