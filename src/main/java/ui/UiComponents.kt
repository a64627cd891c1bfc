package ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui2.MenuActions

/**
 * The slot contents that e0.d2_2 passes, each made once and shared by every composition, the way
 * compiled Compose code holds singleton lambdas. The attach menu's items are the first commit's
 * compiled bodies (MenuActions); the other bodies are not in the app as it came and show what the
 * element does.
 */
object UiComponents {
    /** "Фото", the attach menu's first item (d2_2 kind 2; it picks images). */
    @JvmField
    val firstItemText: ComposableLambda = composableLambdaInstance(-1508374912, false, MenuActions(7))

    /** The image icon of the attach menu's first item. */
    @JvmField
    val firstItemIcon: ComposableLambda = composableLambdaInstance(1210287431, false, MenuActions(8))

    /** "Видео", the attach menu's second item (it picks videos). */
    @JvmField
    val secondItemText: ComposableLambda = composableLambdaInstance(-860941285, false, MenuActions(9))

    /** The video library icon of the attach menu's second item. */
    @JvmField
    val secondItemIcon: ComposableLambda = composableLambdaInstance(1857720058, false, MenuActions(11))

    /** "Музыка или аудио", the attach menu's third item (it picks audio). */
    @JvmField
    val thirdItemText: ComposableLambda = composableLambdaInstance(-213508658, false, MenuActions(12))

    /** The audio file icon of the attach menu's third item. */
    @JvmField
    val thirdItemIcon: ComposableLambda = composableLambdaInstance(-1789814611, false, MenuActions(13))

    /** The leading icon of the minesweeper's mode chip (d2_2 kind 6), which switches flag mode. */
    @JvmField
    val chipLeadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Flag, contentDescription = null) }

    /** The button under an error message (d2_2 kind 5). */
    @JvmField
    val panelButtonLabel: @Composable RowScope.() -> Unit = shim.scoped(app.ui2.ComposeContentLambda(18))

    /** The button of a progress panel (d2_2 kind 7), which hides the panel. */
    @JvmField
    val progressButtonLabel: @Composable RowScope.() -> Unit = { Text("Свернуть") }
}
