package app.ui2

/**
 * One of the app's merged lambdas on an index or a size, by [kind]; only kinds 22 and 23 are built:
 * the TV player's overlay's slide in and out (FullscreenPlayerContent): the panel, at the bottom,
 * enters from below by its full height and leaves the same way.
 */
class IndexedLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(fullHeight: Any?): Any? = fullHeight as Int
}
