package app.actions

import androidx.compose.runtime.MutableState

import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * One-argument callback whose behaviour is chosen by kind; first and second are the captured
 * values. Kind 0 hands an upload's progress on (loadFromUri); kind 2 is the canBeSaved check of a registry nested in first, the parent registry: the
 * parent's answer, or true when there is no parent. The other kinds are written with their callers.
 */
class UploadCallback(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    constructor(kind: Int, first: Any?) : this(kind, first, null)

    override fun invoke(value: Any?): Any? = when (kind) {
        // An upload's progress (MediaUploadTask, 0 to 1) into the state in first.
        0 -> (first as MutableState<Any?>).value = value
        2 -> (first as SaveableStateRegistry?)?.canBeSaved(value!!) ?: true
        else -> throw IllegalStateException("UploadCallback kind $kind is not written yet")
    }

    /** MediaUploadTask's progress report: this callback with the fraction. */
    fun onProgressUpdate(fraction: Float) {
        invoke(fraction)
    }
}
