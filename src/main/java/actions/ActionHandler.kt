package actions

import androidx.compose.runtime.MutableIntState
import app.ui2.MediaTitle

/** A folder title's menu button (ContentSlot2 mode 0, kind 2): opens [item]'s menu, its id into [openMenu]. */
class ActionHandler(val kind: Int, val item: MediaTitle, val openMenu: MutableIntState) : () -> Unit {
    override fun invoke() {
        openMenu.intValue = item.id
    }
}
