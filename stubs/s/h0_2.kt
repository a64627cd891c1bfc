// Shim for the scrambled class s.h0_2, where R8 merged foundation's gesture detectors
// (androidx.compose.foundation.gestures.DragGestureDetectorKt): only the members that built files use.
package s

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

object h0_2 {
    /** `scope.detectDragGestures({ onDragStart(it) }, { onDragEnd() }, onDrag = onDrag)` (a cancel ends nothing). */
    @JvmStatic
    suspend fun f(scope: PointerInputScope, onDragStart: (Offset) -> Any?, onDragEnd: () -> Any?, onDrag: (PointerInputChange, Offset) -> Unit) =
        scope.detectDragGestures({ onDragStart(it) }, { onDragEnd() }, onDrag = onDrag)
}
