package common

/** The key of the list item at an index (FeedListBuilder's comments, kind 17): [keys] of [items]' entry. */
class IndexedKey(val kind: Int, val keys: (Any?) -> Any, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keys(items[index])
}
