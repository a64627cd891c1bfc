/*
 * Serves as a DisposableEffect body that registers a StopStateObserver on the owner's lifecycle
 * and returns a result whose dispose removes that same observer instance, so each run of the
 * effect is paired with one removal. kind 0 builds the observer with first argument 1, and every
 * other kind with 0; both share observerState.
 */
package app.ui2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observerState: MutableState<Any?>,
    private val kind: Int,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
        override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
            when (kind) {
                0 -> {
                    val observer = StopStateObserver(1, observerState)
                    lifecycleOwner.lifecycle.addObserver(observer)
                    return object : DisposableEffectResult {
                        override fun dispose() {
                            // Removing the captured instance, not a new one, is what detaches the
                            // observer added above.
                            lifecycleOwner.lifecycle.removeObserver(observer)
                        }
                    }
                }
                else -> {
                    val observer = StopStateObserver(0, observerState)
                    lifecycleOwner.lifecycle.addObserver(observer)
                    return object : DisposableEffectResult {
                        override fun dispose() {
                            lifecycleOwner.lifecycle.removeObserver(observer)
                        }
                    }
                }
            }
        }
    }
