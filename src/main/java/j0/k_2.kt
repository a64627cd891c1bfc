package j0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import app.ui2.MediaTitle
import shim.runIn

/**
 * The app's button content for a title (R8 moved this lambda class into package j0): kind 3, the
 * title's name on one line (ItemRowContent's title rows).
 */
class k_2(val kind: Int, val title: MediaTitle) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            runIn(composer) { Text(title.title, maxLines = 1, overflow = TextOverflow.Ellipsis) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
