package a0

import androidx.compose.runtime.MutableState

/**
 * The app's action that clears a captured state (R8 moved this lambda class into package a0):
 * kind 29, the chat input's "remove attachment" button (DetailsScreenLambda mode 0); kind 3, the
 * dismiss of a comment's menu (CommentItemComposable).
 */
class w0_2(val kind: Int, val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}
