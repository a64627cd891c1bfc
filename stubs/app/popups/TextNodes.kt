// Stand-ins for Compose foundation's text modifier nodes (TextAnnotatedStringNode and
// TextStringSimpleNode; their text substitution is private in Compose 1.13), under the invented name(s) that the app's copy of its lambda bodies uses (app/actions/SwitchInvoker.kt
// kinds 22 and 23): cache is the text substitution that clearing the translation drops.
package app.popups

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode

abstract class PopupNode : Modifier.Node(), LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    @JvmField var cache: Any? = null
}

abstract class PopupLayer : Modifier.Node(), LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    @JvmField var cache: Any? = null
}
