// Shim for the scrambled class app.action.l_2, by its use in app/ui2/AnimationSpecs.java:
// androidx.compose.runtime.saveable's listSaver(save, restore) (b), whose save side gives a list.
package app.action

import androidx.compose.runtime.saveable.SaverScope
import m9.e_2

object l_2 {
    @JvmStatic
    fun b(save: (SaverScope, Any?) -> Any?, restore: (Any?) -> Any?): e_2 =
        e_2(0, { scope, value -> save(scope, value) as List<*>? }, restore)
}
