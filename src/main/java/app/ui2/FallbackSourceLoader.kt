/*
 * Runs one timed load attempt with fallback, using state holders shared with the caller. Unless
 * loadRequestedState already holds true, the result of EditorParser.fetchData is stored in
 * loadResultState. The coroutine then waits 25 seconds, and if fallbackNeededState still holds
 * true it hands the candidates and shared states to pickNextPlayable with a switch message. When
 * that call returns false, the fallback flag is cleared, the error and status texts are set and
 * completedState becomes true.
 */
package app.ui2

import kotlinx.coroutines.delay
import org.json.JSONArray
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
suspend fun FallbackSourceLoader(
    sourceUrl: String?,
    sourceId: String?,
    loadRequestedState: MutableState<Any?>,
    loadResultState: MutableState<Any?>,
    fallbackNeededState: MutableState<Any?>,
    candidates: JSONArray,
    sourceSet: Set<String?>,
    onSwitch: Function1<Any?, Any?>,
    activeIndexState: MutableIntState,
    statusState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    backupSourcesState: MutableIntState,
    selectedSourceState: MutableIntState,
    completedState: MutableState<Any?>
) {
    if (!(loadRequestedState.value as Boolean)) {
        // Both values must be non-null on this path, or the non-null assertion throws.
        loadResultState.value = EditorParser.fetchData(sourceUrl!!, sourceId!!)
    }

    // Give the source 25 seconds before falling back
    delay(25000L)
    if (fallbackNeededState.value as Boolean) {
        val shouldSwitch = pickNextPlayable(
            candidates,
            sourceSet as MutableSet<Int>,
            onSwitch,
            activeIndexState,
            loadRequestedState as MutableState<Boolean>,
            statusState as MutableState<String>,
            errorState as MutableState<String>,
            fallbackNeededState as MutableState<Boolean>,
            backupSourcesState,
            selectedSourceState,
            "Источник не ответил, переключаемся на резервный"
        )
        if (!shouldSwitch) {
            fallbackNeededState.value = false

            errorState.value = "Источник не ответил. Повторите загрузку или выберите другой плеер."

            statusState.value = "Загрузка не завершена"
            statusState.value = statusState.value as String
            completedState.value = true
        }
    }
}
