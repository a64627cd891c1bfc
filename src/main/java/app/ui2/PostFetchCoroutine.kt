package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Runs [EventSendTask] on the IO dispatcher, then calls [onComplete].
 */
class PostFetchCoroutine(
    val onComplete: () -> Unit,
    val feedIndex: Int,
    val postData: JSONObject,
    val retryCount: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // onComplete runs only after the IO work returns, back on the caller's context. If
        // EventSendTask throws, onComplete is skipped.
        withContext(Dispatchers.IO, EventSendTask(feedIndex, postData, retryCount, null, 0) as suspend CoroutineScope.() -> Unit)
        onComplete()
    }
}
