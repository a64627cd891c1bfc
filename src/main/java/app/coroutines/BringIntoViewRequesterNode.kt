package app.coroutines

import androidx.compose.ui.Modifier

class BringIntoViewRequesterNode : Modifier.Node() {
    var requester: BringIntoViewRequesterImpl? = null

    override val shouldAutoInvalidate: Boolean = false

    /**
     * With a requester, the node is removed from and then added to its requests and requester keeps its value; with none,
     * nothing happens.
     */
    override fun onAttach() {
        // re-registers this node with its current requester
        val current = requester
        if (current != null) {
            current.requests.remove(this)
        }
        if (current != null) {
            current.requests.add(this)
        }
        requester = current
    }

    /**
     * Only remove is called here and requester stays set, so a later onAttach still finds the same requester.
     */
    override fun onDetach() {
        val prevRequester = requester
        val host: BringIntoViewRequesterImpl?
        if (prevRequester != null) {
            host = prevRequester
            val node = this
            host.requests.remove(node)
        }
    }
}
