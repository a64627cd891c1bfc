package app.coroutines

import app.tasks.p_2
import m2.y0_2

/**
 * Wraps a BringIntoViewRequesterImpl; f creates a node already pointing at it, and g moves an
 * existing node over to it.
 */
internal class BringIntoViewRequesterElement(
    val requester: BringIntoViewRequesterImpl,
) : y0_2() {
    override fun f(): p_2 =
        BringIntoViewRequesterNode().apply { requester = this@BringIntoViewRequesterElement.requester }

    /**
     * The node's old requester gets j before the new one gets b, and the node is then left
     * pointing at the new requester.
     */
    override fun g(target: p_2) {
        val node = target as BringIntoViewRequesterNode
        val prevRequester = node.requester
        if (prevRequester != null) {
            prevRequester.requests.j(node)
        }
        requester?.requests?.b(node)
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
