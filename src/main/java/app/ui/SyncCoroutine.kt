/*
 * Suspend lambda holding five coroutine bodies: start input sessions, apply a saved JSON result,
 * refresh recommendations, load cached settings, or start a game. The four Any? slots carry
 * per-case states and objects. create copies them into a fresh instance, and invoke runs that
 * instance's invokeSuspend once. No body suspends; each one finishes in a single invokeSuspend
 * call after rethrowing any failure held in result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import app.coroutines.SuspendLambdaState
import app.ui2.ResultMapper
import app.ui2.GameScreens
import app.ui2.ResponseHandler
import app.ui2.ResultHandler3
import app.ui2.api
import app.ui2.liquidTheme
import app.ui2.refreshRecommendations
import app.ui2.session
import g2.TextInputController
import kotlinx.coroutines.CoroutineScope
import o0.UrlBuilder
import org.json.JSONObject
import p0.FocusHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.runtime.MutableIntState
import v0.MutableState2
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// One class backs several coroutine bodies; caseIndex selects which one runs.
class SyncCoroutine(
    var receiver: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Builds case 0 with the receiver left null; create fills it in with the coroutine scope.
     */
    constructor(
        controller: TextInputController,
        stateHolder: TextFieldStateHolder,
        focus: FocusHandle,
        completion: Continuation<Any?>?
    ) : this(null, controller, stateHolder, focus, completion, 0)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only case 0 takes the incoming value as its receiver, since its body needs the scope;
        // the other cases keep their stored receiver.
        return if (caseIndex == 0) {
            SyncCoroutine(value, firstArg, secondArg, thirdArg, completion as Continuation<Any?>, 0)
        } else {
            SyncCoroutine(receiver, firstArg, secondArg, thirdArg, completion as Continuation<Any?>, caseIndex)
        }
    }
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val syncCoroutine = create(scope, completion) as SyncCoroutine
        // The new instance runs its body immediately, and invokeSuspend's return value is not
        // passed back.
        syncCoroutine.invokeSuspend(Result.success(Unit))
        return Unit
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val controller = firstArg as TextInputController
                // UNDISPATCHED runs each child on the current thread until its first suspension,
                // so the first child has started before the second is launched.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = InputSessionCoroutine(controller, secondArg as TextFieldStateHolder, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = SuspendLambdaState(controller, thirdArg as FocusHandle, null, 1) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            1 -> {
                // Stores the JSON receiver into the second state, deletes the file in firstArg,
                // then clears the third state; the result of File.delete is not checked.
                result.getOrThrow()
                (secondArg as MutableState2<JSONObject?>).value = receiver as JSONObject
                (firstArg as File).delete()
                (thirdArg as MutableState2<Any?>).value = null
                return Unit
            }
            2 -> {
                result.getOrThrow()
                val firstState = receiver as MutableState2<*>
                val secondState = firstArg as MutableState2<*>
                val intState = secondArg as MutableIntState
                refreshRecommendations(firstState, secondState, thirdArg as MutableState2<*>, intState)
                return Unit
            }
            3 -> {
                result.getOrThrow()
                val firstState = receiver as MutableState2<*>
                val secondState = firstArg as MutableState2<*>
                // The cached presence and push-preference responses go to handlers that hold the
                // matching pair of states.
                api.getCached("presence", ResponseHandler(26, firstState, secondState))
                val thirdState = secondArg as MutableState2<*>
                val fourthState = thirdArg as MutableState2<*>
                api.getCached("devices/push-preferences", ResultHandler3(0, thirdState, fourthState))
                val theme = liquidTheme
                // The navigation-style request is only made while the session is active.
                if (session.isActive()) {
                    api.getCached("me/navigation-style", ResultMapper(7))
                }
                return Unit
            }
            else -> {
                val target = secondArg as MutableState2<Any?>
                result.getOrThrow()
                val current = firstArg as MutableState2<Any?>
                val catalog = GameScreens.gameCatalog
                // A game is only started when the current state is null; the target state is
                // cleared before the post.
                if (current.value as String? == null) {
                    target.value = null
                    val client = api
                    val path = UrlBuilder.build("games/", receiver as String, "/start")
                    val body = JSONObject().put("size", (thirdArg as MutableIntState).intValue)
                    // Posts the int state as size to the path built from the receiver id, and
                    // ResultHandler3 gets both states.
                    client.post(path, body, false, ResultHandler3(11, current, target))
                }
                return Unit
            }
        }
    }
}
