package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject
import shim.runIn

// The callbacks and labels of HomeSectionContent: the premium catalog's filters (cases 0 to 3, over
// UiHelpers.loadCatalog's nine states: category, genre, product, loading, search, titles, counts,
// genres, error) and another user's profile buttons (its else branch).

/** Reloads the premium catalog for [categoryValue] and [genreValue] unless a load is running. */
@Suppress("UNCHECKED_CAST")
internal fun reloadCatalog(states: List<MutableState<*>>, categoryValue: String, genreValue: String) {
    if (states[3].value == true) return
    val s = states.map { it as MutableState<Any?> }
    UiHelpers.loadCatalog(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], categoryValue, genreValue)
}

/**
 * The premium catalog with the default filters (ProjectScreenActions mode 0, once the user's
 * premium is active): every category, no genre, as TitlesLoader mode 0 loads it. [mask] is the
 * compiled call's `$default` mask (the category and genre left at their defaults).
 */
@Suppress("UNUSED_PARAMETER")
fun applyDefaultFilters(
    category: MutableState<Any?>, genre: MutableState<Any?>, product: MutableState<Any?>, loading: MutableState<Any?>,
    search: MutableState<Any?>, titles: MutableState<Any?>, counts: MutableState<Any?>, genres: MutableState<Any?>,
    error: MutableState<Any?>, mask: Int,
) = UiHelpers.loadCatalog(category, genre, product, loading, search, titles, counts, genres, error, "", "")

/** A premium catalog genre chip's label (GameItemRow): the genre's name and its count of titles. */
@Composable
fun ItemData(item: JSONObject) = CardContent3(2, item).invoke(currentComposer, 0)

/** Kind 2: the premium catalog's search text ([state]) as the field changes (HomeSectionContent case 1). */
class TextFieldCallback(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 2) state.value = value as String
    }
}

/**
 * Kind 2: the premium catalog's genres (meta.genres, `{name, count}`) as chips in HomeSectionContent
 * case 3's row; a tap picks the genre, or drops it when picked, and reloads the catalog.
 */
class BadgeFlag(
    private val genre: MutableState<*>, private val category: MutableState<*>, private val product: MutableState<*>,
    private val loading: MutableState<*>, private val search: MutableState<*>, private val titles: MutableState<*>,
    private val counts: MutableState<*>, private val genres: MutableState<*>, private val error: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val scope = value as LazyListScope
        val list = genres.value as JSONArray? ?: JSONArray()
        scope.items(list.length()) { index ->
            val item = list.optJSONObject(index) ?: JSONObject().put("name", list.optString(index))
            val name = item.optString("name")
            val picked = genre.value == name
            FilterChip(picked, {
                reloadCatalog(listOf(category, genre, product, loading, search, titles, counts, genres, error), category.value as String? ?: "all", if (picked) "" else name)
            }, { CardContent3(2, item)(androidx.compose.runtime.currentComposer, 0) })
        }
    }
}

/** A profile button's label (kind 0 the subscription, 1 the sympathy), by whether it is on ([on]) and busy ([busy]). */
class ProfileSection(private val kind: Int, private val busy: MutableState<Any?>, private val on: MutableState<Any?>) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runIn(composer) {
        val label = when {
            kind == 0 && on.value == true -> "Отписаться"
            kind == 0 -> "Подписаться"
            on.value == true -> "Забрать симпатию"
            else -> "Подарить симпатию"
        }
        Text(if (busy.value == true) "…" else label)
    }
}

/** Kind 2: the message button of another user's profile, handing the profile ([profile]) to [onAction]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class DeleteLambda(
    private val profile: MutableState<Any?>, private val onAction: Function1<*, *>, private val message: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 2) (onAction as (Any?) -> Any?)(profile.value)
    }
}

/**
 * Kind 6: the gift button of another user's profile, showing or hiding the gift sheet ([shown]);
 * kind 11 (ItemsLambda kind 0's button) closes what [shown] shows.
 */
class ClickHandler(private val kind: Int, private val shown: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        if (kind == 6) shown.value = shown.value != true
        if (kind == 11) shown.value = false
    }
}
