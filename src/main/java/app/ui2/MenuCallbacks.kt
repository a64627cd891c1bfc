package app.ui2

import androidx.compose.runtime.MutableIntState

/** A title menu's dismissal (ContentSlot2 mode 0, kind 0): no title's menu is open. */
class WrappedCallback(val kind: Int, val openMenu: MutableIntState) : () -> Unit {
    override fun invoke() {
        openMenu.intValue = 0
    }
}
