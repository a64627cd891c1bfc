package app.actions

import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * One-argument callback whose behaviour is chosen by kind; first and second are the captured
 * values. Kind 2 is the canBeSaved check of a registry nested in first, the parent registry: the
 * parent's answer, or true when there is no parent. The other kinds are written with their callers.
 */
class UploadCallback(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    constructor(kind: Int, first: Any?) : this(kind, first, null)

    override fun invoke(value: Any?): Any? = when (kind) {
        2 -> (first as SaveableStateRegistry?)?.canBeSaved(value!!) ?: true
        else -> throw IllegalStateException("UploadCallback kind $kind is not written yet")
    }
}
