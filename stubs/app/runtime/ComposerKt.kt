// Shim for the invented name app.runtime.ComposerKt, here the node Updater calls of inline layouts
// (androidx.compose.runtime.Updater, a value class Java can't call): only the members that built
// files call.
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object ComposerKt {
    /** `Updater(composer).set(value, setter)`: runs setter on the node when value is new. */
    @JvmStatic
    fun <T, V> setTopLevel(setter: T.(V) -> Unit, value: V, composer: Composer) =
        Updater<T>(composer).set(value, setter)

    /** `Updater(composer).reconcile(block)`: runs block on the node at every composition. */
    @JvmStatic
    fun <T> setSlot(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)
}
