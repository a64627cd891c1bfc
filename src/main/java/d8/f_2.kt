package d8

/** The key of the title grid's item at an index (ScreenContentLambda kind 0, kind 4): [key] of the list's entry there. */
@Suppress("UNUSED_PARAMETER")
class f_2(private val kind: Int, private val key: (Any?) -> Any?, private val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(list[index])!!
}
