// Shim for the scrambled class g1.h_2 = androidx.compose.runtime.internal.ComposableLambdaKt: only
// the members that built files call.
package g1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

object h_2 {
    /**
     * rememberComposableLambda(key, tracked = true, block) in compiled form (R8 dropped the
     * always-true tracked flag and the changed flags), run in the Composer handed over.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda {
        val lambda: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        return (lambda as (Composer, Int) -> ComposableLambda).invoke(composer, 0)
    }
}
