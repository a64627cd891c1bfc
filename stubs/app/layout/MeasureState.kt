// Stand-in for material3's DraggableAnchorsNode (androidx.compose.material3.internal, private to its
// file in Compose 1.13), under the invented name app.layout.MeasureState that the app's copy of its
// placement step uses (app/ui/UiLambda.kt, the placement branch): only the two values it reads.
package app.layout

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation

class MeasureState(
    /** The anchored-draggable state whose offset places the content. */
    @JvmField val anchorState: AnchoredDraggableState<Any?>,
    /** The axis the offset applies to. */
    @JvmField val orientation: Orientation,
)
