package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import org.json.JSONArray

/**
 * Fills a lazy row: a header item and, when [items] is not empty,
 * a lead item followed by one item per array entry.
 */
class FeedSectionRenderer(
    private val items: JSONArray,
    private val title: v0.u0_2,
    private val subtitle: v0.u0_2,
    private val header: v0.b1_2,
    private val position: v0.u0_2,
    private val amount: v0.u0_2,
    private val cards: v0.u0_2,
    private val icon: v0.u0_2,
    private val status: v0.u0_2,
    private val action: v0.u0_2,
    private val key: v0.b1_2,
    private val image: v0.u0_2,
    private val formData: v0.u0_2,
    private val method: v0.u0_2,
    private val description: v0.u0_2,
    private val url2: v0.b1_2,
    private val url: v0.u0_2,
    private val link: v0.u0_2,
    private val onClick: v0.b1_2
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
            // Each index from 0 to n − 1 is passed together with the whole array.
            lazyRow.items(items.length()) { index ->
                ContentListItems(
                    items, index, amount, cards, icon, status, action, key, image, formData, method,
                    description, url2, url, link, subtitle, header, position, onClick
                )
            }
        }
    }
}
