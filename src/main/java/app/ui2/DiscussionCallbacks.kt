/*
 * Wraps one function object whose behaviour is fixed by the integer selector given at
 * construction. Selectors 3, 6 and 8 read a JSONArray held in the state and return a key or id for
 * an index. Selector 2 fills a lazy list with five tabs. Every other selector casts its argument
 * and writes it, a trimmed form of it, or the data of a successful Result, into the shared state,
 * then returns Unit. Each selector's cast is unchecked, so a caller passing the wrong type gets a
 * ClassCastException.
 */
package app.ui2

import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

// Handlers picked by [selector]; most of them write their argument into [state].
class DiscussionCallbacks(
    private val selector: Int,
    private val state: MutableState<*>,
) : (Any?) -> Any? {

    /**
     * The unchecked cast lets every branch assign any value, so whoever reads the state must
     * expect the type that selector writes.
     */
    @Suppress("UNCHECKED_CAST")
    private val target: MutableState<Any?>
        get() = state as MutableState<Any?>

    override fun invoke(value: Any?): Any? {
        when (selector) {
            2 -> {
                val scope = value as LazyListScope
                val tabs = listOf(
                    "all" to "Лента",
                    "smart" to "Умная",
                    "subscriptions" to "Подписки",
                    "groups" to "Группы",
                    "top" to "ТОП"
                )
                // Five tabs give five items, and each item's row receives the pair list together
                // with the shared state.
                scope.items(tabs.size, null, ListItemReader(4, tabs)) { index ->
                    ListItemRenderer(tabs, state, 1)(this, index)
                }
            }
            // The state must hold a non-null array. An index past the end yields a null object and
            // returns the index itself, so index 3 in a two-element array returns 3. An object
            // without "id" returns 0.
            3, 6 -> {
                val index = value as Int
                val item = (state.value as JSONArray?)!!.optJSONObject(index)
                return item?.optInt("id") ?: value
            }
            4, 26 -> target.value = value as Boolean
            8 -> {
                val index = value as Int
                val item = (state.value as JSONArray?)!!.optJSONObject(index)
                // For example, {"item_type":"poll","id":7} gives "poll:7". An index past the end
                // gives "null:" followed by the index, because the null item prints as "null" in
                // the template.
                return "${item?.optString("item_type", "post")}:${item?.optInt("id") ?: index}"
            }
            11 -> target.value = value as FrameLayout
            // A failed Result leaves the previous value in place. A success without "data" stores
            // an empty JSONObject.
            12 -> {
                val result = value as Result<*>
                if (result.isSuccess) {
                    val data = (result.getOrNull() as JSONObject).optJSONObject("data")
                    target.value = data ?: JSONObject()
                }
            }
            // Keeps only digits, so "+7 (912) 00" becomes "791200".
            17 -> target.value = (value as String).filter { it.isDigit() }
            18 -> target.value = (value as String).take(180)
            20 -> {
                val result = value as Result<*>
                if (result.isSuccess) {
                    val data = (result.getOrNull() as JSONObject).optJSONObject("data")
                    target.value = data?.optJSONArray("catalog") ?: JSONArray()
                }
            }
            21, 22, 23 -> {
                val result = value as Result<*>
                if (result.isSuccess) {
                    // Unlike selector 12, a missing "data" stores null here.
                    target.value = (result.getOrNull() as JSONObject).optJSONObject("data")
                }
            }
            27 -> {
                val result = value as Result<*>
                if (result.isSuccess) {
                    val data = (result.getOrNull() as JSONObject).optJSONObject("data")
                    target.value = data?.let { UiHelpers.optStringOrFallback(it, "email", "") } ?: ""
                }
            }
            else -> target.value = value as String
        }
        return Unit
    }
}
