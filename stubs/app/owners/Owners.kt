// Stand-ins for a library group that registers a binding of itself (which classes is not
// recoverable), under the invented name(s) that the app's copy of its lambda bodies uses (app/actions/SwitchInvoker.kt kind 9): only the calls made
// there, under the letters R8 left.
package app.owners

interface ActionGroup {
    fun g(): ActionRegistry
}

interface ActionRegistry {
    fun a(binding: ActionBinding)
}

class ActionBinding(@JvmField val kind: Int, @JvmField val group: ActionGroup)
