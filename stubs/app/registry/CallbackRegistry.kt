// Stand-in for androidx.activity's back-callback plumbing (OnBackPressedDispatcher, its callbacks and
// their cancellables; androidx.activity is served only by Google's Maven), under the invented names
// that the app's copy of the back-handler effect uses (app/actions/ActionDispatcher2.kt arity 3):
// only the members that body touches.
package app.registry

/** Adds a back callback (or its cancellable) to a dispatcher's list of callbacks. */
object CallbackRegistry {
    @JvmStatic
    fun register(callbacks: MutableList<Any?>, callback: Any?) {
        callbacks.add(callback)
    }
}
