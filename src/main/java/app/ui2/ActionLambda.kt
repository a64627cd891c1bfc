/*
 * Packs several parameterless UI callbacks and several one-argument callbacks into one class, so a
 * single type can serve both function shapes. Each typed constructor stores its captured states in
 * the same five slots, in its own arrangement, and fixes an integer mode. The parameterless invoke
 * casts the slots back according to that mode and runs the matching action: leaving fullscreen,
 * activating a nickname purchase, closing a picker, toggling a favorite, dismissing a search field
 * or handling the player control case. The (kind, action) constructor leaves the slots null and is
 * meant for the one-argument invoke. Slot contents must match the casts in the mode's branch, or
 * invoke throws ClassCastException.
 */
package app.ui2

import android.app.Activity
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Общий обработчик действий; [mode] выбирает, какие из захваченных значений используются. The
 * same class also serves the one-argument callback shapes built from a kind and an action (the
 * (kind, action) constructor; invoke with an argument).
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda : () -> Any, (Any?) -> Any {
    /**
     * Picks the branch of the parameterless invoke. Any value other than 0 to 4, including 5 and
     * -1, falls to the final else branch.
     */
    private val mode: Int
    /**
     * The slots change meaning per mode; for example, first is the Activity in mode 0 but the
     * refresh counter in mode 2.
     */
    private val first: Any?
    private val second: Any?
    private val third: MutableState<*>?
    private var kind = -1
    /**
     * Set only by the (kind, action) constructor. The one-argument invoke asserts it is non-null,
     * so calling that invoke on an instance built any other way throws NullPointerException.
     */
    private var action: (() -> Any?)? = null
    private val fourth: Any?
    private val fifth: Any?

    constructor(
        activity: Activity,
        positionState: MutableState<Long>,
        lastFullscreenOrientationState: MutableState<Int?>,
        orientationRestore: MutableIntState,
        fullscreenState: MutableState<Boolean>
    ) {
        // In mode 0, third carries the playback position and second the orientation to restore;
        // both go to exitFullscreen.
        mode = 0
        first = activity
        third = positionState
        fourth = lastFullscreenOrientationState
        second = orientationRestore
        fifth = fullscreenState
    }

    /**
     * Mode 5 has no branch of its own and is handled by the final else branch of invoke.
     */
    constructor(
        onComplete: () -> Unit,
        playerViewState: MutableState<View?>,
        holderState: MutableState<*>,
        messageState: MutableState<*>,
        flagState: MutableState<*>
    ) {
        mode = 5
        first = onComplete
        third = playerViewState
        fourth = holderState
        fifth = messageState
        second = flagState
    }

    /**
     * Covers the modes without a typed constructor, such as 1 and 3. Arguments must be ordered to
     * match that branch's casts; for mode 3, first is the login navigation callback and second a
     * MediaTitle.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        mode: Int
    ) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * In mode 4, third is the expanded flag that invoke clears.
     */
    constructor(
        keyboardController: SoftwareKeyboardController?,
        focusManager: FocusManager,
        scope: CoroutineScope,
        expandedState: MutableState<Boolean>,
        focusRequester: FocusRequester
    ) {
        mode = 4
        first = keyboardController
        fourth = focusManager
        fifth = scope
        third = expandedState
        second = focusRequester
    }

    /**
     * In mode 2, the refresh counter goes into first and is incremented on every close.
     */
    constructor(
        visibleState: MutableState<Boolean>,
        pendingIndexState: MutableState<Int?>,
        indexState: MutableIntState,
        refreshCounter: MutableIntState,
        selectionState: MutableState<*>
    ) {
        mode = 2
        third = visibleState
        fourth = pendingIndexState
        second = indexState
        fifth = selectionState
        first = refreshCounter
    }

    /** One callback shape of several, chosen by [kind], around [action]; see invoke with an argument. */
    constructor(kind: Int, action: () -> Any?) {
        mode = -1
        first = null
        second = null
        third = null
        fourth = null
        fifth = null
        this.kind = kind
        this.action = action
    }

    /**
     * The (kind, action) callbacks. Kinds 2 and the default return the action's value; every other
     * kind returns Unit.
     */
    override fun invoke(p1: Any?): Any {
        val action = action!!
        // Any kind outside 0 to 7 takes the default branch, which converts a numeric result to
        // Float; for example, an Int 3 becomes 3.0f.
        when (kind) {
            0 -> action()
            1 -> {
                (p1 as SemanticsPropertyReceiver).onClick(label = null) {
                    action()
                    true
                }
            }
            // Kind 2 needs the action to produce an Offset; any other result throws
            // ClassCastException.
            2 -> return action() as Offset
            3, 4, 5 -> action()
            6, 7 -> {
                // Kinds 6 and 7 treat the result as a fraction in 0..1 with no discrete steps. A
                // NaN result, such as 0f/0f, is reported as 0.
                val progress = (action() as Float).takeUnless { it.isNaN() } ?: 0f
                (p1 as SemanticsPropertyReceiver).progressBarRangeInfo =
                    ProgressBarRangeInfo(progress, 0f..1f, 0)
            }
            else -> return (action() as Number).toFloat()
        }
        // Returned by every kind that did not return early.
        return Unit
    }

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val activity = first as Activity
                val lastFullscreenOrientationState = fourth as MutableState<*>
                val orientationRestore = second as MutableIntState
                val fullscreenState = fifth as MutableState<Boolean>
                // Only after exitFullscreen returns is the fullscreen flag cleared.
                UiHelpers.exitFullscreen(activity, third!! as MutableState<Any?>, lastFullscreenOrientationState as MutableState<Any?>, orientationRestore)
                fullscreenState.value = false
            }
            1 -> {
                val purchase = first as JSONObject
                val purchaseIdState = second as MutableIntState
                val loadingState = fourth as MutableState<*>
                val errorState = fifth as MutableState<*>
                // optInt yields 0 when "id" is missing, so such a purchase records and sends 0.
                // The id is stored before the request starts.
                purchaseIdState.intValue = purchase.optInt("id")
                val api = AppState.api
                val body = JSONObject().put("purchase_id", purchase.optInt("id"))
                // The response goes to TargetActionHandler, which receives the id state, the third
                // slot, and the loading and error states.
                api.post(
                    "marketplace/nicknames/activate",
                    body,
                    false,
                    TargetActionHandler(purchaseIdState, third!! as MutableState<Any?>, loadingState as MutableState<Any?>, errorState as MutableState<Any?>, 2)
                )
            }
            2 -> {
                val pendingIndexState = fourth as MutableState<Int?>
                val indexState = second as MutableIntState
                val selectionState = fifth as MutableState<Any?>
                val refreshCounter = first as MutableIntState
                (third as MutableState<Boolean>).value = false
                // The pending index is committed only when present. For example, pending 3 and
                // index 1 give index 3; a null pending value leaves the index unchanged.
                val pendingIndex = pendingIndexState.value
                if (pendingIndex != null) {
                    indexState.intValue = pendingIndex
                }
                pendingIndexState.value = null
                selectionState.value = null
                // Gives each close a new counter value, even when the index stays the same.
                refreshCounter.intValue = refreshCounter.intValue + 1
            }
            3 -> {
                val onNavigateToLogin = first as () -> Unit
                val titleId = (second as MediaTitle).id
                val errorState = fourth as MutableState<String>
                val isFavoriteState = fifth as MutableState<Boolean>
                // A logged-out user is sent to login and no state changes.
                if (!AppState.session.isLoggedIn()) {
                    onNavigateToLogin()
                } else {
                    val loadingState = third as MutableState<Boolean>
                    // While a request is marked loading, repeated taps are ignored; the error text
                    // is cleared before each new request.
                    if (!loadingState.value) {
                        loadingState.value = true
                        errorState.value = ""
                        val callback = ActionResultHandler(22, loadingState as MutableState<Any?>, isFavoriteState.let { it as MutableState<Any?> }, errorState as MutableState<Any?>)
                        // The current favorite value picks the request: DELETE when favorited,
                        // POST with an empty body otherwise.
                        if (isFavoriteState.value) {
                            AppState.api.delete("titles/$titleId/favorite", callback)
                        } else {
                            AppState.api.post("titles/$titleId/favorite", JSONObject(), false, callback)
                        }
                    }
                }
            }
            4 -> {
                val keyboardController = first as SoftwareKeyboardController?
                val focusManager = fourth as FocusManager
                val scope = fifth as CoroutineScope
                val focusRequester = second as FocusRequester
                (third as MutableState<Boolean>).value = false
                // The keyboard controller may be null, in which case only focus is cleared.
                keyboardController?.hide()
                focusManager.clearFocus()
                // Runs freeFocus in a coroutine launched in scope, not directly in this call.
                scope.launch { focusRequester.freeFocus() }
            }
            else -> {
                // Handles mode 5 and any mode no earlier branch matched.
                val onComplete = first as () -> Unit
                val holderState = fourth as MutableState<*>
                val messageState = fifth as MutableState<*>
                val flagState = second as MutableState<*>
                val playerViewState = third!!
                // A held player view is released and the message shown. With no view and the flag
                // unset, only the message is shown. onComplete runs only when there is no view and
                // the flag is set.
                if (playerViewState.value != null) {
                    AppHelpers.releaseFullscreenView(playerViewState, holderState)
                    showError("Управление плеером", messageState as MutableState<String>, flagState as MutableState<Boolean>)
                } else if (!AppHelpers.isFlagSet(flagState)) {
                    showError("Управление плеером", messageState as MutableState<String>, flagState as MutableState<Boolean>)
                } else {
                    onComplete()
                }
            }
        }
        return Unit
    }
}
