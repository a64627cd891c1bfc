package app.animation

import app.ui2.MediaTitle

/**
 * Key of a lazy grid item, chosen by kind. Kind 24 (the title grid of
 * app/actions/ActionDispatcher2.kt arity 21) keys each title by its id, the identity the title
 * lists use (PageLoadHandler drops repeated ids), so a cell keeps its state when the list moves.
 */
class ItemKeyLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as MediaTitle).id
}
