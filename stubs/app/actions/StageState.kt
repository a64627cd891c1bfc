// Stand-in for the Compose runtime's NextFrameEndCallbackQueue (androidx.compose.runtime; its
// isFrameOngoing flag is private in Compose 1.13), under the invented name app.actions.StageState
// that the app's copy of its onNewAwaiters lambda uses (app/actions/ActionDispatcher.kt, last kind):
// only the flag that lambda reads, as the runtime's AtomicInt (internal, hence the Suppress).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.runtime.internal.AtomicInt

internal class StageState<T> {
    /** isFrameOngoing: 1 while a frame is being produced, 0 otherwise. */
    @JvmField val counter: AtomicInt = AtomicInt(0)
}
