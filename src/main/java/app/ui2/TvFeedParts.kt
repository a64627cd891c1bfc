package app.ui2

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

/**
 * A TV chip's slug chosen (ContentListItems): [slug] becomes the selection and the catalog of that
 * category (`catalog?category=`, "all" the home page, with the chosen genre, country, year and
 * search text) loads its first page into [contentList] while [isLoading]: meta.total into
 * [totalCount], whether more pages follow into [hasMore], a failure's message into [errorText]. A
 * newer choice supersedes an older answer ([requestVersion]); the chosen title and the scroll
 * position are dropped. [kind], the chips' filters and sort and [status] are the section's.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun selectSlug(
    kind: Int, slug: String, selectedSlug: MutableState<String>, selectedTitle: MutableState<*>, contentList: MutableState<*>,
    isLoading: MutableState<*>, page: MutableIntState, errorText: MutableState<*>, hasMore: MutableState<*>,
    filterItems: MutableState<*>, sortOrder: MutableState<*>, query: MutableState<*>, totalCount: MutableIntState,
    year: MutableState<*>, country: MutableState<*>, genre: MutableState<*>, scrollIndex: MutableIntState,
    status: MutableState<*>, requestVersion: MutableIntState,
) {
    selectedSlug.value = slug
    (selectedTitle as MutableState<Any?>).value = null
    scrollIndex.intValue = 0
    val request = requestVersion.intValue + 1
    requestVersion.intValue = request
    (isLoading as MutableState<Any?>).value = true
    (errorText as MutableState<Any?>).value = ""
    val params = ArrayList<String>()
    for ((key, state) in listOf("genre" to genre, "country" to country, "year" to year, "q" to query)) {
        val value = state.value?.toString().orEmpty()
        if (value.isNotBlank() && value != "0") params += key + "=" + URLEncoder.encode(value, "UTF-8")
    }
    params += "page=1"
    val base = if (slug == "all" || slug.isBlank()) "home" else "catalog?category=" + URLEncoder.encode(slug, "UTF-8")
    AppState.api.get(base + (if ('?' in base) "&" else "?") + params.joinToString("&")) { result ->
        if (requestVersion.intValue != request) return@get Unit
        isLoading.value = false
        result.onSuccess {
            val data = it.optJSONArray("data") ?: JSONArray()
            val meta = it.optJSONObject("meta")
            (contentList as MutableState<Any?>).value = data
            page.intValue = 1
            totalCount.intValue = meta?.optInt("total", data.length()) ?: data.length()
            (hasMore as MutableState<Any?>).value = 1 < (meta?.optInt("pages", 1) ?: 1)
        }.onFailure { errorText.value = it.message ?: "" }
    }
}

/** A TV card's focus (ContentListItems): its [key] as the test tag and an accent frame while the card (its click, TvPostCard) has the focus. [kind] 0 only. */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun tvFocusable(kind: Int, key: String, modifier: Modifier): Modifier {
    val focused = remember { mutableStateOf(false) }
    return modifier.testTag(key).onFocusChanged { focused.value = it.hasFocus }
        .border(if (focused.value) 3.dp else 0.dp, accentColor.copy(alpha = if (focused.value) 1f else 0f), RoundedCornerShape(18.dp))
}

/** The TV feed's post card (ContentListItems): [content] in a glass panel, opened by a tap or the D-pad's centre; keys to [onKey]. */
@Composable
internal fun TvPostCard(onClick: () -> Unit, modifier: Modifier, onKey: (KeyEvent) -> Boolean, content: @Composable () -> Unit) {
    GlassSurface(modifier.onKeyEvent(onKey).clickable(onClick = onClick), 18.dp) {
        Column(Modifier.padding(12.dp)) { content() }
    }
}

/** What a TV post card shows: the preview (a title's poster), the title's name or the post's text, its author. */
@Composable
internal fun PostCardContent(previewUrl: String, title: MediaTitle?, post: JSONObject, author: JSONObject) {
    if (previewUrl.isNotBlank()) UiHelpers.loadImage(previewUrl, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
    Text(title?.title ?: UiHelpers.optStringOrFallback(post, "title", post.optString("text", android.text.Html.fromHtml(post.optString("content"), android.text.Html.FROM_HTML_MODE_COMPACT).toString().trim())), Modifier.padding(top = 8.dp), fontWeight = FontWeight.SemiBold)
    val name = author.optString("name")
    if (name.isNotBlank()) Text(name, Modifier.padding(top = 4.dp))
}

/** A TV post card opened: its [index] kept for the focus to come back to, a title post opens its title, any other the post. */
internal fun openPostItem(
    index: Int, title: MediaTitle?, onOpenTitle: (MediaTitle) -> Unit, onOpenPost: (JSONObject) -> Unit, post: JSONObject, openedIndex: MutableIntState,
) {
    openedIndex.intValue = index
    if (title != null) onOpenTitle(title) else onOpenPost(post)
}

/**
 * The TV home's feed («Лента» in its menu, LibraryContent): the posts of the feed's first tab in a
 * row of cards (tvPostItems), the first reached by [first] from the menu ([menu]), which left of
 * the first card and back take the focus to again; the next page loads as the row nears its end
 * (PagerHandler, JsonArrayUpdater). A title opens through [onOpen], a post as its «Пост:<id>».
 */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun TvFeedSection(menu: FocusRequester, first: FocusRequester, onOpen: (Any?) -> Unit) {
    val query = remember { mutableStateOf("all") }
    val lastQuery = remember { mutableStateOf("") }
    val items = remember { mutableStateOf<JSONArray?>(null) }
    val error = remember { mutableStateOf<String?>("") }
    val loading = remember { mutableStateOf(false) }
    val page = remember { mutableIntStateOf(0) }
    val pageCount = remember { mutableIntStateOf(0) }
    val opened = remember { mutableIntStateOf(0) }
    val cursor = remember { mutableStateOf<Any?>("") }
    val hasMore = remember { mutableStateOf<Any?>(false) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val cards = remember { arrayListOf(first) }
    LaunchedEffect(query.value) {
        ResetGameCoroutine(query, lastQuery, items, page, loading, error, cursor, items.value, pageCount, hasMore).resetGame()
    }
    val posts = items.value
    if (posts == null) {
        if (error.value.isNullOrBlank()) AppHelpers.LoadingIndicator() else AppHelpers.errorMessageWithRetry("Лента не загрузилась", error.value.orEmpty())
        return
    }
    if (posts.length() == 0) return AppHelpers.errorMessageWithRetry("Ничего не найдено", "Выберите другой раздел")
    while (cards.size < posts.length()) cards.add(FocusRequester())
    LazyRow(Modifier.fillMaxWidth(), listState, horizontalArrangement = Arrangement.spacedBy(14.dp)) {
        tvPostItems(
            { menu.requestFocus() }, onOpen, { onOpen("Пост:" + it.optInt("id")) }, cards, scope, posts, menu,
            loading, lastQuery, cursor, items, query, error, hasMore, opened, page, pageCount, listState,
        )
    }
}
