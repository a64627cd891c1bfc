/*
 * Runs one of two suspend tasks, chosen by kind. Kind 0 requests the cached "users/<id>/blacklist"
 * list with an ActionCallback that writes into the given state, but only for a positive userId
 * while notifying is false. Kind 1 copies the selected text of a TextFieldSelectionManager to its
 * clipboard, first collapsing the selection to its end when notifying is true. It keeps its
 * progress in label so that a suspended clipboard write can resume. invoke hands each call to a
 * fresh copy from create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.ui2

import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.runtime.MutableState

/**
 * Kind 0 is built with a user id and a MutableState<Any?> state. Kind 1 is built with a TextFieldSelectionManager (R8's p0.u0_2) and leaves
 * userId at 0.
 */
class BlacklistTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    private val kind: Int
    private var userId: Int = 0
    /**
     * Resume state for kind 1: 0 means not started, and 1 means the clipboard write was started
     * and this object is its continuation. Any other value throws in invokeSuspend.
     */
    private var label: Int = 0
    private val notifying: Boolean
    private val state: Any

    constructor(userId: Int, notifying: Boolean, state: MutableState<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        this.userId = userId
        this.notifying = notifying
        this.state = state
    }

    constructor(selectionManager: TextFieldSelectionManager, notifying: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        this.state = selectionManager
        this.notifying = notifying
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> BlacklistTask(userId, notifying, state as MutableState<Any?>, completion as Continuation<Any?>)
            else -> BlacklistTask(state as TextFieldSelectionManager, notifying, completion as Continuation<Any?>)
        }
    }

    /**
     * Each call runs invokeSuspend on a fresh copy made by create, so label always starts at 0.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val completion = continuation as Continuation<Any?>
        // Kind 0 throws away what invokeSuspend returns and yields Unit. Kind 1 passes the result
        // back, so COROUTINE_SUSPENDED reaches the caller while the clipboard write is pending.
        return when (kind) {
            0 -> {
                (create(scope, completion) as BlacklistTask).invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> (create(scope, completion) as BlacklistTask).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                result.getOrThrow()
                // For example, userId 7 with notifying false requests "users/7/blacklist". userId
                // 0, or any id with notifying true, sends nothing.
                if (userId > 0 && !notifying) {
                    AppState.api.getCached(
                        "users/" + userId + "/blacklist",
                        ActionCallback(12, state as MutableState<Any?>)
                    )
                }
                return Unit
            }
            else -> {
                val manager = state as TextFieldSelectionManager
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Label 1 means the clipboard write has resumed. A failed write is rethrown
                    // here; otherwise the task ends with Unit.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val copied: AnnotatedString?
                    if (!manager.value.selection.collapsed && manager.visualTransformation !is PasswordVisualTransformation) {
                        copied = manager.value.getSelectedText()
                        if (notifying) {
                            // collapse the selection to its end
                            val end = manager.value.selection.max
                            // createTextFieldValue (`p0.u0_2.e`, private in foundation) is this TextFieldValue.
                            val collapsed = TextFieldValue(manager.value.annotatedString, TextRange(end, end))
                            manager.onValueChange.invoke(collapsed)
                            // setHandleState (`q`, private in foundation) sets the field state's handle state.
                            manager.state?.handleState = HandleState.None
                        }
                    } else {
                        copied = null
                    }
                    if (copied != null) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val entry = copied.toClipEntry()
                            // label is set before the write starts so that, if the write suspends,
                            // the resume goes to the label 1 branch instead of copying again. A
                            // null clipboard skips the write, even when the selection has already
                            // been collapsed.
                            label = 1
                            if (suspend { clipboard.setClipEntry(entry) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }
        }
    }
}
