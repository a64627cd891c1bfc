package app.ui2

import androidx.compose.runtime.MutableState

/**
 * Loads post [postId] (ReplyTimeoutLambda's last variant), as FeedItemsLoader.loadFeed requests it:
 * the post's "data" into [post], a failure's message into [error], its comments into [comments].
 */
@Suppress("UNCHECKED_CAST")
fun loadItem(postId: Int, post: MutableState<*>, error: MutableState<*>, comments: MutableState<*>) {
    AppState.api.get("feed/$postId", ResultHandler3(21, post as MutableState<Any?>, error as MutableState<Any?>))
    AppState.api.get("feed/$postId/comments", WebViewSettingsBlock(2, comments as MutableState<Any?>))
}
