package app.ui2

import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

/**
 * The TV library's search field keys (LibraryContent): the D-pad's centre or Enter starts typing
 * ([searching]); right goes to «Найти» ([searchButton]), down to the grid ([grid]), left to the
 * sections beside ([sections]) while not typing. Other keys are the field's.
 */
@Suppress("UNUSED_PARAMETER")
class SearchFieldKeyHandler(
    private val keyboard: Any?, private val searchButton: FocusRequester, private val grid: FocusRequester,
    private val sections: FocusRequester, private val searching: MutableState<Boolean>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        when (event.key) {
            Key.DirectionCenter, Key.Enter -> if (!searching.value) searching.value = true else return false
            Key.DirectionRight -> searchButton.requestFocus()
            Key.DirectionDown -> grid.requestFocus()
            Key.DirectionLeft -> if (!searching.value) sections.requestFocus() else return false
            else -> return false
        }
        return true
    }
}

/**
 * The TV library's search (LibraryContent's «Найти» and the keyboard's search key): the field's
 * text becomes the section's query ([pending], which the section loads by), typing ends, the
 * keyboard hides and the shown titles are dropped; [submitted] counts the searches.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun submitSearch(
    keyboard: Any?, query: MutableState<String>, searching: MutableState<Boolean>, pending: MutableState<String>,
    items: MutableState<List<Any?>>, submitted: MutableState<Any?>,
) {
    val text = query.value.trim()
    searching.value = false
    (keyboard as? SoftwareKeyboardController)?.hide()
    if (text == pending.value) return
    items.value = emptyList()
    pending.value = text
    submitted.value = text
}

/** The keyboard's search key on the TV library's field: [submitSearch]. */
@Suppress("UNUSED_PARAMETER")
class SearchImeAction(
    private val keyboard: Any?, private val onItemTap: Any?, private val scrollState: Any?, private val query: MutableState<String>,
    private val searching: MutableState<Boolean>, private val pending: MutableState<String>, private val items: MutableState<List<Any?>>,
    private val field: FocusRequester, private val submitted: MutableState<Any?>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = submitSearch(keyboard, query, searching, pending, items, submitted)
}

/** The TV library's «Найти»: [submitSearch]. */
@Suppress("UNUSED_PARAMETER")
class SearchClickAction(
    private val keyboard: Any?, private val onItemTap: Any?, private val scrollState: Any?, private val query: MutableState<String>,
    private val searching: MutableState<Boolean>, private val pending: MutableState<String>, private val items: MutableState<List<Any?>>,
    private val field: FocusRequester, private val submitted: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() = submitSearch(keyboard, query, searching, pending, items, submitted)
}

/**
 * Where the D-pad leaves a TV library header button (LibraryContent): kind 0 («Найти») left to
 * the field ([first]), kind 1 («К папкам») down to the grid ([first]); left of either, the
 * sections beside ([second]).
 */
class FocusNeighbors(private val first: FocusRequester, private val second: FocusRequester, private val kind: Int) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        if (kind == 0) {
            properties.left = first
            properties.down = second
        } else {
            properties.down = first
            properties.left = second
        }
    }
}

/** «К папкам» in an open folder of the TV library (kind 8): the folder closed, its titles and error dropped. */
@Suppress("UNCHECKED_CAST")
class BackToFoldersAction(
    private val kind: Int, private val folder: MutableState<JSONObject?>, private val items: MutableState<List<Any?>>, private val error: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        folder.value = null
        items.value = emptyList()
        error.value = ""
    }
}

/**
 * A folder of the TV library opened (kind 5): [folder] holds it, its titles (`folders/{id}/items`)
 * load into [items] while [loading], a failure's message into [error].
 */
@Suppress("UNCHECKED_CAST")
class OpenFolderHandler(
    private val kind: Int, private val folder: MutableState<JSONObject?>, private val loading: MutableState<Boolean>,
    private val error: MutableState<String>, private val items: MutableState<List<Any?>>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val json = value as JSONObject
        folder.value = json
        loading.value = true
        error.value = ""
        AppState.api.get("folders/${json.optInt("id")}/items") { result ->
            loading.value = false
            result.onSuccess { answer ->
                val data = answer.optJSONArray("data") ?: JSONArray()
                items.value = Palette.toJsonObjects(data).map { UiHelpers.parseItem(it.optJSONObject("title") ?: it) }
            }.onFailure { error.value = it.message ?: "" }
        }
    }
}

/**
 * «Повторить» after a TV library section failed (LibraryContent): the section of [tab] loads again
 * through AppHelpers.catalog (the category in [category], the search in [query]); the folders
 * through [onRetry]. The states are the section's, in AppHelpers.catalog's roles.
 */
@Suppress("UNCHECKED_CAST")
class RetrySectionAction(
    private val tab: CatalogCategory, private val onRetry: (Any?) -> Unit, private val category: MutableState<Any?>,
    private val path: MutableState<Any?>, private val loadingMore: MutableState<Any?>, private val page: MutableIntState,
    private val pages: MutableIntState, private val counter: MutableIntState, private val loading: MutableState<Boolean>,
    private val error: MutableState<String>, private val items: MutableState<List<Any?>>, private val query: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        error.value = ""
        val endpoint = when (tab) {
            CatalogCategory.HOME, CatalogCategory.TODAY ->
                (category.value as String?).let { if (it == null || it == "all") "home" else "catalog?category=$it" }
            CatalogCategory.SEARCH -> "search?q=" + URLEncoder.encode(query.value, "UTF-8")
            CatalogCategory.FAVORITES -> "favorites"
            CatalogCategory.HISTORY -> "history?per_page=100"
            CatalogCategory.PREMIUM, CatalogCategory.CLOSED -> "premium/catalog"
            CatalogCategory.FOLDERS -> return onRetry(tab)
        }
        AppHelpers.catalog(path, loadingMore, page, pages, counter, loading as MutableState<Any?>, error as MutableState<Any?>, items as MutableState<Any?>, endpoint)
    }
}

/**
 * The TV library's titles (LibraryContent): a grid of posters with their names, the first one
 * reached by [gridFocus]; a title opens through [onContentClick]. Once the last row shows, the
 * next page of the section loads (AppHelpers.catalog, its states in that function's roles), but
 * not inside a folder. The other arguments are the section's.
 */
@Composable
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LibraryGrid(
    theme: Any?, onContentClick: (Any?) -> Unit, focusRequesters: List<Any?>, gridFocus: FocusRequester, tab: CatalogCategory,
    fieldFocus: FocusRequester, itemsByKey: Map<Any?, Any?>, scrollState: Any?, items: MutableState<List<Any?>>,
    folder: MutableState<JSONObject?>, path: MutableState<Any?>, loadingMore: MutableState<Any?>, page: MutableIntState,
    pages: MutableIntState, counter: MutableIntState, loading: MutableState<Boolean>, error: MutableState<String>,
) {
    val titles = items.value.map { if (it is JSONObject) UiHelpers.parseItem(it) else it as MediaTitle }
    val state = theme as? LazyGridState ?: rememberLazyGridState()
    LazyVerticalGrid(GridCells.Adaptive(160.dp), Modifier.fillMaxWidth().heightIn(max = 2000.dp), state) {
        items(titles.size) { index ->
            val title = titles[index]
            val focus = if (index == 0) Modifier.focusRequester(gridFocus) else (focusRequesters.getOrNull(index) as? FocusRequester)?.let { Modifier.focusRequester(it) } ?: Modifier
            Column(focus.clickable { onContentClick(title) }.focusable().padding(8.dp)) {
                UiHelpers.loadImage(title.image, Modifier.fillMaxWidth().aspectRatio(2f / 3f))
                Text(title.title, Modifier.padding(top = 6.dp))
            }
            if (index == titles.size - 1 && folder.value == null) {
                LaunchedEffect(titles.size) {
                    if (loadingMore.value != true && page.intValue < pages.intValue) {
                        AppHelpers.catalog(path, loadingMore, page, pages, counter, loading as MutableState<Any?>, error as MutableState<Any?>, items as MutableState<Any?>)
                    }
                }
            }
        }
    }
}

/** Kind 21: the TV library's section change (HomeScreen's "tv-section"): the new section fades in over the old. */
class TransitionLambdas(private val kind: Int) : (androidx.compose.animation.AnimatedContentTransitionScope<Any?>) -> androidx.compose.animation.ContentTransform {
    override fun invoke(scope: androidx.compose.animation.AnimatedContentTransitionScope<Any?>) =
        androidx.compose.animation.fadeIn() togetherWith androidx.compose.animation.fadeOut()
}
