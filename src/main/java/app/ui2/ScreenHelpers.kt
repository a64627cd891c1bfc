package app.ui2

import androidx.compose.runtime.MutableIntState

/**
 * Small state helpers shared by screens.
 */
object ScreenHelpers {
    /** Remembers which item an action works on, in an int state holder. */
    @JvmStatic
    fun storeId(state: MutableIntState, id: Int) {
        state.intValue = id
    }
}
