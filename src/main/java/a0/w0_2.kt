package a0

import androidx.compose.runtime.MutableState

/**
 * The app's action that clears a captured state (R8 moved this lambda class into package a0):
 * kind 29, the chat input's "remove attachment" button (DetailsScreenLambda mode 0); kind 3, the
 * dismiss of a comment's menu (CommentItemComposable). Kind 18 is the dock's create button
 * (SectionRenderer selector 1): it opens the post composer, the feature «Создать пост». Kind 5
 * is the dismiss of app/feed/ui/ScreenLambda kind 0's popup (VideoStateHolder).
 */
class w0_2(val kind: Int, val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = if (kind == 18) "Создать пост" else null
    }
}
