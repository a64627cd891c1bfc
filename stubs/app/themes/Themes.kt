// Stand-ins for a library holder of a current value and for a themed wrapper of an item (which
// classes is not recoverable), under the invented name(s) that the app's copy of its lambda bodies uses (app/actions/SwitchInvoker.kt kinds 6 and 7):
// only the members called there.
package app.themes

import app.items.ActionItemView

interface ThemeHolder {
    fun current(): Any?
}

class ThemedItem(@JvmField val item: ActionItemView, @JvmField val value: Float)
