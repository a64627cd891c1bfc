package app.ui2

import androidx.compose.ui.input.key.KeyEvent

/** A key handler that leaves every key to the default focus search (kind 20). */
class ItemOption(val kind: Int) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = false
}
