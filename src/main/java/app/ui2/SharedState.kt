package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A state shared across screens; the tab badge updater reads it.
 */
object SharedState {
    @JvmField
    val state: MutableState<Any?> = mutableStateOf(null)
}
