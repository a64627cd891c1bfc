/*
 * Starts a profile load by choosing a request path and passing all ten states to a ProfileLoader3,
 * which is handed to AppState.api.getCached. Filling those states is left to that loader and that
 * call. mutateWith forwards to MutatorMutex.mutateWith, reordering the arguments.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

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
    // A positive id gives "users/42" for 42. Zero or a negative id gives "me".
    val path = if (userId > 0) "users/$userId" else "me"
    AppState.api.getCached(path, ProfileLoader3(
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
 * Runs [block] on [receiver] while holding [fm] at [priority]; a mutation of higher or equal
 * priority cancels the one under way.
 */
suspend fun <T, R> mutateWith(
    fm: MutatorMutex,
    priority: MutatePriority,
    receiver: T,
    block: suspend T.() -> R
): R = fm.mutateWith(receiver, priority, block)
