/*
 * Works as one lambda that does one of four things with its single onClick callback, chosen by
 * mode: a horizontal row, a small button, a full-width button, or, for any other mode, a pointer
 * handler. In modes 0 to 2 the second and third arguments are the Composer and the changed flags.
 * In the last mode the second argument is a PointerInputChange.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.dp
import lists.RowItemsContent
import shim.runIn

/**
 * Several list item contents sharing one callback; [mode] selects which one is shown.
 * The last mode forwards the position of the second pointer change to the callback.
 */
class ItemContent(
    val onClick: (Any?) -> Unit,
    val mode: Int
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The first argument is not read in any mode.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ) {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runIn(composer) {
                        // remember(onClick) rebuilds the row content only when a different
                        // callback instance arrives; otherwise the same RowItemsContent is reused.
                        LazyRow(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            content = remember(onClick) { RowItemsContent(onClick, 2) }
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runIn(composer) { ItemButton(remember(onClick) { CallbackLambda(onClick, 1) }) }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runIn(composer) {
                        // As in mode 1, a new CallbackLambda is made only when onClick changes.
                        // Here it is wrapped in a button that fills the row width.
                        WideButton(
                            remember(onClick) { CallbackLambda(onClick, 4) },
                            Modifier.fillMaxWidth(1.0f),
                            26,
                            content = itemButtonContent
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Calls onClick directly with the pointer position as an Offset. No Composer is
                // involved, and p0 and p2 are ignored.
                val change = p1 as PointerInputChange
                onClick(change.position)
            }
        }
    }
}
