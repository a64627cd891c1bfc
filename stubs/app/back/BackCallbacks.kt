// Stand-in for androidx.activity's back-callback plumbing (OnBackPressedDispatcher, its callbacks and
// their cancellables; androidx.activity is served only by Google's Maven), under the invented names
// that the app's copy of the back-handler effect uses (app/actions/ActionDispatcher2.kt arity 3):
// only the members that body touches.
package app.back

/** OnBackPressedCallback: the cancellables that take it off its dispatchers. */
class BackCallback {
    @JvmField val cancellables: MutableList<CallbackCancellable> = mutableListOf()
}

/** What a cancellable runs to take its callback off the dispatcher; owner is the dispatcher. */
class CallbackRemover(@JvmField val owner: MutableList<Any?>?, @JvmField val callback: BackCallback) {
    fun remove() {
        owner?.remove(callback)
    }
}

/** OnBackPressedCancellable: takes the callback off its dispatcher once. */
class CallbackCancellable(@JvmField val callback: BackCallback, @JvmField val remover: CallbackRemover) {
    fun cancel() {
        remover.remove()
        callback.cancellables.remove(this)
    }
}
