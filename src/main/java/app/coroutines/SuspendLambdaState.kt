/*
 * Packs many unrelated suspend bodies into one function object. The constructor's id picks a
 * branch of invoke, and each branch casts the captured receiver and argument, plus the value
 * passed at call time, to the types it needs. Most branches run a loop or a single call for their
 * side effects and return Unit; a few return what their call produced, such as an image result or
 * a painter state. Branches can create and run further instances: the image branch runs id 20 on
 * the main dispatcher, and the queue branch calls its consumer as an instance. An id paired with
 * the wrong types fails only with a ClassCastException when invoke runs.
 */
package app.coroutines

import android.view.View
import android.view.textclassifier.TextClassifier
import anim.Animator
import anim.MotionSpec
import app.nornenor.android.R
import callbacks.ScopedCollector
import callbacks.StateCallback
import cursor.BlinkState
import cursor.CursorController
import cursor.CursorState
import cursor.HandleScope
import focus.FocusHandle
import frames.FrameCallback
import gestures.handleGestures
import coil.ImageLoader
import interaction.InteractionHub
import interaction.StartEvent
import interaction.StopEvent
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lists.ListState
import migration.runEach
import modifier.TouchTarget
import motion.FrameTask
import motion.Priority
import org.json.JSONArray
import overlay.OverlayHost
import pager.PageCache
import coil.compose.AsyncImagePainter
import painter.PainterTarget
import platform.AnimationPolicy
import platform.InputSessionOwner
import platform.TextInputHost
import platform.ViewState
import platform.parentContextOf
import platform.trackPointer
import pointer.DragState
import pointer.PointerSurface
import popup.PopupFrame
import popup.PopupLayout
import prefs.EditTransform
import prefs.PreferenceValues
import queue.MessageQueue
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import runtime.CompositionHost
import runtime.IntHolder
import runtime.ValueHolder
import runtime.frameClock
import scaling.ScaleModes
import scroll.DragEvent
import scroll.DragLoop
import scroll.MetricKey
import scroll.ScrollHost
import scroll.detectTaps
import selection.SelectionListener
import session.ActiveSession
import session.SessionAction
import coil.size.Scale
import coil.size.Precision
import storage.EditableStorage
import store.CancelCallback
import store.EditBlock
import store.ForwardingCollector
import store.StatePredicate
import store.StoreMessage
import store.StoreScope
import store.StoreSnapshot
import store.StoreWriter
import taps.TapState
import timing.TickTask
import touch.TouchScope

/** Suspend lambda bodies selected by [id], each using the captured [receiver] and [argument]. */
class SuspendLambdaState(val id: Int, var receiver: Any?, val argument: Any?) : suspend (Any?) -> Any? {

    /**
     * Only branches 2, 4, 11, 14, 23, 24, 25, 27 and the fallback read value; every other branch
     * works from receiver and argument alone.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> {
                handleGestures(receiver as GestureInput, argument as GestureCallback)
                Unit
            }
            1 -> {
                detectTaps(receiver as PointerSurface, null, StateCallback(argument as TapState, 1))
                Unit
            }
            2 -> {
                runEach(argument as List<*>, value as StoreScope)
                Unit
            }
            // Passes the snapshot's value to the captured suspend function and returns whatever
            // that function returns.
            3 -> (receiver as suspend (Any?) -> Any?)((argument as StoreSnapshot).value)
            4 -> {
                (argument as StoreWriter).handle(value as StoreMessage)
                Unit
            }
            5 -> {
                val messages = argument as MessageQueue
                // The drain must start only after the pending count has been raised; a count of
                // zero fails this check with IllegalStateException.
                check(messages.pending.value.get() > 0)
                // Handles one message per pending count: check the scope is active, receive one
                // message, handle it, then decrement. A count of 3 gives three receives, and
                // messages counted in while draining keep this same loop running.
                do {
                    messages.scope.coroutineContext.ensureActive()
                    (messages.consumer as SuspendLambdaState)(messages.channel.receive())
                } while (messages.pending.value.decrementAndGet() != 0)
                Unit
            }
            6 -> {
                val dataStorage = receiver as EditableStorage
                val editing = dataStorage.editing
                // A nested edit on the same storage is refused before the flag or the store
                // changes.
                if (editing.get() == true) {
                    throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                }
                // The flag is cleared in finally, so an exception from the update does not block
                // later edits.
                editing.set(true)
                try {
                    // Applies the wrapped block through the store's update and returns the
                    // resulting preference values.
                    dataStorage.store.update(EditTransform(EditBlock(argument as Function1<*, *>, null, 1), null, 1)) as PreferenceValues
                } finally {
                    editing.set(false)
                }
            }
            7 -> {
                handleGestures(receiver as TouchScope, SessionAction(11, argument as SelectionListener))
                Unit
            }
            8 -> {
                // Waits for one frame before subscribing; if the controller has no blink events,
                // the branch returns without collecting.
                coroutineContext.frameClock.awaitFrame(FrameCallback(FrameTask(0), 1))
                val events = (receiver as CursorController).blinkEvents() ?: return Unit
                events.collect(ForwardingCollector(1, argument as CursorState))
            }
            9 -> {
                val blink = argument as BlinkState
                (receiver as Job?)?.cancelAndJoin()
                try {
                    // Shows the cursor at once; when blinking is disabled, it stays visible until
                    // the job is cancelled.
                    blink.alpha.setTarget(1f)
                    if (!blink.enabled) awaitCancellation()
                    // Toggles every 500 ms: hidden at 500 ms, shown at 1000 ms, hidden at 1500 ms,
                    // and so on.
                    while (true) {
                        delay(500L)
                        blink.alpha.setTarget(0f)
                        delay(500L)
                        blink.alpha.setTarget(1f)
                    }
                } finally {
                    // Only cancellation or an exception ends this branch, and either way the
                    // cursor is left hidden.
                    blink.alpha.setTarget(0f)
                }
            }
            10 -> trackPointer(receiver as HandleScope, argument as TouchTarget)
            11 -> {
                val host = value as TextInputHost
                val owner = argument as InputSessionOwner
                // Suspends forever. The session is begun and marked active inside the block, and
                // only cancellation ends this call, through the registered callback.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val inputSession = owner.session
                    val request = inputSession.request
                    request.begin()
                    inputSession.active.set(ActiveSession(inputSession, request))
                    continuation.invokeOnCancellation(CancelCallback(5, host, owner))
                }
            }
            12 -> (receiver as SharedFlow<*>).collect(ForwardingCollector(2, argument as ViewState))
            13 -> {
                val host = receiver as CompositionHost
                val view = argument as View
                try {
                    // Suspends until the host's state flow emits a value matching the predicate;
                    // the finally block runs both then and on cancellation.
                    host.stateFlow.first(StatePredicate(2, 2, null))
                } finally {
                    // The tag is cleared only if the view still resolves to this host, so a
                    // context set by another host meanwhile is kept.
                    if (parentContextOf(view) === host) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            14 -> {
                val scope = value as CoroutineScope
                val popupLayout = argument as PopupLayout
                // Checks the anchor's screen position once per frame for as long as the scope is
                // active.
                while (scope.isActive) {
                    // an animation policy in the context is not supported here
                    if (coroutineContext[AnimationPolicy.Key] != null) throw ClassCastException()
                    coroutineContext.frameClock.awaitFrame(PopupFrame.INSTANCE)
                    val location = popupLayout.locationOnScreen
                    // A detached popup is skipped for that frame, but the loop keeps running.
                    if (popupLayout.isAttachedToWindow) {
                        // locationOnScreen doubles as the buffer. Its old pair is saved and then
                        // overwritten with the anchor's position; old (10, 40) against new (10,
                        // 52) triggers a reposition, while an unchanged pair does not.
                        val oldX = location[0]
                        val oldY = location[1]
                        popupLayout.anchor.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popupLayout.reposition()
                        }
                    }
                }
                Unit
            }
            15 -> {
                // A null array counts as empty. With 5 items the list animates to index 4; with
                // none it does nothing.
                val items = (argument as ValueHolder).value as JSONArray?
                val count = items?.length() ?: 0
                if (count > 0) {
                    (receiver as ListState).animateToItem(count - 1)
                }
                Unit
            }
            16 -> {
                (receiver as ListState).jumpToItem(0)
                (argument as FocusHandle?)?.request()
                // The focus request is skipped when no handle was captured.
                Unit
            }
            17 -> {
                val counter = argument as IntHolder
                val pages = receiver as PageCache
                // Acts only when exactly two entries are cached; after 700 ms it clears them and
                // increments the counter.
                if (pages.entries.size != 2) return Unit
                delay(700L)
                pages.entries = emptyList()
                counter.count = counter.count + 1
                Unit
            }
            18 -> {
                // After 80 ms, focuses the handle at the counter's index; an index out of range
                // yields null, so nothing is focused.
                delay(80L)
                ((receiver as List<*>).getOrNull((argument as IntHolder).count) as FocusHandle?)?.request()
                Unit
            }
            19 -> {
                // Runs the block only when a classifier is present; otherwise the branch returns
                // null.
                val classifier = receiver as TextClassifier?
                if (classifier != null) (argument as suspend (TextClassifier) -> Any?)(classifier) else null
            }
            // Runs the request on the loader and returns its result; branch 23 invokes this id on
            // the main dispatcher.
            20 -> (receiver as ImageLoader).execute(argument as ImageRequest, 1)
            21 -> {
                (receiver as InteractionHub).send(argument as StartEvent)
                Unit
            }
            22 -> {
                (receiver as InteractionHub).send(argument as StopEvent)
                Unit
            }
            23 -> {
                val imagePainter = argument as AsyncImagePainter
                val loadRequest = value as ImageRequest
                val engine = imagePainter.engine.value as ImageLoader
                // Rebuilds the request so that its results are delivered to the painter.
                val builder = loadRequest.newBuilder()
                builder.target = PainterTarget(imagePainter)
                builder.cachedLifecycle = null
                builder.cachedSizer = null
                builder.cachedScale = null
                val defined = loadRequest.defined
                // When the request defines no size resolver, the painter also supplies the size.
                if (defined.sizeResolver == null) {
                    builder.sizeSource = PainterTarget(imagePainter)
                    builder.cachedLifecycle = null
                    builder.cachedSizer = null
                    builder.cachedScale = null
                }
                // When no scale is defined, the fit and inside content scales map to FIT, and
                // every other mode maps to FILL.
                if (defined.scale == null) {
                    val contentScale = imagePainter.contentScale
                    builder.scale = if (contentScale != ScaleModes.fit && contentScale != ScaleModes.inside) Scale.FILL else Scale.FIT
                }
                // Any precision other than EXACT is set to INEXACT.
                if (defined.precision != Precision.EXACT) {
                    builder.precision = Precision.INEXACT
                }
                val updated = builder.build()
                // Main.immediate runs the load without redispatching when already on the main
                // thread.
                val result = withContext(Dispatchers.Main.immediate, SuspendLambdaState(20, engine, updated))
                // Success wraps the drawable in a painter; Error wraps its drawable only when one
                // is present; any other result type throws.
                when (result) {
                    is SuccessResult -> AsyncImagePainter.State.Success(imagePainter.toPainter(result.drawable), result)
                    is ErrorResult -> AsyncImagePainter.State.Error(result.drawable?.let { imagePainter.toPainter(it) }, result)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Forwards the call-time value to the captured collector.
            24 -> {
                (argument as FlowCollector<Any?>).emit(value)
                Unit
            }
            25 -> {
                val scope = value as CoroutineScope
                val host = argument as OverlayHost
                // Collects overlay events with a collector bound to the host and scope; the branch
                // returns only when the flow completes.
                host.events.flow.collect(ScopedCollector(6, host, scope))
            }
            26 -> {
                ((receiver as DragState).offset as Animator).animateTowards(0f, argument as MotionSpec)
                Unit
            }
            27 -> {
                val scope = value as CoroutineScope
                val loop = argument as DragLoop
                try {
                    // Each event is dispatched with both metrics read fresh at that moment, so a
                    // metric change between events applies to the next event.
                    while (scope.coroutineContext.isActive) {
                        val event = loop.events.receive() as DragEvent
                        val first = loop.metrics.valueOf(MetricKey.first)
                        val second = loop.metrics.valueOf(MetricKey.second)
                        loop.dispatch(loop.target, event, first, second)
                    }
                } finally {
                    // Pending is cleared on any exit, including cancellation or a failed receive.
                    loop.pending = null
                }
                Unit
            }
            28 -> {
                (receiver as ScrollHost).target.scroll(Priority.UserInput, argument as suspend (Any?) -> Any?)
                Unit
            }
            else -> {
                // Starts a tick job in the given scope, waits for one channel element, and cancels
                // the job once that receive returns or fails; the received element is the result.
                val job = (value as CoroutineScope).launch(block = TickTask(2, null))
                try {
                    (argument as ReceiveChannel<*>).receive()
                } finally {
                    job.cancel()
                }
            }
        }
    }
}
