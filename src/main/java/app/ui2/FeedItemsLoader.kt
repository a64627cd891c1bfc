package app.ui2

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * Requests folder items, or a feed entry and its comments, from the API,
 * waits 100 ms and then passes [done] to `r1.u_2.a`.
 */
class FeedItemsLoader(
    private val folderId: Int,
    private val done: FocusRequester,
    private val itemsState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val commentsState: MutableState<Any?>
) {
    /**
     * Both requests are only issued here; the 100 ms pause then runs before [done] is passed on,
     * whether or not responses have arrived.
     */
    suspend fun loadFolder() {
        AppState.api.get(
            "folders/$folderId/items",
            ActionResultHandler(20, itemsState, errorState, commentsState)
        )
        delay(100)
        done.requestFocus()
    }

    suspend fun loadFeed() {
        // The entry and its comments go out as two separate requests, each with its own handler.
        AppState.api.get(
            "feed/$folderId",
            ResultHandler3(21, itemsState, errorState)
        )
        AppState.api.get(
            "feed/$folderId/comments",
            WebViewSettingsBlock(2, commentsState)
        )
        delay(100)
        done.requestFocus()
    }
}
