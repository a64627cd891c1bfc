// Shim for the scrambled class v0.f_2, where R8 merged runtime top-level functions, here the node
// Updater calls of inline layouts (androidx.compose.runtime.Updater, a value class Java can't
// call): only the members that built files call.
package v0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object f_2 {
    /** `Updater(composer).set(value, setter)`: runs setter on the node when value is new. */
    @JvmStatic
    fun <T, V> F(setter: T.(V) -> Unit, value: V, composer: Composer) = Updater<T>(composer).set(value, setter)

    /** `Updater(composer).reconcile(block)`: runs block on the node at every composition. */
    @JvmStatic
    fun <T> B(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)
}
