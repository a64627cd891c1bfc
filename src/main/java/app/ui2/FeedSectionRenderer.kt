package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import org.json.JSONArray
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Fills a lazy row: a header item and, when [items] is not empty,
 * a lead item followed by one item per array entry.
 */
class FeedSectionRenderer(
    private val items: JSONArray,
    private val title: MutableState<Any?>,
    private val subtitle: MutableState<Any?>,
    private val header: MutableIntState,
    private val position: MutableState<Any?>,
    private val amount: MutableState<Any?>,
    private val cards: MutableState<Any?>,
    private val icon: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val action: MutableState<Any?>,
    private val key: MutableIntState,
    private val image: MutableState<Any?>,
    private val formData: MutableState<Any?>,
    private val method: MutableState<Any?>,
    private val description: MutableState<Any?>,
    private val url2: MutableIntState,
    private val url: MutableState<Any?>,
    private val link: MutableState<Any?>,
    private val onClick: MutableIntState
) : (LazyListScope) -> Unit {
    /**
     * The profile item is always added first; nothing else is added when [items] is empty.
     */
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.item {
            ProfileItemContent(title, subtitle, header, position)
        }
        // For n entries the row holds n + 2 items: profile, list header, then n list items; an
        // empty array gives just one.
        if (items.length() > 0) {
            lazyRow.item {
                ContentListHeader(
                    amount, cards, icon, status, action, image, formData, method, description,
                    url, link, subtitle, position, key, url2, header, onClick
                )
            }
            // One chip per entry of the whole array (ContentListItems adds an item per index).
            @Suppress("UNCHECKED_CAST")
            lazyRow.ContentListItems(
                0, items, amount, cards as MutableState<String>, icon, status, action, key, image, formData, method,
                description, url2, url, link, subtitle, header, position, onClick
            )
        }
    }
}
