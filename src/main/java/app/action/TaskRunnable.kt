/*
 * Runs the cleanup side of several Compose DisposableEffects in one class: kind picks the branch,
 * and target, value and extra are cast to what that branch needs. The branches save and unregister
 * a child saveable-state registry, drop an animated content item with its recorded size, leave
 * fullscreen on an activity, or detach a lifecycle observer. The file-level suppression lets the
 * code reach internal Compose members such as targetSizeMap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.action

import android.app.Activity
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import app.state.SaveableRegistry
import app.ui2.AppHelpers
import kotlin.jvm.internal.Ref

class TaskRunnable(
    val target: Any?,
    val value: Any?,
    val extra: Any?,
    val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                val registry = target as SaveableRegistry
                // remove returns whatever sits under the key, which may be a newer registry or
                // null. The identity check against extra stops a replaced registry from saving
                // over the current one.
                val removed = registry.entries.remove(value)
                val entry = extra as SaveableStateRegistry
                // Only the registry still registered under this key saves its state
                if (removed === entry) {
                    val saved = entry.performSave()
                    // An empty save deletes any older values for the key instead of storing an
                    // empty map.
                    if (saved.isEmpty()) registry.savedValues.remove(value) else registry.savedValues.put(value, saved)
                }
            }
            1 -> {
                val item = value
                val slot = target as SnapshotStateList<Any?>
                // The item leaves both the list and the transition scope's size map, so neither
                // keeps a record of it.
                slot.remove(item)
                (extra as AnimatedContentTransitionScopeImpl<Any?>).targetSizeMap.remove(item)
            }
            2 -> {
                // This runs even when activity is null; only the window steps below are skipped
                // then.
                AppHelpers.releaseFullscreenView(value as MutableState<Any?>, extra as MutableState<Any?>)
                val activity = target as Activity?
                // 128: keep-screen-on window flag
                if (activity != null) activity.window?.clearFlags(128)
                if (activity != null) {
                    val controller = WindowInsetsControllerCompat(
                        activity.window, activity.window.decorView)
                    // System bars are shown again through a controller built on the activity's
                    // decor view.
                    controller.show(WindowInsetsCompat.Type.systemBars())
                }
            }
            else -> {
                // Reached for any kind other than 0, 1 or 2.
                val observer = value
                val owner = target as LifecycleOwner
                // The observer is removed first. Then the stop-or-dispose effect the ref holds at
                // dispose time runs, and null means the start effect never ran.
                owner.lifecycle.removeObserver(observer as LifecycleObserver)
                val pending = (extra as Ref.ObjectRef<*>).element as LifecycleStopOrDisposeEffectResult?
                pending?.runStopOrDisposeEffect()
            }
        }
    }
}
