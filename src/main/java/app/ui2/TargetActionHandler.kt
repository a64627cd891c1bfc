/*
 * Serves as a one-argument callback whose mode picks the job: modes 0 to 2 consume a request
 * Result and write the shared count, loading, target and message states, while any other mode adds
 * rows to a LazyListScope. The two secondary constructors fix modes 0 and 1 with reordered
 * parameters; other modes come only through the primary constructor. The same fields carry
 * different data per mode, so each branch must be read on its own.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import org.json.JSONArray
import org.json.JSONObject

class TargetActionHandler(
    private val countState: MutableIntState,
    private val loadingState: MutableState<Any?>,
    private val targetState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val mode: Int
) : (Any?) -> Any? {

    constructor(
        loadingState: MutableState<Any?>,
        countState: MutableIntState,
        targetState: MutableState<Any?>,
        messageState: MutableState<Any?>
    ) : this(countState, loadingState, targetState, messageState, 0)

    constructor(
        loadingState: MutableState<Any?>,
        targetState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        countState: MutableIntState
    ) : this(countState, loadingState, targetState, messageState, 1)

    /**
     * Every branch returns Unit; arg must be a Result for modes 0 to 2 and a LazyListScope
     * otherwise, or the cast throws.
     */
    override fun invoke(arg: Any?): Any = when (mode) {
        0 -> {
            val result = arg as Result<*>
            loadingState.value = false
            result.onSuccess { response ->
                val data = (response as JSONObject).optJSONObject("data") ?: JSONObject()
                // Without a data object everything falls back: a count of 5 stays 5, the target
                // becomes false and the withdrawn message is shown.
                countState.intValue = data.optInt("count", countState.intValue)
                val isTarget = data.optBoolean("is_current_target")
                targetState.value = isTarget
                messageState.value = if (isTarget) "Симпатия подарена" else "Симпатия отозвана"
            }
            result.exceptionOrNull()?.let { error ->
                messageState.value = error.message ?: ""
            }
            Unit
        }
        1 -> {
            val result = arg as Result<*>
            loadingState.value = false
            result.onSuccess {
                UiHelpers.navigateToNotifications(targetState, messageState, countState)
            }
            // The message goes to the error state, as in mode 0 (targetState holds the list here).
            result.exceptionOrNull()?.let { error ->
                messageState.value = error.message ?: ""
            }
            Unit
        }
        2 -> {
            val result = arg as Result<*>
            // The count resets to 0 whatever the outcome, and in this mode loadingState carries
            // the message text.
            countState.intValue = 0
            result.onSuccess {
                loadingState.value = "Стиль активирован"
                reloadListings(targetState, messageState)
            }
            result.exceptionOrNull()?.let { error ->
                loadingState.value = error.message ?: ""
            }
            Unit
        }
        else -> {
            val scope = arg as LazyListScope
            scope.item {
                MediaArchiveItem(countState, loadingState).invoke(this, currentComposer, 0)
            }
            // targetState must hold a JSONArray here; its length at build time sets how many rows
            // are emitted.
            val items = targetState.value as JSONArray
            scope.items(items.length()) { index ->
                TargetListItem(targetState, countState, loadingState).invoke(index)
            }
            // the trailing message row is only added when there is something to show
            if (!(messageState.value as String).isBlank()) {
                scope.item {
                    ComposableDispatcher(6, messageState).invoke(this, currentComposer, 0)
                }
            }
            Unit
        }
    }
}
