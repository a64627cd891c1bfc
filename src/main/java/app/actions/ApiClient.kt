package app.actions

import kotlinx.coroutines.CompletableDeferred

/** Holds what a waiting caller awaits, or null; ActionDispatcher2 arity 0 completes it. */
class ApiClient {
    @JvmField var pending: CompletableDeferred<Unit>? = null
}
