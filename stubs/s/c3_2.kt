// Shim for the scrambled class s.c3_2 = foundation's detectTransformGestures block (the awaitEachGesture
// lambda of androidx.compose.foundation.gestures.TransformGestureDetectorKt, panZoomLock false), by its
// use in app/ui2/PointerInputHandler.java: it holds the gesture callback; q0.d_2.m runs it.
package s

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation

class c3_2(@JvmField val onGesture: (Offset, Offset, Float, Float) -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?)
