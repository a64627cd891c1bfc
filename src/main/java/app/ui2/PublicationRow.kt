/*
 * Registers items for a lazy list: invoke adds arr.length() items, each drawn by a
 * ProjectItemContent built with arr and animState. A kind of 0 passes variant 0 under one lambda
 * key, and any other kind passes variant 1 under a different key. The count is read each time
 * invoke runs, so the item count follows arr only when the list block runs again.
 */
package app.ui2

import org.json.JSONArray
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class PublicationRow(val arr: JSONArray, val animState: MutableIntState, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val scope = o as LazyListScope
        when (kind) {
            0 -> {
                val length = arr.length()
                val content = ProjectItemContent(arr, animState, 0)
                scope.items(length, itemContent = composableLambdaInstance(-566251817, true, content) as @Composable LazyItemScope.(Int) -> Unit)
            }
            else -> {
                val length = arr.length()
                val content = ProjectItemContent(arr, animState, 1)
                scope.items(length, itemContent = composableLambdaInstance(414382967, true, content) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
        return Unit
    }
}
