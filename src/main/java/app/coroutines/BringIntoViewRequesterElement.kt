package app.coroutines

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Wraps a BringIntoViewRequesterImpl; create makes a node already pointing at it, and update moves
 * an existing node over to it.
 */
internal class BringIntoViewRequesterElement(
    val requester: BringIntoViewRequesterImpl,
) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node =
        BringIntoViewRequesterNode().apply { requester = this@BringIntoViewRequesterElement.requester }

    /**
     * The node is removed from its old requester before it is added to the new one, and the node is then left
     * pointing at the new requester.
     */
    override fun update(target: Modifier.Node) {
        val node = target as BringIntoViewRequesterNode
        val prevRequester = node.requester
        if (prevRequester != null) {
            prevRequester.requests.remove(node)
        }
        requester?.requests?.add(node)
        node.requester = requester
    }

    /**
     * Equality and hash both use only requester, so elements sharing a requester compare equal and
     * hash alike.
     */
    override fun hashCode(): Int = requester.hashCode()

    override fun equals(other: Any?): Boolean =
        other is BringIntoViewRequesterElement && requester == other.requester
}
