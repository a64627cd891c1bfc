package k1

import androidx.compose.ui.focus.FocusRequester
import app.ui2.Direction

/**
 * The D-pad handler of a TV list's or grid's item (TitleListItems mode 1): LEFT on an item of the
 * first column ([index] % [columns] == 0) moves the focus to [left] (the folders beside the list)
 * and takes the key; any other key is left to the item.
 */
class r_2(private val index: Int, private val columns: Int, private val left: FocusRequester) : (Any?) -> Boolean {
    override fun invoke(direction: Any?): Boolean {
        if (direction != Direction.LEFT || index % columns != 0) return false
        left.requestFocus()
        return true
    }
}
