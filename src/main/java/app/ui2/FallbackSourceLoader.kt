package app.ui2

import kotlinx.coroutines.delay
import org.json.JSONArray

suspend fun FallbackSourceLoader(
    sourceUrl: String?,
    sourceId: String?,
    loadRequestedState: v0.u0_2,
    loadResultState: v0.u0_2,
    fallbackNeededState: v0.u0_2,
    candidates: JSONArray,
    sourceSet: Set<String?>,
    onSwitch: Function1<Any?, Any?>,
    activeIndexState: v0.b1_2,
    statusState: v0.u0_2,
    errorState: v0.u0_2,
    backupSourcesState: v0.b1_2,
    selectedSourceState: v0.b1_2,
    completedState: v0.u0_2
) {
    // The fetch runs only if no load was requested yet; sourceUrl and sourceId must then be
    // non-null.
    if (!(loadRequestedState.getValue() as Boolean)) {
        loadResultState.setValue(EditorParser.fetchData(sourceUrl!!, sourceId!!))
    }

    // Give the source 25 seconds before falling back
    delay(25000L)
    // The 25 s wait always happens; switching only follows if fallbackNeededState is still true
    // after it.
    if (fallbackNeededState.getValue() as Boolean) {
        val shouldSwitch = EditorParser.pickNextPlayable(
            candidates,
            sourceSet,
            onSwitch,
            activeIndexState,
            loadRequestedState,
            statusState,
            errorState,
            fallbackNeededState,
            backupSourcesState,
            selectedSourceState,
            "Источник не ответил, переключаемся на резервный"
        )
        // With no candidate left the flag is cleared, the error and status are set and the load is
        // marked completed.
        if (!shouldSwitch) {
            fallbackNeededState.setValue(false)

            errorState.setValue(
                "Источник не ответил. Повторите загрузку или выберите другой плеер."
            )

            statusState.setValue("Загрузка не завершена")
            statusState.setValue(statusState.getValue() as String)
            completedState.setValue(true)
        }
    }
}
