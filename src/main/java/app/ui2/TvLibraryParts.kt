package app.ui2

import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.Text
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.Button
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject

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
 * Where the D-pad leaves a TV library header button (LibraryContent): left to [first] (kind 0,
 * «Найти»: the field; kind 1, «К папкам»: the sections beside), down to the grid ([second]).
 */
@Suppress("UNUSED_PARAMETER")
class FocusNeighbors(private val first: FocusRequester, private val second: FocusRequester, private val kind: Int) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        properties.left = first
        properties.down = second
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
            if (folder.value !== json) {
                if (folder.value == null) loading.value = false
                return@get Unit
            }
            loading.value = false
            result.onSuccess { answer ->
                val data = answer.optJSONArray("data") ?: JSONArray()
                items.value = Palette.toJsonObjects(data).map { UiHelpers.parseItem(it.optJSONObject("title") ?: it) }
            }.onFailure { error.value = it.message ?: "" }
        }
    }
}

/**
 * «Повторить» after a TV library section failed (LibraryContent): the section of [tab] shown again
 * through [onRetry] (the TV home loads it, NavigationEffect kind 1); today's picks, which load by
 * their category chip, load [category] again through AppHelpers.catalog. The states are the
 * section's, in AppHelpers.catalog's roles.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class RetrySectionAction(
    private val tab: CatalogCategory, private val onRetry: (Any?) -> Unit, private val category: MutableState<Any?>,
    private val path: MutableState<Any?>, private val loadingMore: MutableState<Any?>, private val page: MutableIntState,
    private val pages: MutableIntState, private val counter: MutableIntState, private val loading: MutableState<Boolean>,
    private val error: MutableState<String>, private val items: MutableState<List<Any?>>, private val query: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        error.value = ""
        if (tab != CatalogCategory.TODAY) return onRetry(tab)
        val slug = category.value as String?
        val endpoint = if (slug == null || slug == "all") "home" else "catalog?category=$slug"
        AppHelpers.catalog(path, loadingMore, page, pages, counter, loading as MutableState<Any?>, error as MutableState<Any?>, items as MutableState<Any?>, endpoint)
    }
}

/** What BoxContent kind 0's panel shows: a conversation, its `name` over its messages. */
typealias MessageFeed = JSONObject

/**
 * BoxContent kind 0's panel body (no caller in the first commit): [feed]'s name, its messages
 * ([messages]: `sender_name` and `content`) in a list ([listState]) reached by [listFocus], the
 * message being written ([text]) with «Отправить» ([onSend], reached by [sendFocus]) and «Назад»
 * ([onBack]); [loading] shows progress, [error] a failure's text.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun PanelContent(
    feed: MessageFeed, text: MutableState<Any?>, onSend: () -> Unit, listFocus: FocusRequester, sendFocus: FocusRequester,
    selected: MutableState<Any?>, expanded: MutableState<Any?>, visible: MutableState<Any?>, loading: MutableState<Any?>,
    messages: List<*>, scope: CoroutineScope, listState: LazyListState, onBack: () -> Unit, error: MutableState<Any?>,
    handler: MutableState<Any?>, layout: MutableState<Any?>, backFocus: FocusRequester,
) {
    Column(Modifier.padding(18.dp)) {
        Text(feed.optString("name"), fontSize = 20.sp)
        LazyColumn(Modifier.heightIn(max = 420.dp).focusRequester(listFocus), listState) {
            items(messages.size) { index ->
                val message = messages[index] as? JSONObject ?: JSONObject()
                Text(message.optString("sender_name") + ": " + message.optString("content"), Modifier.padding(vertical = 4.dp))
            }
        }
        if (loading.value == true) CircularProgressIndicator()
        val failure = error.value?.toString().orEmpty()
        if (failure.isNotBlank()) Text(failure)
        Row {
            TextField(text.value?.toString().orEmpty(), { text.value = it }, Modifier.weight(1f))
            Button(onSend, Modifier.focusRequester(sendFocus)) { Text("Отправить") }
        }
        TextButton(onBack, Modifier.focusRequester(backFocus)) { Text("Назад") }
    }
}

/**
 * The TV home (LacornApp's root on a television, MotionUtils.isTelevisionMode): HomeScreen, the
 * section menu beside the shown section, with the states its sections read, in its order. A section
 * shown through the menu (loaded again by «Повторить», a search by «Найти») loads by NavigationEffect kind 1; a
 * title's card opens through [onTitle], a feed's post through [onFeature] («Пост:<id>»), the menu's account item runs [onAccount]. The menu's shown
 * item takes the focus at start; right of the menu (where the section has no header to start at) and
 * down from a section's header go to the section's first title or folder.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun TvHome(onTitle: (Any?) -> Unit, onAccount: () -> Unit, onFeature: (Any?) -> Unit) {
    val screen = remember { mutableStateOf(CatalogCategory.HOME) }
    val reload = remember { mutableIntStateOf(0) }
    val menu = remember { FocusRequester() }
    val content = remember { FocusRequester() }
    val header = remember { FocusRequester() }
    val searchButton = remember { FocusRequester() }
    val category = remember { mutableStateOf<Any?>("all") }
    val positions = remember { mutableMapOf<Any?, Any?>() }
    val pendingQuery = remember { mutableStateOf("") }
    val path = remember { mutableStateOf<Any?>(null) }
    val loadingMore = remember { mutableStateOf<Any?>(false) }
    val page = remember { mutableIntStateOf(0) }
    val pages = remember { mutableIntStateOf(0) }
    val counter = remember { mutableIntStateOf(0) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    val items = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val query = remember { mutableStateOf("") }
    val searching = remember { mutableStateOf(false) }
    val submitted = remember { mutableStateOf<Any?>(null) }
    val folder = remember { mutableStateOf<JSONObject?>(null) }
    val folderIndex = remember { mutableIntStateOf(0) }
    val folders = remember { mutableStateOf<Any?>(null) }
    val grid = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    // A requester a title of the grid and one a folder; the first of each is the section's [content].
    val cards = remember { arrayListOf(content) }
    val folderList = Palette.toJsonObjects(folders.value as JSONArray? ?: JSONArray())
    val folderFocus = remember { arrayListOf(content) }
    while (cards.size < items.value.size) cards.add(FocusRequester())
    while (folderFocus.size < folderList.size) folderFocus.add(FocusRequester())
    LaunchedEffect(screen.value, reload.intValue, submitted.value) {
        // A section starts at its first title (the grid's state is every section's).
        grid.requestScrollToItem(0)
        (NavigationEffect(
            screen.value, folder as MutableState<Any?>, searching as MutableState<Any?>, category, path, loadingMore, page, pages, counter,
            loading as MutableState<Any?>, error as MutableState<Any?>, items as MutableState<Any?>, folders, pendingQuery as MutableState<Any?>, null,
        ) as suspend CoroutineScope.() -> Unit)()
    }
    LaunchedEffect(Unit) { menu.requestFocus() }
    // Right of the menu: the search field or the category chips where the section has them.
    val right = if (screen.value == CatalogCategory.SEARCH || screen.value == CatalogCategory.TODAY) header else content
    HomeScreen(
        screen.value, { section: Any? -> screen.value = section as CatalogCategory; reload.intValue++ }, { onAccount() }, menu, right,
        category, positions, header, content, pendingQuery, folderFocus, folderList, path, loadingMore, page, pages, counter, loading, error,
        items, LocalSoftwareKeyboardController.current, query, LocalFocusManager.current, scope, searchButton, searching, submitted, folder,
        folderIndex, grid, { if (it is String) onFeature(it) else onTitle(it) }, cards,
    ).invoke(currentComposer, 0)
}
