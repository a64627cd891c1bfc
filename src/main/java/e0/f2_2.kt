package e0

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pointer handler of d2_2 kind 0 (a text field's press modifier). A press emits a
 * PressInteraction.Press on interactionSource and keeps it in pressInteraction; when the press
 * ends it emits a Release if the pointer came up, or a Cancel if the gesture was cancelled. A tap
 * calls the callback that callbackState holds at that moment with the tap's position. The emits
 * run in scope, so the gesture does not wait for them.
 */
class f2_2(
    @JvmField val scope: CoroutineScope,
    @JvmField val pressInteraction: MutableState<Any?>,
    @JvmField val interactionSource: MutableInteractionSource,
    @JvmField val callbackState: State<Any?>,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { offset ->
                scope.launch {
                    // A press left over from a missed release or cancel is cancelled first.
                    val old = pressInteraction.value as PressInteraction.Press?
                    if (old != null) {
                        interactionSource.emit(PressInteraction.Cancel(old))
                        pressInteraction.value = null
                    }
                    val press = PressInteraction.Press(offset)
                    interactionSource.emit(press)
                    pressInteraction.value = press
                }
                val released = tryAwaitRelease()
                scope.launch {
                    val press = pressInteraction.value as PressInteraction.Press?
                    if (press != null) {
                        interactionSource.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
                        pressInteraction.value = null
                    }
                }
            },
            onTap = { offset -> (callbackState.value as (Any?) -> Any?).invoke(offset) },
        )
    }
}
