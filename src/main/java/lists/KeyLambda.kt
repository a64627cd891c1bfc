package lists

/**
 * A lazy list's key of the row at an index: kind 10, [mapper] applied to [items]' entry there
 * (LazyColumnContent2: a folder's id through ResultMapper mode 0).
 */
class KeyLambda(val kind: Int, val mapper: (Any?) -> Any?, val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any = mapper(items[index]) ?: index
}
