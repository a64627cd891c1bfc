package app.ui2

/** The content type of the title grid's item at an index (ScreenContentLambda kind 0): every title is one type. */
@Suppress("UNUSED_PARAMETER")
class GridItemType(private val kind: Int, private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
