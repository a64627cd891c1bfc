package f4

import app.feed.ui.ScopedResource
import app.feed.ui.VideoStateHolder
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The block VideoStateHolder.collect runs under its mutex (kind 2; R8 left it under this name):
 * the session becomes the holder's current one until it is closed, and the holder shows none
 * again afterwards, also when the wait is cancelled.
 */
class y_2(
    private val holder: VideoStateHolder,
    private val resource: ScopedResource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val current = holder.state as MutableState<Any?>
        try {
            current.value = resource
            // ScopedResource.close sends one element, which ends the wait.
            resource.scope.channel.receive()
        } finally {
            current.value = null
        }
    }
}
