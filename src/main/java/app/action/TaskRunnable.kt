package app.action

import android.app.Activity
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.PendingWork
import app.ui2.FullscreenHelpers
import kotlin.jvm.internal.Ref

/**
 * Cleanup that runs when the effect is disposed. The kind picks the cleanup, and target, value and
 * extra are cast to match it.
 */
class TaskRunnable(
    val target: Any?,
    val value: Any?,
    val extra: Any?,
    val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                val registry = target as Registry
                // The key is removed whatever entry it held. State is saved only for the matching
                // entry below.
                val removed = registry.store.remove(value)
                val entry = extra as StateRegistry
                // Only the registry still registered under this key saves its state
                if (removed === entry) {
                    val saved = entry.saveState()
                    // An empty snapshot drops any older saved state instead of storing an empty
                    // one.
                    if (saved.isEmpty()) registry.savedStates.remove(value) else registry.savedStates.put(value, saved)
                }
            }
            1 -> {
                val item = value
                val slot = target as SnapshotStateList<Any?>
                slot.remove(item)
                (extra as AnimatedContentTransitionScopeImpl<Any?>).targetSizeMap.remove(item)
            }
            2 -> {
                FullscreenHelpers.releaseFullscreenView(value as MutableState<Any?>, extra as MutableState<Any?>)
                val activity = target as Activity?
                // 128: keep-screen-on window flag
                if (activity != null) activity.window?.clearFlags(128)
                if (activity != null) {
                    val controller = WindowInsetsControllerCompat(
                        activity.window, activity.window.decorView)
                    // Shows the system bars again once the view is released.
                    controller.show(WindowInsetsCompat.Type.systemBars())
                }
            }
            else -> {
                val observer = value
                val owner = target as LifecycleOwner
                // The observer is removed first. Then whatever work the ref holds at dispose time
                // is cancelled, and null means nothing is pending.
                owner.lifecycle.removeObserver(observer as LifecycleObserver)
                val pending = (extra as Ref.ObjectRef<*>).element as PendingWork?
                pending?.cancel()
            }
        }
    }
}
