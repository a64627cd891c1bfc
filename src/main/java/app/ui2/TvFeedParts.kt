package app.ui2

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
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

/** A TV card's focus (ContentListItems): its [key] as the test tag and an accent frame while focused. [kind] 0 only. */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun tvFocusable(kind: Int, key: String, modifier: Modifier): Modifier {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    return modifier.testTag(key)
        .border(if (focused) 3.dp else 0.dp, accentColor.copy(alpha = if (focused) 1f else 0f), RoundedCornerShape(18.dp))
        .focusable(interactionSource = interaction)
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
    Text(title?.title ?: UiHelpers.optStringOrFallback(post, "title", post.optString("text")), Modifier.padding(top = 8.dp), fontWeight = FontWeight.SemiBold)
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
 * A TV post card shown (ContentListItems): once one of the last three is, the feed's next page
 * loads (AppHelpers.fetchFeed, the tab in [feedFilter], after [nextCursor]) into the feed's items
 * ([items], of which [posts] are the shown ones), while [hasMore] and nothing is loading.
 */
internal fun onPostShown(
    index: Int, posts: JSONArray, lastFilter: MutableState<*>, isLoadingMore: MutableState<*>, hasMore: MutableState<*>,
    pageCount: MutableIntState, nextCursor: MutableState<*>, loadError: MutableState<*>, feedFilter: MutableState<*>,
    pageNumber: MutableIntState, items: MutableState<*>,
) {
    if (index < posts.length() - 3) return
    AppHelpers.fetchFeed(loadError, isLoadingMore, lastFilter, pageNumber, nextCursor, posts, items, feedFilter, pageCount, hasMore, false)
}

/**
 * A D-pad key on TV post card [index] (ContentListItems): up on the first card hands the focus to
 * the header ([headerFocus], [onFocusTop]); up or down moves it to the card beside and scrolls it
 * into view, and down on the last one loads the next page (as [onPostShown]). Other keys are the card's.
 */
internal fun handlePostKey(
    event: KeyEvent, index: Int, posts: JSONArray, headerFocus: FocusRequester, onFocusTop: () -> Unit, scope: CoroutineScope,
    listState: LazyListState, focusRequesters: List<FocusRequester>, lastFilter: MutableState<*>, isLoadingMore: MutableState<*>,
    hasMore: MutableState<*>, pageCount: MutableIntState, nextCursor: MutableState<*>, loadError: MutableState<*>,
    feedFilter: MutableState<*>, pageNumber: MutableIntState, items: MutableState<*>,
): Boolean {
    if (event.type != KeyEventType.KeyDown) return false
    val next = when (event.key) {
        Key.DirectionUp -> index - 1
        Key.DirectionDown -> index + 1
        else -> return false
    }
    if (next < 0) {
        headerFocus.requestFocus()
        onFocusTop()
        return true
    }
    if (next >= posts.length() || next >= focusRequesters.size) {
        onPostShown(index, posts, lastFilter, isLoadingMore, hasMore, pageCount, nextCursor, loadError, feedFilter, pageNumber, items)
        return true
    }
    focusRequesters[next].requestFocus()
    scope.launch { listState.animateScrollToItem(next) }
    return true
}
