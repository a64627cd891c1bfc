package app.ui2

/**
 * Click actions built around two captured values; kind selects which. Kinds 7, 8 and 11 are the
 * row clicks of app/ui2/LazyItemsContent.kt: first is the list's item callback and second the
 * row's JSON entry, which the click hands to the callback; kind 6 is the reply button of a
 * comment (CommentItemComposable), handing the comment to the reply callback. Only the kinds that
 * built files use are written.
 */
class ItemClickAction(val first: Any?, val second: Any?, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            6, 7, 8, 11 -> (first as (Any?) -> Any?).invoke(second)
            else -> throw IllegalStateException("ItemClickAction has no kind $kind")
        }
        return Unit
    }
}
