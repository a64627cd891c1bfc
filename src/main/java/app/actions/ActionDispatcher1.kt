@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.handler.BackHandlerOwner
import app.navigation.BackEntry

/**
 * What the effects of ActionDispatcher2 undo when they leave the composition, chosen by kind;
 * first and second are the values the effect captured. Each kind takes back what the effect of
 * the same pair did.
 */
class ActionDispatcher1(val kind: Int, val first: Any?, val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // The key is no longer composed.
            0 -> (first as RenderCache).entries.remove(second)
            1 -> {
                // The handler leaves the registry it was given to, or the callback is cancelled on
                // every dispatcher it was added to.
                val owner = first as BackHandlerOwner; val entry = second as BackEntry
                val registry = owner.registry
                if (registry != null) registry.remove(entry.handler) else entry.callback.cancellables.toList().forEach { it.cancel() }
            }
            2 -> {
                // An interaction still in progress is ended, so the source does not keep it.
                val state = first as MutableState<Any?>; val source = second as MutableInteractionSource
                when (val interaction = state.value) {
                    is PressInteraction.Press -> source.tryEmit(PressInteraction.Cancel(interaction))
                    is HoverInteraction.Enter -> source.tryEmit(HoverInteraction.Exit(interaction))
                    is FocusInteraction.Focus -> source.tryEmit(FocusInteraction.Unfocus(interaction))
                }
                state.value = null
            }
            4 -> (first as InfiniteTransition).removeAnimation(second as InfiniteTransition.TransitionAnimationState<*, *>)
            5 -> (first as Transition<*>).removeTransition(second as Transition<*>)
            6 -> (first as Transition<Any?>).removeAnimation(second as Transition<Any?>.DeferredAnimation<*, *>)
            else -> (first as Transition<Any?>).removeAnimation(second as Transition<Any?>.TransitionAnimationState<*, *>)
        }
    }
}
