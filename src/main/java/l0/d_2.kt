package l0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.ui2.UiHelpers
import shim.runIn

/**
 * ScreenContent3 mode 1's feed section (kind 7; the app's own lambda, whose class the first
 * commit lacks): the feed screen, a title or an author it opens into [result], a feature into
 * [panel].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class d_2(
    val content: FocusRequester, val rail: FocusRequester, val result: MutableState<*>, val panel: MutableState<*>, val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runIn(composer) {
        val open: (Any?) -> Any? = { (result as MutableState<Any?>).value = it }
        UiHelpers.drawFeedScreen(open, open, { (panel as MutableState<Any?>).value = it }, { (panel as MutableState<Any?>).value = "Создать пост" })
    }
}
