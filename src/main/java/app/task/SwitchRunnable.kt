/*
 * Runs one of many small jobs, chosen by an integer kind, against a single target object that each
 * branch casts to the type it needs, so one Runnable class can be posted to handlers and
 * executors. The jobs cover playback, text input, accessibility, content capture, analytics and
 * font loading. The two-argument constructor takes the kind directly, and the constructor taking a
 * PlayerMessage fixes kind 3. Kind 18 delegates to loadEmojiTypeface, which reports its outcome
 * through the FontLoader callback. Kind 28 re-posts the target onto its own scheduler, and any
 * kind not listed reports through StatsReporter.
 */
package app.task

import actions.PairHolder
import actions.TripleHolder
import analytics.EventCollector
import capture.CaptureEvent
import capture.CaptureEventType
import capture.ContentCaptureTracker
import app.ui2.ApiClient
import app.ui2.AppHelpers
import app.ui2.TaskRunnable
import common.AppUnits
import compose.Compositor
import compose.SemanticsChecker
import core.KeyboardController
import core.Logger2
import emoji.FontLoader
import java.util.concurrent.Executor
import graphics.ViewIconCache
import guard.TaskScheduler
import jobs.DeferredCall
import jobs.PendingTask
import androidx.media3.common.util.Util
import androidx.media3.common.util.Log
import media.MediaHandler
import render.RendererState
import render.StallWatcher
import screen.SelectionToolbar
import stats.StatsReporter
import support.DataHolder
import surface.GlSurfaceHost
import sync.CountdownTask
import textinput.InputCommand
import textinput.TextInputSession
import trace.TraceSupport
import tracing.IconsCompanion
import tracking.RequestTracker
import typeface.TypefaceLoader
import app.ui.UiLambda

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.PermissionRequest
import android.webkit.WebView

import io.appmetrica.analytics.impl.B0
import io.appmetrica.analytics.impl.Ib
import io.appmetrica.analytics.impl.t2_2
import io.appmetrica.analytics.impl.y1_2

import java.util.concurrent.CopyOnWriteArrayList

class SwitchRunnable : Runnable {

    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the job that delivers a player message. The message becomes the target and the kind
     * is fixed at 3.
     */
    constructor(internal: PlayerInternal, message: PlayerMessage) {
        this.kind = 3
        this.target = message
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Unregisters the receiver stored as the pair's second value from the Context
                // stored as its first.
                val socket = target as PairHolder
                (socket.first as Context).unregisterReceiver(
                    socket.second as NoisyReceiver
                )
            }
            1 -> {
                val socket = target as NoisyReceiver
                // The play-state update happens only while the receiver's manager is still
                // registered. A run posted after unregistration does nothing.
                if (socket.manager.registered) {
                    socket.listener.player.updatePlayState(3, false)
                }
            }
            2 -> {
                val socket = target as PlaybackSource
                val mediaPlayer = socket.audioSession
                val source = socket.context
                val level = Util.SDK_INT
                // A new audio session id is generated through the AudioManager and stored on the
                // session. Only then is a kind-4 TaskRunnable carrying that id posted to the
                // session's handler.
                mediaPlayer.sessionId = AppUnits.audioManager(source).generateAudioSessionId()
                val sessionId = mediaPlayer.sessionId as Int
                val streamer = mediaPlayer.handler as MediaHandler
                streamer.post(TaskRunnable(4, mediaPlayer, sessionId))
            }
            3 -> {
                val player = target as PlayerMessage
                try {
                    synchronized(player) {}
                    try {
                        // markAsProcessed(true) runs in finally, so the message is marked
                        // processed even when the recipient throws. A PlayerException is logged
                        // and rethrown wrapped in RuntimeException.
                        player.recipient.handleMessage(player.type, player.payload)
                    } finally {
                        player.markAsProcessed(true)
                    }
                } catch (e: PlayerException) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            4 -> {
                val helper = target as androidx.lifecycle.b0_2
                val aliveData = helper.f
                // c is set in the first test and read in the second. So when b and a are both zero
                // in one run, ON_PAUSE goes to f.n before ON_STOP, and d is set only after
                // ON_STOP.
                if (helper.b == 0) {
                    helper.c = true
                    aliveData.n(androidx.lifecycle.n_2.ON_PAUSE)
                }
                if (helper.a == 0 && helper.c) {
                    aliveData.n(androidx.lifecycle.n_2.ON_STOP)
                    helper.d = true
                }
            }
            5 -> {
                val player = target as EventCollector
                // The event with id 1028 is sent before the listener set is released, so the
                // listeners still receive it.
                player.sendEvent(player.currentEventTime(), 1028, EventAction(25))
                player.listeners.release()
            }
            6 -> {
                val job = target as PendingTask
                // The stored runnable is cleared only after run returns. If run throws, it stays
                // set and the next run will call it again.
                val run = job.runnable
                if (run != null) {
                    run.run()
                    job.runnable = null
                }
            }
            7 -> {
                DeferredCall.dispatch(target as DeferredCall)
            }
            8 -> {
                val block = target as TextInputSession
                val helper = block.controls
                block.pendingRunnable = null
                val oldValue = block.commands
                val holder = block.view
                // If this view is not focused and another focused view is a text editor, the
                // queued commands are dropped and the keyboard is left alone.
                if (!holder.isFocused) {
                    val container = holder.rootView
                    val ft = container.findFocus()
                    if (ft != null && ft.onCheckIsTextEditor()) {
                        oldValue.clear()
                        return
                    }
                }
                val pending = oldValue.content
                val count = oldValue.size
                var show: Boolean? = null
                var sync: Boolean? = null
                // Folds the queued commands, in order, into show (restart input) and sync (show or
                // hide the keyboard). Ordinal 0 sets both true and ordinal 1 sets both false.
                // Ordinals 2 and 3 set sync to whether the command is ShowKeyboard, unless an
                // earlier command already set show to false. Example: ordinal 0 followed by a 2 or
                // 3 that is not ShowKeyboard gives show = true and sync = false, so input is
                // restarted and the keyboard hidden.
                var i = 0
                while (i < count) {
                    val request = pending[i] as InputCommand
                    val mode = request.ordinal
                    when (mode) {
                        0 -> {
                            show = true
                            sync = show
                        }
                        1 -> {
                            show = false
                            sync = show
                        }
                        2, 3 -> {
                            if (show != false) {
                                sync = request == InputCommand.ShowKeyboard
                            }
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    i += 1
                }
                oldValue.clear()
                // When showing, input is restarted before the keyboard is shown; when hiding, it
                // is restarted after the keyboard is hidden.
                if (show == true) {
                    val service = helper.first as Lazy<*>
                    val wrapper = service.value
                    val input = wrapper as InputMethodManager
                    val view = helper.second as View
                    input.restartInput(view)
                }
                if (sync != null) {
                    val ui = helper.third as Logger2
                    val events = ui.value
                    val kbd = events as KeyboardController
                    if (sync) {
                        kbd.show()
                    } else {
                        kbd.hide()
                    }
                }
                if (show == false) {
                    val service = helper.first as Lazy<*>
                    val wrapper = service.value
                    val input = wrapper as InputMethodManager
                    val view = helper.second as View
                    input.restartInput(view)
                }
            }
            9 -> {
                val helper = target as StallWatcher
                // Once 300000 ms (five minutes) have accumulated, the renderer is marked stalled
                // and the counter restarts from zero. Below that, nothing changes.
                val interval = helper.elapsedMs
                val limit = 300000L
                if (interval >= limit) {
                    val root = helper.owner.renderer as RendererState
                    root.stalled = true
                    helper.elapsedMs = 0L
                }
            }
            10 -> {
                val request = target as CountdownTask
                // Unless the task is cancelled, each run counts one arrival under the lock.
                // Reaching exactly zero completes the task, and going below zero records an
                // IllegalStateException as the failure instead. Example: pendingCount 1 becomes 0
                // and complete() runs; one more run makes it -1 and stores a failure. The nested
                // synchronized re-enters the same lock.
                synchronized(request.lock) {
                    if (!request.cancelled) {
                        request.pendingCount -= 1L
                        val pending = request.pendingCount
                        if (pending <= 0L) {
                            if (pending < 0L) {
                                val failure = IllegalStateException()
                                synchronized(request.lock) {
                                    request.failure = failure
                                }
                            } else {
                                request.complete()
                            }
                        }
                    }
                }
            }
            11 -> {
                // Kinds 11 to 16 only cast the target and forward to the call shown; nothing else
                // happens in these branches.
                val checker = target as B0
                checker.o()
            }
            12 -> {
                Ib.a(target as Ib)
            }
            13 -> {
                val collector = target as io.appmetrica.analytics.impl.e_2
                collector.a()
            }
            14 -> {
                t2_2.a(target as t2_2)
            }
            15 -> {
                val params = target as Array<Any?>
                y1_2.a(params)
            }
            16 -> {
                val executor = target as y1_2
                executor.e()
            }
            17 -> {
                val helper = target as SelectionToolbar
                // Finishes the toolbar's action mode if one is showing; if none is, nothing
                // happens.
                val parent = helper.actionMode
                if (parent != null) {
                    parent.finish()
                }
            }
            18 -> {
                loadEmojiTypeface()
            }
            19 -> {
                val compositor = target as Compositor
                compositor.flush()
            }
            20 -> {
                val compositor = target as SemanticsChecker
                // Layout runs before the semantics check, and each step has its own trace section
                // closed in finally. The checking flag is cleared only when both steps return, so
                // an exception leaves it true.
                Trace.beginSection("measureAndLayout")
                try {
                    val dispatcher = compositor.view
                    dispatcher.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    compositor.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                compositor.checkingForChanges = false
            }
            21 -> {
                val filter = target as RequestTracker
                val requests = filter.requests as ArrayList<*>
                val cursor = requests.iterator()
                if (cursor.hasNext()) {
                    cursor.next()!!.javaClass
                    throw ClassCastException()
                }
            }
            22 -> {
                val helper = target as GlSurfaceHost
                val cast = helper.surface
                // Players are detached before the surface and its texture are released, so no
                // listener's player keeps a released surface. Both fields are then set to null, so
                // a second run releases nothing.
                if (cast != null) {
                    val registry = helper.listeners as CopyOnWriteArrayList<SurfaceListener>
                    val cursor = registry.iterator()
                    while (cursor.hasNext()) {
                        val handler = cursor.next()
                        val player = handler.player
                        player.setVideoOutput(null)
                    }
                }
                val earlyPlayer = helper.surfaceTexture
                if (earlyPlayer != null) {
                    earlyPlayer.release()
                }
                if (cast != null) {
                    cast.release()
                }
                helper.surfaceTexture = null
                helper.surface = null
            }
            23 -> {
                val helper = target as ContentCaptureTracker
                val hasFocus = helper.isEnabled()
                val host = helper.view
                // The work runs only while capture is enabled. Otherwise checkScheduled is left as
                // it is.
                if (hasFocus) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        host.measureAndLayout(true)
                        val iterator = helper.previousIds
                        val payload = iterator.elements
                        val control = iterator.metadata
                        val limit = control.size - 2
                        // Walks the metadata words of the previous id set and reports ids that are gone
                        if (limit >= 0) {
                            // Each metadata word packs eight one-byte slots. A word whose masked
                            // value equals the constant is skipped. Otherwise each byte below 128
                            // marks a filled slot, whose element sits at index * 8 + cycle. Every
                            // word but the last scans 8 bytes; at index == limit the shift
                            // expression yields 1, so the last word scans 7 and the loop ends.
                            // Example: metadata size 3 gives limit 1, so word 0 scans 8 bytes and
                            // word 1 scans 7.
                            var index = 0
                            while (true) {
                                var block = control[index]
                                var inverted = block.inv()
                                inverted = inverted shl 7
                                val mapped = inverted and block
                                val marker = (mapped and -9187201950435737472L) != -9187201950435737472L
                                if (marker) {
                                    var looks = index - limit
                                    looks = looks.inv()
                                    looks = looks ushr 31
                                    val tries = 8 - looks
                                    var cycle = 0
                                    while (cycle < tries) {
                                        val packed = block and 255L
                                        val overflow = packed < 128L
                                        if (overflow) {
                                            var stride = index shl 3
                                            stride = stride + cycle
                                            val item = payload[stride]
                                            // Each previous id missing from the current nodes
                                            // yields a VIEW_DISAPPEAR event stamped with the
                                            // tracker's event time. The channel is signalled once
                                            // per event.
                                            val viewed = helper.currentNodes().contains(item)
                                            if (!viewed) {
                                                val stamped = helper.eventTime
                                                val next = CaptureEventType.VIEW_DISAPPEAR
                                                val entry = CaptureEvent(item, stamped, next, null)
                                                helper.pendingEvents.add(entry)
                                                helper.eventChannel.signal(Unit)
                                            }
                                        }
                                        block = block shr 8
                                        cycle += 1
                                    }
                                    if (tries != 8) {
                                        break
                                    }
                                }
                                if (index == limit) {
                                    break
                                }
                                index += 1
                            }
                        }
                        // Disappear events are queued before appear events. After both, the
                        // current nodes go to updateBuffered and the snapshot is refreshed.
                        // checkScheduled is cleared only if all of this succeeds.
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            val root = host.semanticsOwner
                            val scene = root.rootNode()
                            val pivot = helper.previousRoot
                            helper.sendAppearEvents(scene, pivot)
                        } finally {
                            Trace.endSection()
                        }
                        val captures = helper.currentNodes()
                        helper.updateBuffered(captures)
                        helper.refreshSnapshot()
                        helper.checkScheduled = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            24 -> {
                val cb = target as UiLambda
                // Passes a fixed user-facing Russian message to the callback. It says the update
                // download failed and asks the user to check the connection and retry.
                cb.invoke("Не удалось скачать обновление. Проверьте подключение и повторите.")
            }
            25 -> {
                val probe = target as ApiClient
                try {
                    // bootstrapping is cleared in finally, so it resets even when resolving the
                    // API URL throws.
                    probe.resolveApiUrl()
                } finally {
                    probe.bootstrapping = false
                }
            }
            26 -> {
                val shot = target as WebView
                AppHelpers.scaleWebView(shot, 0.5f, 0.5f)
            }
            27 -> {
                val request = target as PermissionRequest?
                if (request != null) {
                    // Only the protected media resource is granted; a request for anything else is denied.
                    val granted = request.resources.filter { it == PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID }.toTypedArray()
                    if (granted.isEmpty()) request.deny() else request.grant(granted)
                }
            }
            28 -> {
                val cb = target as DataHolder
                val ui4 = cb.scheduler as TaskScheduler
                val cast = ui4 as Executor
                // Does no work on this thread: it wraps the holder in a kind-28 DeferredTask and
                // hands it to the holder's scheduler, used here as an Executor.
                val line = DeferredTask(28, cb)
                cast.execute(line)
            }
            else -> {
                // Any kind not matched above, negative values included, reports through
                // StatsReporter.
                StatsReporter.report(target as StatsReporter)
            }
        }
    }

    /**
     * Fetches the emoji font, builds a typeface and its metadata into a DataHolder, and passes the
     * result to the loader's callback. Any failure goes to the same callback's onFailed, and both
     * paths end in cleanUp. If no callback is registered, checked under the loader's lock, the
     * method returns at once.
     */
    private fun loadEmojiTypeface() {
        val config = target as FontLoader
        synchronized(config.lock) {
            if (config.callback == null) {
                return
            }
        }
        try {
            val info = config.fetchFont()
            val code = info.resultCode
            if (code == 2) {
                synchronized(config.lock) {}
            }
            // Any result code other than 0 fails the load, and the code is placed in the exception
            // message.
            if (code != 0) {
                val message = "fetchFonts result is not OK. (" + code + ")"
                throw RuntimeException(message)
            }
            // The outer buildTypeface trace section is closed after this block on success and in
            // the catch on failure, so begin and end stay paired either way. The inner sections
            // close in their own finally blocks.
            val table = try {
                val request = TraceSupport.level
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val ctx = config.context
                val infoHolder = info
                val single = arrayOf(infoHolder)
                val container = TypefaceLoader.builder
                IconsCompanion.beginSection("TypefaceCompat.createFromFontInfo")
                val obtained = try {
                    TypefaceLoader.builder.fromFontInfo(ctx, single)
                } finally {
                    Trace.endSection()
                }
                val address = info.uri
                val mapped = ViewIconCache.mapFile(config.context, address)
                // A missing mapped font file or a null typeface aborts the load before any
                // metadata is read.
                if (mapped == null || obtained == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    val loader = AppUnits.readMetadata(mapped)
                    DataHolder(obtained, loader)
                } finally {
                    Trace.endSection()
                }
            } catch (tr: Throwable) {
                val level = TraceSupport.level
                Trace.endSection()
                throw tr
            }
            Trace.endSection()
            // The callback is read again under the lock, so a callback cleared since the check at
            // the start receives nothing.
            synchronized(config.lock) {
                val slot = config.callback
                if (slot != null) {
                    slot.onLoaded(table)
                }
            }
            config.cleanUp()
        } catch (tr: Throwable) {
            synchronized(config.lock) {
                val holder = config.callback
                if (holder != null) {
                    holder.onFailed(tr)
                }
            }
            config.cleanUp()
        }
    }
}
