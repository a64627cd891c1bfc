// Stand-in for a Compose lazy-list helper built from a list state (which one is not recoverable),
// under the invented name(s) that the app's copy of its lambda bodies uses (app/actions/SwitchInvoker.kt kind 3):
// only the constructor called there.
package app.adapters

/** The list state the helper is built for. */
class ListState

class ListAdapter(@JvmField val state: ListState)
