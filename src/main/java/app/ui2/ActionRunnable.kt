/*
 * Builds a no-argument action that first sets a shared busy flag and then sends one HTTP call
 * through AppState.api, handing the Compose states to a response callback. The mode fixed by the
 * public constructor picks the endpoint, the verb and the callback. The payload is either an error
 * state or a vote type string, and invoke casts it to match the mode.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONObject
import requests.VoteCallback

/**
 * Sends one feed or group request: delete a feed entry (mode 0),
 * toggle a group subscription (mode 1) or vote on a feed entry (mode 2).
 */
class ActionRunnable private constructor(
    val mode: Int,
    val targetId: Int,
    val flagState: MutableState<Boolean>,
    val resultState: MutableState<Any?>,
    val valueState: MutableState<Any?>,
    val payload: Any
) : () -> Unit {
    /**
     * Vote constructor: the mode is always 2 and the payload is the vote type string.
     */
    constructor(
        targetId: Int,
        payload: String,
        flagState: MutableState<Boolean>,
        resultState: MutableState<Any?>,
        valueState: MutableState<Any?>
    ) : this(2, targetId, flagState, resultState, valueState, payload)

    /**
     * The caller chooses the mode here, and the payload is the error state that modes 0 and 1 pass
     * on to their callbacks. Any mode other than 0 or 1 reaches the vote branch, which expects a
     * String payload.
     */
    constructor(
        targetId: Int,
        flagState: MutableState<Boolean>,
        resultState: MutableState<Any?>,
        valueState: MutableState<Any?>,
        payload: MutableState<Any?>,
        mode: Int
    ) : this(mode, targetId, flagState, resultState, valueState, payload)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                // flagState is set before the request is sent. The same state object, cast to
                // MutableState<Any?>, then goes to the callback.
                val error = payload as MutableState<Any?>
                flagState.value = true
                AppState.api.delete(
                    "feed/$targetId",
                    AlbumRequestCallback(
                        0,
                        flagState as MutableState<Any?>,
                        resultState,
                        valueState,
                        error
                    )
                )
            }

            1 -> {
                val error = payload as MutableState<Any?>
                flagState.value = true
                val endpoint = "groups/$targetId/subscribe"
                val callback = MediaGridLambda(
                    flagState,
                    targetId,
                    resultState,
                    valueState,
                    error,
                    3
                )
                // valueState must hold a JSONObject at this point. Example: for targetId 42 with
                // is_member true, this sends DELETE groups/42/subscribe. A missing key reads as
                // false through optBoolean, so it sends a POST with an empty JSON body instead.
                val body = (valueState.value as JSONObject?)!!
                // Members unsubscribe, everyone else subscribes
                if (body.optBoolean("is_member")) {
                    AppState.api.delete(endpoint, callback)
                } else {
                    AppState.api.post(endpoint, JSONObject(), false, callback)
                }
            }

            else -> {
                // Mode 2 and any mode other than 0 or 1 end up here. Example: for targetId 7 it
                // posts {"type": payload} to feed/7/vote.
                val voteType = payload as String
                flagState.value = true
                val client = AppState.api
                val endpoint = "feed/$targetId/vote"
                val callback = VoteCallback(
                    flagState,
                    targetId,
                    resultState,
                    valueState
                )
                client.post(
                    endpoint,
                    JSONObject().put("type", voteType),
                    false,
                    callback
                )
            }
        }
    }
}
