// Stand-ins for the label and leading-icon lambdas of foundation's Android text context menu
// (DefaultTextContextMenuDropdownProvider, not in the desktop jar), under the invented names
// app.ui.MenuLabel and app.ui.KeyLambda that app/ui/UiLambda.kt tag 4 hands to ContextMenuScope.item.
package app.ui

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The item's label: kind 3 a menu item's, 4 a text classification's, any other a remote action's title. */
class MenuLabel(private val kind: Int, private val source: Any) : (Composer, Int) -> String {
    override fun invoke(composer: Composer, changed: Int): String = when (kind) {
        3 -> (source as TextContextMenuItem).label
        4 -> (source as TextClassification).label.toString()
        else -> (source as RemoteAction).title.toString()
    }
}

/**
 * The item's leading icon, an Android drawable (kind 0 a menu item's theme attribute, 1 a text
 * classification's icon, 2 a remote action's icon). Skiko can't draw an Android drawable, so the
 * slot stays empty here.
 */
class KeyLambda(private val kind: Int, private val source: Any) : (Color, Composer, Int) -> Unit {
    override fun invoke(tint: Color, composer: Composer, changed: Int) {}
}
