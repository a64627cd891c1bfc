// Shim for the scrambled class m9.e_2, by its use in app/ui2/AnimationSpecs.java (constructed with
// a kind, a save and a restore function, and returned by app.action.l_2.b): the R8-merged object of
// androidx.compose.runtime.saveable's Saver(save, restore) (kind 13) and listSaver, a Saver that
// hands each value to [save] and each saved value back to [restore].
package m9

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class e_2(val kind: Int, val save: (SaverScope, Any?) -> Any?, val restore: (Any?) -> Any?) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}
