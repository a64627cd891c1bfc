// Shim for the scrambled class v0.f_2, where R8 merged runtime top-level functions: the node
// Updater calls of inline layouts (androidx.compose.runtime.Updater, a value class Java can't
// call), and the effects and rememberUpdatedState that compiled code calls with its Composer: only
// the members that built files call.
package v0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope
import shim.runIn

object f_2 {
    /** `Updater(composer).set(value, setter)`: runs setter on the node when value is new. */
    @JvmStatic
    fun <T, V> F(setter: T.(V) -> Unit, value: V, composer: Composer) = Updater<T>(composer).set(value, setter)

    /** `Updater(composer).reconcile(block)`: runs block on the node at every composition. */
    @JvmStatic
    fun <T> B(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    /** `rememberUpdatedState(value)` in compiled form: a state that always holds the latest value. */
    @JvmStatic
    fun <T> D(value: T, composer: Composer): State<T> = runIn(composer) { rememberUpdatedState(value) }

    /** `DisposableEffect(key1, effect)` in compiled form: effect runs again when key1 changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(key1: Any?, effect: (Any?) -> Any?, composer: Composer) = runIn(composer) {
        DisposableEffect(key1, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }

    /** `LaunchedEffect(key1, block)` in compiled form (block first): block restarts when key1 changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(block: (Any?, Any?) -> Any?, key1: Any?, composer: Composer) = runIn(composer) {
        LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit)
    }
}
