/*
 * Adds lazy-list rows built from JSON arrays. One function emits a selectable chip per element and
 * routes clicks to selectSlug with the caller's shared filter and paging state. The other emits a
 * TV post card per element with focus handling, key handling and a launched effect for each item.
 * Both read elements by index with optJSONObject and substitute an empty object, so a malformed
 * entry still yields a row instead of failing. The state holders are only forwarded here, to
 * selectSlug, PagerHandler, openPostItem and JsonArrayUpdater.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/** Чипы по slug: выбранный подсвечивается, нажатие выбирает элемент. **/
internal fun LazyListScope.ContentListItems(
    kind: Int,
    items: JSONArray,
    filterItems: MutableState<*>,
    selectedSlug: MutableState<String>,
    selectedTitle: MutableState<*>,
    contentList: MutableState<*>,
    isLoading: MutableState<*>,
    page: MutableIntState,
    errorText: MutableState<*>,
    hasMore: MutableState<*>,
    sortOrder: MutableState<*>,
    query: MutableState<*>,
    totalCount: MutableIntState,
    year: MutableState<*>,
    country: MutableState<*>,
    genre: MutableState<*>,
    scrollIndex: MutableIntState,
    status: MutableState<*>,
    requestVersion: MutableIntState,
) {
    items(items.length()) { idx ->
        val obj = items.optJSONObject(idx) ?: JSONObject()
        val slug = obj.optString("slug")
        // Selection is plain string equality, so elements sharing a slug are highlighted together.
        val isSelected = selectedSlug.value == slug
        // The chip only mirrors selectedSlug, so its highlight changes once selectSlug has updated
        // that holder after a click, and not before.
        FilterChip(
            selected = isSelected,
            onClick = {
                selectSlug(
                    kind, slug, selectedSlug, selectedTitle, contentList, isLoading, page, errorText, hasMore,
                    filterItems, sortOrder, query, totalCount, year, country, genre, scrollIndex, status,
                    requestVersion,
                )
            },
            label = { Text(text = obj.optString("title")) },
        )
    }
}

/** Посты ленты для ТВ: карточка, фокус по индексу и дозагрузка при показе элемента. **/
internal fun LazyListScope.tvPostItems(
    onFocusTop: () -> Unit,
    onOpenTitle: (MediaTitle) -> Unit,
    onOpenPost: (JSONObject) -> Unit,
    focusRequesters: List<FocusRequester>,
    scope: CoroutineScope,
    posts: JSONArray,
    headerFocus: FocusRequester,
    isLoadingMore: MutableState<*>,
    hasMore: MutableState<*>,
    nextCursor: MutableState<*>,
    loadError: MutableState<*>,
    feedFilter: MutableState<*>,
    focusedPostId: MutableState<*>,
    restoreFocus: MutableState<*>,
    openedIndex: MutableIntState,
    focusedIndex: MutableIntState,
    pageNumber: MutableIntState,
    listState: LazyListState,
) {
    items(posts.length()) { index ->
        val obj = posts.optJSONObject(index) ?: JSONObject()
        // Only an item_type of exactly "title" (case-sensitive) is parsed as a title. The nested
        // title_data object is preferred, falling back to the post object itself when title_data
        // is absent.
        val title = if (UiHelpers.optStringOrFallback(obj, "item_type", "").equals("title")) {
            UiHelpers.parseItem(obj.optJSONObject("title_data") ?: obj)
        } else {
            null
        }
        val author = obj.optJSONObject("author") ?: JSONObject()
        // A parsed title supplies its image. Otherwise the first media item is passed to
        // UiHelpers.firstNonBlankUrl with the keys preview_url, thumbnail, poster and url. A
        // missing media array, a missing first item or a null result all end as an empty string.
        val previewUrl = if (title != null) {
            title.image
        } else {
            val firstMedia = obj.optJSONArray("media_items")?.optJSONObject(0)
            val url = if (firstMedia != null) {
                UiHelpers.firstNonBlankUrl(firstMedia, "preview_url", "thumbnail", "poster", "url")
            } else {
                null
            }
            url ?: ""
        }
        // The focus key is "tv-post:" plus the id, and a missing id reads as 0, so posts without
        // ids share one key. focusRequesters must have at least posts.length() entries, or
        // indexing throws.
        val modifier = tvFocusable(
            0,
            "tv-post:" + obj.optInt("id"),
            Modifier.fillMaxWidth().focusRequester(focusRequesters[index]),
        )
        TvPostCard(
            { openPostItem(index, title, onOpenTitle, onOpenPost, obj, openedIndex) },
            modifier,
            { event ->
                val native = e2.b_2.a(event)
                e2.d_2.c(native) == 2 && PagerHandler(
                    index, posts, headerFocus, onFocusTop, scope, listState, focusRequesters, focusedPostId,
                    isLoadingMore, hasMore, focusedIndex, nextCursor, loadError, feedFilter, pageNumber, restoreFocus,
                ).invoke(e2.a(e2.d_2.a(native.keyCode))) == true
            },
        ) {
            PostCardContent(previewUrl, title, obj, author)
        }
        // The effect is keyed on the index and the array length, so any change in length restarts
        // JsonArrayUpdater for every composed item. It is cancelled when the item leaves
        // composition.
        LaunchedEffect(
            index, posts.length(),
            JsonArrayUpdater(
                index, posts, focusedPostId, isLoadingMore, hasMore, focusedIndex, nextCursor, loadError, feedFilter,
                pageNumber, restoreFocus, null,
            ) as suspend CoroutineScope.() -> Unit,
        )
    }
}
