// Stand-in for androidx.activity's back-callback plumbing (OnBackPressedDispatcher, its callbacks and
// their cancellables; androidx.activity is served only by Google's Maven), under the invented names
// that the app's copy of the back-handler effect uses (app/actions/ActionDispatcher2.kt arity 3):
// only the members that body touches.
package app.handler

/** Where back handlers go: a registry when there is one, otherwise the dispatcher's owner. */
class BackHandlerOwner(@JvmField val registry: MutableList<Any?>?, @JvmField val dispatcherOwner: DispatcherOwner?)

/** OnBackPressedDispatcherOwner. */
fun interface DispatcherOwner {
    fun dispatcher(): BackDispatcher
}

/** OnBackPressedDispatcher: its callbacks, latest last. */
class BackDispatcher {
    @JvmField val callbacks: MutableList<Any?> = mutableListOf()
}
