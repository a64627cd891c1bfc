/*
 * Saves a title draft after a short wait and then, under certain conditions, submits it. It first
 * returns unless nothing is loading and the draft holds something worth saving. Otherwise, after
 * 500 ms it builds the payload from the current state and runs an EventSendTask on the IO
 * dispatcher, waiting for it to finish. After another 1000 ms it checks three flags and the player
 * URL before handing all the states to the validate-and-submit helper.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Если [loadingCount] равен нулю и есть текст, элементы списка или установлен один из флагов,
 * через 500 мс собирает JSON и отправляет его на [Dispatchers.IO]; ещё через 1000 мс, если
 * [isPlaying], [isMuted] и [isFullscreen] сброшены, а [playerUrl] отличается от [previousTitleKey],
 * вызывает [UiHelpers.validateAndSubmitPost].
 */
class TitleLoadCoroutine(
    private val screenState: RichTextEditorState,
    private val previousTitleKey: String,
    private val loadingCount: MutableIntState,
    private val playerList: MutableState<Any?>,
    private val isFetching: MutableState<Any?>,
    private val hasNetworkError: MutableState<Any?>,
    private val isOffline: MutableState<Any?>,
    private val titleId: Int,
    private val currentTab: MutableState<Any?>,
    private val pageIndex: MutableIntState,
    private val pollOptions: SnapshotStateList<Any?>,
    private val collections: SnapshotStateList<Any?>,
    private val sortOrder: MutableState<Any?>,
    private val filterText: MutableState<Any?>,
    private val positionIndex: MutableIntState,
    private val selectedPlayerUrl: MutableState<Any?>,
    private val playerUrl: MutableState<Any?>,
    private val sourceId: Int,
    private val isPlaying: MutableState<Any?>,
    private val isMuted: MutableState<Any?>,
    private val isFullscreen: MutableState<Any?>,
    private val subtitleTrack: MutableState<Any?>,
    private val audioTrack: MutableState<Any?>,
    private val qualityLevel: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val seekPosition: MutableState<Any?>,
    private val volume: MutableState<Any?>,
) {
    suspend fun invokeSuspend() {
        // && binds tighter than ||, so this returns when loadingCount is nonzero, or when the text
        // is blank, the list is empty and all three flags are false. For example, with a count of
        // 0, blank text, an empty list and isOffline true, it continues.
        if (loadingCount.intValue != 0 || (screenState.plainTextState.value as String).isBlank() && (playerList.value as List<*>).isEmpty() && !(isFetching.value as Boolean) && !(hasNetworkError.value as Boolean) && !(isOffline.value as Boolean)) {
            return
        }

        // delay is cancellable, so cancelling the coroutine here skips both the send and the
        // submit.
        kotlinx.coroutines.delay(500L)

        // The payload is built after the wait, so it captures the state as it is now, not as it
        // was at launch.
        val object1 = ScreenComponents.buildDraftPayload(screenState, titleId, playerList, currentTab, pageIndex, pollOptions, collections, isFetching, sortOrder, hasNetworkError, filterText, isOffline, positionIndex, selectedPlayerUrl, playerUrl)

        // withContext suspends until the task completes on IO, so the next delay starts only after
        // the send.
        withContext(Dispatchers.IO, EventSendTask(titleId, object1, sourceId, null, 1) as suspend CoroutineScope.() -> Unit)

        kotlinx.coroutines.delay(1000L)

        if (!(isPlaying.value as Boolean) && !(isMuted.value as Boolean) && !(isFullscreen.value as Boolean)) {
            val value = playerUrl.value as String
            // Submission happens only when the current player URL differs from the key given at
            // construction.
            if (previousTitleKey != value) {
                UiHelpers.validateAndSubmitPost(pollOptions, collections, screenState, isFullscreen, subtitleTrack, isFetching, sortOrder, hasNetworkError, filterText, isOffline, positionIndex, audioTrack, qualityLevel, playerList, isMuted, isPlaying, errorMessage, titleId, currentTab, pageIndex, selectedPlayerUrl, scope, playerUrl, sourceId, seekPosition, volume)
            }
        }
    }
}
