package app.coroutines

import app.tasks.p_2

class BringIntoViewRequesterNode : p_2() {
    var requester: BringIntoViewRequesterImpl? = null

    override fun G0(): Boolean = false

    /**
     * With a requester, j and then b run on its requests and requester keeps its value; with none,
     * nothing happens.
     */
    override fun J0() {
        // re-registers this node with its current requester
        val current = requester
        if (current != null) {
            current.requests.j(this)
        }
        if (current != null) {
            current.requests.b(this)
        }
        requester = current
    }

    /**
     * Only j is called here and requester stays set, so a later J0 still finds the same requester.
     */
    override fun K0() {
        val prevRequester = requester
        val host: BringIntoViewRequesterImpl?
        if (prevRequester != null) {
            host = prevRequester
            val node = this
            host.requests.j(node)
        }
    }
}
