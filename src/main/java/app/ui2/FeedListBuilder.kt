/*
 * Fills a lazy list in a fixed order each time it runs. It starts with a top item wired to onBack
 * and a loading placeholder. When postState holds a JSONObject, it then adds items built from the
 * author, the body, one item per media_items entry, the actions and the vote row. A related-items
 * header and one keyed item per related entry follow in every case, then an error item when
 * errorText is not blank.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.actions.itemContent
import common.IndexedKey
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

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
) : Function1<LazyListScope, Unit> {
    override fun invoke(p: LazyListScope) {
        p.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1806454600, true, ItemContent4(onBack, pagerState, 2))))
        // errorText is cast to String, so it has to hold a string rather than null for this check
        // to run.
        val post = postState.value as JSONObject?
        // Placeholder while nothing is loaded and there is no error
        if (post == null && (errorText.value as String).isBlank()) {
            p.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(UiHelpers.loadingItem))
        }
        val pathVector = postState.value as JSONObject?
        if (pathVector != null) {
            // A post without an author object gets an empty JSONObject, so the item is still
            // added.
            val author = pathVector.optJSONObject("author") ?: JSONObject()
            p.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(681255598, true, PostItemContent(author, onMediaClick, pathVector, 7))))
            p.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1372412905, true, JsonItemContent(17, pathVector))))
            // A missing media_items gives an empty array and so no media items; these items are
            // added without keys.
            val jSONArray = pathVector.optJSONArray("media_items") ?: JSONArray()
            val length = jSONArray.length()
            p.items(length, null, { null }, itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(398660037, true, MediaListItems(mediaColumns, jSONArray, selectedMedia as MutableState<String>))))
            p.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(304610422, true, PostItemContent(pathVector, onCommentClick, onShareClick, 8))))
            // This is the JSONObject constructor of PostSectionContent, which renders the
            // like/dislike row: mediaColumns becomes its index, and reactionState becomes the
            // Boolean that disables both vote buttons.
            p.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(1981633749, true, PostSectionContent(pathVector, mediaColumns, reactionState, postState, errorText))))
        }
        p.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(UiHelpers.relatedHeaderItem))
        // One converted list feeds the count, the keys, the content types and the item content, so
        // all four stay in step.
        val related = UiHelpers.jsonArrayToList(relatedItems.value as JSONArray)
        val keys = ItemKeys(17)
        val size = related.size
        val keyAtIndex = IndexedKey(17, keys, related)
        val contentTypes = ItemContentTypes(related, 10)
        val itemContent = RelatedItemContent(related, onMediaClick, related, 3)
        p.items(size, keyAtIndex, contentTypes, app.actions.itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(802480018, true, itemContent)))
        if (!(errorText.value as String).isBlank()) {
            p.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1026420726, true, ComposableDispatcher(23, errorText))))
        }
    }
}
