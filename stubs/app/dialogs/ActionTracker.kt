// Stand-in for a library holder of an optional action, under the invented name(s) that the app's copy of its lambda bodies uses (app/actions/SwitchInvoker.kt
// default kind): only the member that body reads.
package app.dialogs

class ActionTracker {
    @JvmField var onAction: (() -> Unit)? = null
}
