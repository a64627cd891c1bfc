/*
 * Runs one of three suspend jobs inside a coroutine, chosen by variant. Variant 0 waits and then
 * turns a load that is still pending into an error message. Variant 1 requests a folder's items,
 * and any other variant calls loadItem. The short constructor builds variant 0 with folder id 0.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ReplyTimeoutLambda(
    private val folderId: Int,
    private val variant: Int,
    private val isLoading: MutableState<Boolean>,
    private val hasResponse: MutableState<Boolean>,
    private val errorText: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    constructor(
        isLoading: MutableState<Boolean>,
        hasResponse: MutableState<Boolean>,
        errorText: MutableState<String>
    ) : this(0, 0, isLoading, hasResponse, errorText)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Gives the source 25 seconds to answer before reporting it as unresponsive
                delay(25000L)
                // If a response arrives within the 25 seconds, or loading has already stopped,
                // nothing changes. Cancelling the coroutine during the delay skips this check.
                if (isLoading.value && !hasResponse.value) {
                    isLoading.value = false
                    errorText.value = "Источник не ответил. Повторите загрузку или выберите другой плеер."
                }
            }
            // LoadCallback kind 3 is ActionResultHandler kind 20 (the folder's items, its name, a failure's message).
            1 -> AppState.api.get("folders/$folderId/items", ActionResultHandler(20, isLoading as MutableState<Any?>, hasResponse as MutableState<Any?>, errorText as MutableState<Any?>))
            else -> loadItem(folderId, isLoading, hasResponse, errorText)
        }
    }
}
