package app.ui2

import androidx.compose.runtime.MutableState

/**
 * A key/label chip's click (ListItemsContent's chips of key/label pairs): the chip's [key] becomes
 * the [selected] one. [second] and [third] are the list's other states, handed with it.
 */
class SelectTabAction(
    val key: String?,
    val selected: MutableState<Any?>,
    val second: MutableState<Any?>,
    val third: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        selected.value = key
    }
}
