/*
 * Writes input from UI callbacks into one MutableState, and the mode picks how the input is
 * converted first. The secondary constructor fills categories and catalog, and from then on invoke
 * builds category chips in a LazyListScope instead of writing a value. Some modes return a value
 * rather than Unit: mode 20 returns a CleanupTask, and modes 28 and above map a list index to an
 * id, in the way a lazy-list key function does.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.actions.CleanupTask
import org.json.JSONArray
import org.json.JSONObject

// One callback class for several screens; the mode picks what is written to the state.
@Suppress("UNCHECKED_CAST")
class StateUpdater2(
    private val mode: Int,
    private val state: MutableState<Any?>
) : Function1<Any?, Any?> {
    /**
     * Both stay null unless the secondary constructor ran; a non-null catalog sends every invoke
     * to the chip path whatever the mode is.
     */
    private var categories: List<Pair<String, String>>? = null
    private var catalog: List<MutableState<*>>? = null

    /**
     * The premium catalog's category chips (HomeSectionContent case 2): [categories] as (key, label),
     * each with its count from [counts] (meta.counts); a tap reloads the catalog for that category
     * through UiHelpers.loadCatalog's nine states.
     */
    constructor(
        categories: List<Pair<String, String>>, counts: MutableState<*>, category: MutableState<*>, genre: MutableState<*>,
        product: MutableState<*>, loading: MutableState<*>, search: MutableState<*>, titles: MutableState<*>,
        genres: MutableState<*>, error: MutableState<*>, mode: Int,
    ) : this(mode, category as MutableState<Any?>) {
        this.categories = categories
        // The order is relied on by index: categoryChips reads 0 as the selected category and 6 as
        // the counts object.
        catalog = listOf(category, genre, product, loading, search, titles, counts, genres, error)
    }

    private fun categoryChips(scope: LazyListScope) {
        val states = catalog!!
        val chips = categories!!
        scope.items(chips.size) { index ->
            val (key, label) = chips[index]
            // The count is -1 when the counts object is null or lacks the key, and then the label
            // is shown alone; e.g. counts {"a":3} with key "a" and label "All" gives "All · 3".
            val count = (states[6].value as JSONObject?)?.optInt(key, -1) ?: -1
            // A chip is selected when the category state equals its key, and a tap reloads with
            // that key and an empty string.
            FilterChip(states[0].value == key, { reloadCatalog(states, key, "") }, { Text(if (count >= 0) "$label · $count" else label) })
        }
    }
    /**
     * value is a LazyListScope on the chip path; in the mode paths it is a String, a Result or an
     * Int, depending on the mode.
     */
    override fun invoke(value: Any?): Any? {
        if (catalog != null) {
            categoryChips(value as LazyListScope)
            return Unit
        }
        when (mode) {
            // Keeps only the digits, so "12a3" is stored as "123".
            0 -> { state.value = (value as String).filter { it.isDigit() }; return Unit }
            1 -> { state.value = value as String; return Unit }
            2 -> { state.value = value as String; return Unit }
            3 -> { state.value = value as String; return Unit }
            // Input is cut to at most 180 characters here, and to 8 in mode 5.
            4 -> { state.value = (value as String).take(180); return Unit }
            5 -> { state.value = (value as String).take(8); return Unit }
            6 -> { state.value = value as String; return Unit }
            7 -> { state.value = value as String; return Unit }
            8 -> { state.value = value as String; return Unit }
            9 -> { state.value = value as String; return Unit }
            // Stores the failure's message, or "" when the Result succeeded or the exception has
            // no message.
            10 -> { state.value = (value as Result<*>).exceptionOrNull()?.message ?: ""; return Unit }
            11 -> { state.value = (value as Result<*>).exceptionOrNull()?.message ?: ""; return Unit }
            12 -> { state.value = value as String; return Unit }
            // Ignores the value and resets the state to Offset.Zero.
            13 -> { state.value = Offset.Zero; return Unit }
            14 -> { state.value = value as String; return Unit }
            15 -> { state.value = value as String; return Unit }
            16 -> { state.value = value as String; return Unit }
            17 -> { state.value = value as String; return Unit }
            // A failed Result leaves the state unchanged, and a success without a "data" array
            // stores an empty JSONArray; these branches fall through to the final return Unit.
            18 -> { val result = value as Result<*>; if (result.isSuccess) state.value = (result.getOrNull() as JSONObject).optJSONArray("data") ?: JSONArray() }
            19 -> { val result = value as Result<*>; if (result.isSuccess) state.value = (result.getOrNull() as JSONObject).optJSONArray("data") ?: JSONArray() }
            // Writes nothing and returns a CleanupTask built on the same state.
            20 -> return CleanupTask(11, state)
            // Stores data.bookmark, or an empty JSONObject when either level is missing.
            21 -> { val result = value as Result<*>; if (result.isSuccess) state.value = (result.getOrNull() as JSONObject).optJSONObject("data")?.optJSONObject("bookmark") ?: JSONObject() }
            22 -> { state.value = value as String; return Unit }
            23 -> { state.value = value as String; return Unit }
            24 -> { state.value = value as String; return Unit }
            25 -> { state.value = value as String; return Unit }
            26 -> { state.value = value as String; return Unit }
            27 -> { val result = value as Result<*>; if (result.isSuccess) state.value = (result.getOrNull() as JSONObject).optJSONArray("data") ?: JSONArray() }
            // Returns the "id" of the object at the index, or the index itself when there is no
            // object there; e.g. [{"id":7}] maps 0 to 7 and 3 to 3. Mode 28 needs a non-null
            // array, while the else branch also accepts null, and optInt gives 0 when the id field
            // is missing.
            28 -> { val index = value as Int; return (state.value as JSONArray).optJSONObject(index)?.optInt("id") ?: index }
            else -> { val index = value as Int; return (state.value as JSONArray?)?.optJSONObject(index)?.optInt("id") ?: index }
        }
        return Unit
    }
}
