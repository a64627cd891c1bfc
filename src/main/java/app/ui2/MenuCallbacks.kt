package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** A title menu's dismissal (ContentSlot2 mode 0, kind 0): no title's menu is open. */
class WrappedCallback(val kind: Int, val openMenu: MutableIntState) : () -> Unit {
    override fun invoke() {
        openMenu.intValue = 0
    }
}

/**
 * One entry of a folder title's menu (DropdownMenuContent2 kind 0; [index] 0 «Переместить», 1
 * «Убрать из папки»): hands [item] to the entry's [target] state, whose dialog the folders screen
 * shows, and closes the menu.
 */
class DropdownAction(val item: MediaTitle?, val openMenu: MutableIntState?, val target: MutableState<Any?>?, val index: Int) : () -> Unit {
    override fun invoke() {
        target?.value = item
        openMenu?.intValue = 0
    }
}
