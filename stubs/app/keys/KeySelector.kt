// Stand-in for the key lambda that Compose foundation's LazyGridScope.items(items: List<T>, key, ...)
// builds inline (index -> key(items[index])), under the invented name that the app's copy of that
// expansion uses (app/actions/ActionDispatcher2.kt arity 21, kind 8).
package app.keys

class KeySelector(@JvmField val kind: Int, @JvmField val key: (Any?) -> Any, @JvmField val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
