package app.ui2

/**
 * Content type of the lazy item at an index of items, chosen by kind. Kinds 8 (grid cells) and 22
 * (editor toolbar buttons) lay out lists built without a content type, so every item has the
 * default type, null.
 */
class ItemTypeLambda(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is still read, as the default content type receives it; an index out of
        // range throws.
        items[index]
        return null
    }
}
