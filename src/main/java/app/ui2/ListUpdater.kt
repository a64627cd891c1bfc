/*
 * Updates a SnapshotStateList for one item index. Mode 0 adds or removes the index as a selected
 * Integer according to the Boolean received, and any other mode replaces the element at index with
 * the received String.
 */
package app.ui2

import androidx.compose.runtime.snapshots.SnapshotStateList

class ListUpdater(val selection: SnapshotStateList<Any?>, val index: Int, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1 : Any?) {
        when (mode) {
            0 -> {
                val force = p1 as Boolean
                if (force) {
                    // The contains check keeps each index in the list at most once across repeated
                    // true calls.
                    if (!selection.contains(index)) {
                        selection.add(Integer.valueOf(index))
                        return
                    }
                    return Unit
                } else {
                    // remove takes the element, so the first entry equal to index is removed and
                    // nothing changes when it is absent.
                    selection.remove(Integer.valueOf(index))
                    return Unit
                }
            }
            else -> {
                val strValue = p1 as String
                selection[index] = strValue
                return Unit
            }
        }
    }
}
