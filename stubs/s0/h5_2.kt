// Stand-in for the placement lambda of material3's Scaffold layout (private there), under the
// scrambled name s0.h5_2 that app/ui2/ScaffoldLayout.java variant 1 builds: the content and the top
// bar at the top left, the snackbar centred above its offset from the bottom, the bottom bar at the
// bottom and the floating action button at its placement, above its offset from the bottom.
package s0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope

class h5_2(
    private val content: Placeable, private val topBar: Placeable, private val snackbar: Placeable, private val layoutWidth: Int,
    private val insets: WindowInsets, private val scope: SubcomposeMeasureScope, private val layoutHeight: Int,
    private val snackbarOffset: Int, private val bottomBar: Placeable, private val fabPlacement: b5.j_2?,
    private val fab: Placeable, private val fabOffsetFromBottom: Int?,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placement: Placeable.PlacementScope) = with(placement) {
        content.place(0, 0)
        topBar.place(0, 0)
        snackbar.place((layoutWidth - snackbar.width) / 2 + insets.getLeft(scope, scope.layoutDirection), layoutHeight - snackbarOffset)
        bottomBar.place(0, layoutHeight - bottomBar.height)
        if (fabPlacement != null) fab.place(fabPlacement.a, layoutHeight - (fabOffsetFromBottom ?: 0))
    }
}
