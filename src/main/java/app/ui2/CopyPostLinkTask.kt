/*
 * Packs three click actions into one no-argument function object. Each public constructor stores
 * its arguments in the generic first, second and callback slots and fixes kind. invoke then casts
 * those slots back in the order that kind expects.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

// One class for three click actions; kind picks which one runs.
@Suppress("UNCHECKED_CAST")
class CopyPostLinkTask private constructor(
    val postId: Int,
    val first: Any,
    val second: Any,
    val callback: Any,
    private val kind: Int
): Function0<Unit> {
    constructor(postId: Int, context: Context, json: JSONObject, callback: MutableState<Any?>): this(postId, context, json, callback, 0)

    /**
     * The int state goes to first, and callback stays in callback, matching the casts in kind 1.
     */
    constructor(postId: Int, callback: MutableState<Any?>, second: MutableState<Any?>, first: MutableIntState): this(postId, first, second, callback, 1)

    /**
     * The function goes to first, the scope to second and the grid state to callback, the order
     * kind 2 reads them back.
     */
    constructor(function: Function1<Int, Unit>, postId: Int, scope: CoroutineScope, repository: LazyGridState): this(postId, function, scope, repository, 2)

    override fun invoke() {
        when (kind) {
            0 -> {
                val context = first as Context
                val json = second as JSONObject
                UiHelpers.setBooleanState(callback as MutableState<Boolean>, false)
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                // Uses a link built from postId when the JSON has no url key.
                val clip = ClipData.newPlainText("Публикация", json.optString("url", "https://2.site.example/?lcab_wall_post=$postId"))
                clipboard.setPrimaryClip(clip)
            }
            1 -> {
                val state = first as MutableIntState
                val target = callback as MutableState<Any?>
                val current = second as MutableState<Any?>
                // Acts only when the int state differs from postId. For example, state 5 and
                // postId 7 set the target to 7, while a state already equal to postId changes
                // nothing.
                if (state.intValue != postId) {
                    target.value = postId
                    UiHelpers.setBooleanState(current as MutableState<Boolean>, true)
                }
            }
            else -> {
                val function = first as Function1<Int, Unit>
                val scope = second as CoroutineScope
                val repository = callback as LazyGridState
                function.invoke(postId)
                scope.launch { DelayedAction2(repository, postId) }
            }
        }
    }
}
