// Stand-ins for runtime-saveable's rememberSaveable holder (SaveableHolder, private in Compose 1.13)
// and for a holder that saves its state into a Bundle, under the invented name(s) that the app's copy of its lambda bodies uses (app/actions/SwitchInvoker.kt
// kinds 14 and 15): only the members those bodies touch.
package app.bindings

import android.os.Bundle
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** SaveableHolder: the saver of the value (registry) and the value itself, null until set. */
abstract class ValueBinding(@JvmField val registry: Saver<Any?, Any>) : SaverScope {
    @JvmField var value: Any? = null
}

/** A holder whose saver, when there is one, writes its state into a Bundle. */
class ActionSession(@JvmField val saver: BundleSaver?)

fun interface BundleSaver {
    fun save(bundle: Bundle)
}
