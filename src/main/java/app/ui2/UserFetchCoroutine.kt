package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.coroutines.FollowManager
import app.coroutines.HandlePriority
import app.coroutines.JobHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

suspend fun userFetchCoroutine(
    userId: Int,
    nameState: MutableState<Any?>,
    photoState: MutableState<Any?>,
    bioState: MutableState<Any?>,
    friendState: MutableIntState,
    statsState: MutableIntState,
    itemsState: MutableState<Any?>,
    messageState: MutableState<Any?>,
    pageState: MutableIntState,
    loadingState: MutableState<Any?>
) {
    // Zero or a negative userId loads the current user through "me" rather than a numbered
    // profile.
    val path = if (userId > 0) "users/$userId" else "me"
    AppState.api.getCached(path, UserProfileCallback(
        userId,
        nameState,
        photoState,
        bioState,
        friendState,
        statsState,
        itemsState,
        messageState,
        pageState,
        loadingState
    ))
}

/**
 * Registers a handle for the calling job with [priority], then runs [block] on [receiver]
 * while holding the manager's lock; the handle is cleared again when the block ends.
 */
suspend fun <T, R> mutateWith(
    fm: FollowManager,
    priority: HandlePriority,
    receiver: T,
    block: suspend T.() -> R
): R = coroutineScope {
    // coroutineScope always puts a Job in its context, so the !! cannot fail here.
    val token = JobHandle(priority, coroutineContext[Job]!!)
    // The handle is registered before waiting for the lock, so it is visible while this call is
    // queued.
    FollowManager.register(fm, token)
    fm.mutex.withLock {
        try {
            receiver.block()
        } finally {
            // Clears the slot only if it still holds this token, leaving any newer handle in
            // place. It also runs when block throws or is cancelled.
            fm.handles.compareAndSet(token, null)
        }
    }
}
