package app.ui2

import androidx.compose.runtime.mutableStateOf

/**
 * A setting chosen by name in two steps, as app/ui2/ResultMapper.kt mode 11 does: setCurrent
 * stages the name and commit makes the staged name the current one.
 */
object AppSettings {
    private var pending: String? = null

    /** The committed name; null until the first commit. */
    @JvmField
    val current = mutableStateOf<String?>(null)

    @JvmStatic
    fun setCurrent(name: String) {
        pending = name
    }

    @JvmStatic
    fun commit() {
        current.value = pending
    }
}
