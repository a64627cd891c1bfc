package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * Click actions built around two captured values; kind selects which. Kinds 7, 8 and 11 are the
 * row clicks of app/ui2/LazyItemsContent.kt: first is the list's item callback and second the
 * row's JSON entry, which the click hands to the callback; kind 6 is the reply button of a
 * comment (CommentItemComposable), handing the comment to the reply callback; kind 12 is the card
 * of a list entry in app/ui2/UiLambda.kt kind 7: first is the entry, whose "id" the click hands to
 * second; kind 4 is a tapped still of a title card's gallery (ListItemContent2 type 1): the still's
 * entry goes into the state in second; kind 14 is a title tile of the premium catalog
 * (ListItemsContent variant 1), taking the tile's title: first opens it. Only the kinds that built
 * files use are written.
 */
class ItemClickAction(val first: Any?, val second: Any?, val kind: Int) : () -> Any? {
    /** Kind 14: [onOpen] and [onFeature] are the premium screen's openers; [category] is the catalog's category. */
    @Suppress("UNUSED_PARAMETER")
    constructor(onOpen: (Any?) -> Any?, onFeature: (Any?) -> Any?, category: MutableState<Any?>) : this(onOpen, onFeature, 14)

    /** Kind 14's click with the tapped title, which opens it. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(title: Any?): Any? = (first as (Any?) -> Any?).invoke(title)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            6, 7, 8, 11 -> (first as (Any?) -> Any?).invoke(second)
            12 -> (second as (Any?) -> Any?).invoke((first as JSONObject).optInt("id"))
            4 -> (second as MutableState<Any?>).value = first
            else -> throw IllegalStateException("ItemClickAction has no kind $kind")
        }
        return Unit
    }
}
