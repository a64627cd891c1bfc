package app.actions

import kotlinx.coroutines.Job

/** Holds the job of the session now running, or null; ActionDispatcher2 arity 0 cancels it. */
class Analytics {
    @JvmField var session: Job? = null
}
