// Shim for the scrambled class g1.h_2 = androidx.compose.runtime.internal.ComposableLambdaKt: only
// the members that built files call.
package g1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import shim.runIn

object h_2 {
    /**
     * rememberComposableLambda(key, tracked = true, block) in compiled form (R8 dropped the
     * always-true tracked flag and the changed flags), run in the Composer handed over.
     */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda {
        return runIn(composer) { rememberComposableLambda(key, true, block) }
    }
}
