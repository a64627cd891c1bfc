// Shim for the invented name runtime.Composables = androidx.compose.runtime.EffectsKt, whose
// composables compiled app code calls with its Composer: only the members that built files call.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import shim.runIn

object Composables {
    /** LaunchedEffect(key1, key2, block) in compiled form: block restarts when a key changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?, composer: Composer) = runIn(composer) {
        LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
    }
}
