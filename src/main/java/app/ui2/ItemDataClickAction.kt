package app.ui2

/**
 * The click of a title card in app/ui2/LazyItemsContent.kt (kind 5): hands the parsed title to
 * the list's item callback.
 */
class ItemDataClickAction(val callback: (Any?) -> Any?, val item: MediaTitle, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            5 -> callback(item)
            else -> throw IllegalStateException("ItemDataClickAction has no kind $kind")
        }
        return Unit
    }
}
