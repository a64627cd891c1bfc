// Stand-in for foundation's BackgroundNode (androidx.compose.foundation, private in Compose 1.13)
// under R8's scrambled name q.o_2, for the app's copy of the lambda that reads its outline
// (app/actions/ActionDispatcher.kt kind 24): only the two fields that lambda touches.
package q

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

class o_2(
    /** shape: the shape the background is drawn in. */
    @JvmField val r: Shape,
) {
    /** tmpOutline: the outline last made from the shape. */
    @JvmField var w: Outline? = null
}
