package e0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.ui2.UiHelpers
import org.json.JSONObject

/**
 * The app's lazy-list content over a list of JSON objects (R8 moved this lambda class into package
 * e0): kind 1, the files of a dialog's media sheet (ProfileContentLambda2 kind 2), each drawn as a
 * message attachment (UiHelpers.renderAttachmentItem).
 */
class f_2(val items: List<*>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as LazyListScope).items(items.size) { index ->
            UiHelpers.renderAttachmentItem(items[index] as JSONObject, false, currentComposer, 0)
        }
    }
}
