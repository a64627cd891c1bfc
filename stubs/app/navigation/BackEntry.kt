// Stand-in for androidx.activity's back-callback plumbing (OnBackPressedDispatcher, its callbacks and
// their cancellables; androidx.activity is served only by Google's Maven), under the invented names
// that the app's copy of the back-handler effect uses (app/actions/ActionDispatcher2.kt arity 3):
// only the members that body touches.
package app.navigation

import app.back.BackCallback

/** One back handler: the handler given to a registry, or the callback given to a dispatcher. */
class BackEntry(@JvmField val handler: Any?, @JvmField val callback: BackCallback)
