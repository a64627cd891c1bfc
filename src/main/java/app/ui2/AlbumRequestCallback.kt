/*
 * Handles API results and list-scope callbacks for screens that keep their state in four
 * MutableState holders, with the behaviour chosen by the branch given at construction. The
 * argument's type depends on the branch: a Result<JSONObject> for branches 0, 1 and 3 and for any
 * value outside 0 to 5, a JSONArray for branch 2, a LazyListScope for branch 4 and a JSONObject
 * for branch 5. What a holder carries changes with the branch, so a field name does not fix its
 * content; branch 2, for example, writes an array into loading.
 */
package app.ui2

import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import shim.scoped

internal class AlbumRequestCallback(
    private val branch: Int,
    private val loading: MutableState<Any?>,
    private val data: MutableState<Any?>,
    private val favorite: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (branch == 0)
        {
            val result = p1 as Result<JSONObject>
            loading.value = false
            // A Result is either a success or a failure, so only one of the two blocks below runs,
            // and both set data to false.
            if (result.isSuccess) {
                data.value = false
                favorite.value = true
            }
            val e = result.exceptionOrNull()
            if (e != null) {
                var m = e.message
                if (m == null) m = ""
                errorMessage.value = m
                data.value = false
            }
            return
        }

        if (branch == 1)
        {
            val result = p1 as Result<JSONObject>
            loading.value = false

            if (result.isSuccess) {
                // optJSONObject gives null when data is missing or is not an object, and favorite
                // then becomes false because the comparison with true fails on null.
                val json1 = result.getOrThrow().optJSONObject("data")
                data.value = json1
                val json = data.value as JSONObject?
                favorite.value = json?.optBoolean("is_favorite") == true
            }
            val e = result.exceptionOrNull()
            if (e != null) {
                var m = e.message
                if (m == null) m = ""
                errorMessage.value = m
            }
            return
        }

        if (branch == 2)
        {
            val data2 = p1 as JSONArray
            loading.value = data2
            val json = data.value as JSONObject?
            // Re-select the current item from the updated list by its id
            if (json != null) {
                val i = json.optInt("id")
                // optInt returns 0 for a missing id, so an entry without an id matches a current
                // item without one. For example, a current id of 7 in [{id:3},{id:7}] selects the
                // second entry, and if no entry matches, data becomes null.
                val jo = (0 until data2.length()).mapNotNull { data2.optJSONObject(it) }.firstOrNull { it.optInt("id") == i }
                data.value = jo
            }
            favorite.value = false
            errorMessage.value = null
            return
        }

        if (branch == 3)
        {
            val result = p1 as Result<JSONObject>
            loading.value = false

            if (result.isSuccess) {
                // A data field that is missing or is not an array stores an empty array rather
                // than null.
                val data1 = result.getOrThrow().optJSONArray("data") ?: JSONArray()
                data.value = data1
            }

            val e = result.exceptionOrNull()
            if (e != null) {
                var m = e.message
                if (m == null)
                {
                    m = "Не удалось загрузить черновики"
                }
                // On failure, data keeps its previous value, and the message, or the fixed
                // fallback text when the exception has none, is passed to setStateValues with
                // favorite and errorMessage.
                UiHelpers.setStateValues(favorite, errorMessage, m, true)
            }

            return
        }

        if (branch == 4)
        {
            val scope = p1 as LazyListScope
            // Three items are added in this order, each with its own fixed key, wrapping loading,
            // then data, then favorite together with errorMessage.
            scope.item(content = scoped(composableLambdaInstance(1929661349, true, StateItemContent(8, loading))))
            scope.item(content = scoped(composableLambdaInstance(-1680750002, true, StateItemContent(9, data))))
            scope.item(content = scoped(composableLambdaInstance(61091693, true, PairStateItemContent(18, favorite, errorMessage))))
            return
        }

        if (branch == 5)
        {
            val jo = p1 as JSONObject
            // The selected folder, the true flag and the empty favorite text are all set before
            // the request is issued; a missing id yields 0 and requests folders/0/items.
            loading.value = jo
            UiHelpers.setBooleanState(data, true)
            favorite.value = ""
            AppState.api.get(
                "folders/${jo.optInt("id")}/items",
                ResultStateCallback(21, data, errorMessage, favorite)
            )
            return
        }
        // Every branch outside 0 to 5 ends here; on success it stores the array, or an empty one,
        // and resets favorite to an empty list.
        val result = p1 as Result<JSONObject>
        UiHelpers.setBooleanState(loading, false)
        if (result.isSuccess) {
            val dataxx = result.getOrThrow().optJSONArray("data") ?: JSONArray()
            data.value = dataxx
            favorite.value = emptyList<Any?>()
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            var m = e.message
            if (m == null)
            {
                m = ""
            }
            errorMessage.value = m
        }
        return
    }
}
