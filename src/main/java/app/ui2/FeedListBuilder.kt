package app.ui2

import common.IndexedKey
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * Builder for the LazyColumn content of a post: header, author, body, media
 * items, actions and votes, followed by the related items and the error text.
 */
class FeedListBuilder(
    val mediaColumns: Int,
    val onBack: () -> Unit,
    val onMediaClick: Function1<Any?, Unit>,
    val onCommentClick: Function1<Any?, Unit>,
    val onShareClick: Function1<Any?, Unit>,
    val pagerState: FocusRequester,
    val postState: MutableState<Any?>,
    val errorText: MutableState<Any?>,
    val selectedMedia: MutableState<Any?>,
    val reactionState: MutableState<Any?>,
    val relatedItems: MutableState<Any?>,
) : Function1<y.f_2, Unit> {
    override fun invoke(p: y.f_2) {
        // The header is added unconditionally, so it is present while loading and on error.
        y.f_2.p(p, null, g1.g_2(-1806454600, ItemContent4(onBack, pagerState, 2), true), 3)
        val post = postState.value as JSONObject?
        // Placeholder while nothing is loaded and there is no error
        if (post == null && (errorText.value as String).isBlank()) {
            y.f_2.p(p, null, UiHelpers.loadingItem, 3)
        }
        val pathVector = postState.value as JSONObject?
        if (pathVector != null) {
            // A post without author or media_items still renders, using empty JSON instead. Zero
            // media entries add no rows.
            val author = pathVector.optJSONObject("author") ?: JSONObject()
            y.f_2.p(p, null, g1.g_2(681255598, ItemContent3(author, onMediaClick, pathVector, 7), true), 3)
            y.f_2.p(p, null, g1.g_2(-1372412905, JsonItemContent(17, pathVector), true), 3)
            val jSONArray = pathVector.optJSONArray("media_items") ?: JSONArray()
            val length = jSONArray.length()
            // One row per media entry. For example, 3 entries give 3 rows, each laid out with
            // mediaColumns.
            y.f_2.r(p, length, null, g1.g_2(398660037, MediaItemContent(mediaColumns, jSONArray, selectedMedia), true), 6)
            y.f_2.p(p, null, g1.g_2(304610422, ItemContent3(pathVector, onCommentClick, onShareClick, 8), true), 3)
            y.f_2.p(p, null, g1.g_2(1981633749, PostSectionContent(pathVector, mediaColumns, reactionState, postState, errorText), true), 3)
        }
        y.f_2.p(p, null, UiHelpers.relatedHeaderItem, 3)
        val related = UiHelpers.jsonArrayToList(relatedItems.value as JSONArray)
        val keys = ItemKeys(17)
        val size = related.size
        val keyAtIndex = IndexedKey(17, keys, related)
        val contentTypes = ItemContentTypes(related, 10)
        val itemContent = RelatedItemContent(related, onMediaClick, related, 3)
        p.q(size, keyAtIndex, contentTypes, g1.g_2(802480018, itemContent, true))
        // The error row goes after the related items, so the list stays visible above it.
        if (!(errorText.value as String).isBlank()) {
            y.f_2.p(p, null, g1.g_2(-1026420726, StateContent(23, errorText), true), 3)
        }
    }
}
