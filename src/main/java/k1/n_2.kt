package k1

/**
 * One-argument callbacks built around an action; kind selects which. Kind 4 is a title card's
 * select callback in app/ui2/LazyItemsContent.kt, which hands the chosen title to the action.
 * Only the kinds that built files use are written.
 */
class n_2(val action: Function1<*, *>, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            4 -> (action as (Any?) -> Any?).invoke(value)
            else -> throw IllegalStateException("k1.n_2 has no kind $kind")
        }
        return Unit
    }
}
