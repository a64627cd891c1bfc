/*
 * Bundles a target object and two arguments with an integer kind, and when run casts them to the
 * types that kind expects and performs one job per kind, so callers can hand a single Runnable
 * class to executors and handlers. The four-argument constructor takes the kind directly, while
 * the constructor taking a DefaultScheduler fixes kind 9 and keeps the schedule callback. Any kind
 * outside 0 to 10 falls through to the surface-sync branch. Objects that don't match their kind
 * fail with ClassCastException only when run() executes. The Suppress annotation lets kind 8 reach
 * Kotlin's internal Result constructor and Result.Failure class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.task

import app.actions.UploadCallback
import analytics.PeriodTracker
import com.google.android.datatransport.runtime.backends.TransportBackend
import callbacks.LoadCallback
import app.ui2.ContentLambda
import compat.SyncGroups
import core.Logger2
import androidx.media3.common.Timeline
import emoji.ExecutorLoadCallback
import emoji.FontLoader
import emoji.MetadataLoader
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import java.util.concurrent.Executor
import fontconfig.IconCache
import com.google.common.collect.ImmutableList
import androidx.media3.common.util.Assertions
import persist.PersistTask
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import screen.FloatingCallback
import screen.SelectionToolbar
import screen.ToolbarCallback
import screen.ToolbarSession
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaSource
import support.IntentHandler
import android.view.SurfaceControl
import sync.FontInit
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.datatransport.TransportScheduleCallback

import android.content.Context
import android.content.Intent
import android.util.Pair
import android.view.SurfaceView

import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig
import io.appmetrica.analytics.idsync.impl.G
import io.appmetrica.analytics.idsync.impl.J
import io.appmetrica.analytics.impl.O0
import io.appmetrica.analytics.impl.op
import io.appmetrica.analytics.impl.y1_2
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.util.concurrent.ThreadPoolExecutor

class ArgRunnable : Runnable {

    /**
     * Each branch of run() casts these fields, and each kind allows different nulls. For example,
     * kind 0 needs arg2 non-null only when its built list is non-empty.
     */
    val target: Any?
    val arg1: Any?
    val arg2: Any?
    val kind: Int
    /**
     * Only the kind-9 constructor sets this. When a kind-9 runnable comes from the four-argument
     * constructor it stays null, and the onSchedule calls are skipped.
     */
    private var scheduleCallback: TransportScheduleCallback? = null

    constructor(target: Any?, arg1: Any?, arg2: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Lets DefaultScheduler build the kind-9 job: arg1 carries the transport context and arg2 the
     * event.
     */
    constructor(target: DefaultScheduler, arg1: TransportContext, callback: TransportScheduleCallback, arg2: EventInternal) {
        this.kind = 9
        this.scheduleCallback = callback
        this.target = target
        this.arg1 = arg1
        this.arg2 = arg2
    }

    override fun run() {
        when (kind) {
            0 -> {
                val job = target as QueueUpdater
                val callback = arg1 as ImmutableList.Builder<Any?>
                val requester = arg2 as MediaSource.MediaPeriodId?
                val ui = job.collector
                // Builds the pending period list and installs it as the tracker's queue. If the
                // list is non-empty, the first id becomes the playing period and arg2 the reading
                // period, so arg2 must then be non-null. Example: list [p0, p1] with arg2 = p1
                // gives playing p0 and reading p1.
                val result = callback.build()
                val controller = ui.tracker
                val root = ui.player
                // Throws NullPointerException if the collector has no player yet, before any
                // tracker state changes.
                root!!
                controller.queue = ImmutableList.copyOf(result)
                if (!result.isEmpty()) {
                    controller.playingPeriod = result[0] as MediaSource.MediaPeriodId
                    controller.readingPeriod = requester!!
                }
                // The current period is recomputed only when none is set, from the player, the new
                // queue and the playing period. The tracker is then refreshed from a new snapshot
                // of the player.
                if ((controller.currentPeriod as MediaSource.MediaPeriodId?) == null) {
                    val service = PeriodTracker.findCurrentPeriod(
                        root,
                        controller.queue as ImmutableList<*>,
                        controller.playingPeriod as MediaSource.MediaPeriodId?,
                        controller.timelinePeriod as Timeline.Period
                    )
                    controller.currentPeriod = service
                }
                val source = root as PlaybackSource
                controller.update(source.snapshot())
            }
            1 -> {
                // Unpacks the int and period id carried in the pair and forwards them, with the
                // load info, to the owner's event listener.
                val drain = target as EventRelay
                val pair = arg1 as Pair<*, *>
                val err = arg2 as LoadEventInfo
                val queue = drain.owner.eventListener
                val missing = pair.first as Int
                val period = pair.second as MediaSource.MediaPeriodId
                queue.onLoadEvent(missing, period, err)
            }
            2 -> {
                // Kinds 2, 3, 4 and 6 only unpack their arguments and forward them to the call
                // shown; nothing else happens in these branches.
                val task = target as O0
                val block = arg1 as PluginErrorDetails
                val message = arg2 as String
                O0.a(task, block, message)
            }
            3 -> {
                val result = target as io.appmetrica.analytics.impl.e0_2
                val context = arg1 as Context
                val config = arg2 as AppMetricaLibraryAdapterConfig
                io.appmetrica.analytics.impl.e0_2.a(result, context, config)
            }
            4 -> {
                val task = target as y1_2
                val context = arg1 as Context
                val config = arg2 as AppMetricaConfig
                task.b(context, config)
            }
            5 -> {
                val wrapped = target as SelectionToolbar
                val callback = arg1 as ToolbarCallback
                val source = arg2 as ToolbarSession
                val anchor = wrapped.view
                val startType = 1
                // Type 1 asks View.startActionMode for a floating action mode that wraps the
                // toolbar callback. If the view returns null, the session is closed.
                val immediate = anchor.startActionMode(FloatingCallback(callback), startType)
                val boundHandle = wrapped.actionMode
                val same = boundHandle == immediate
                if (immediate == null) {
                    source.close()
                }
            }
            6 -> {
                val flush = target as J
                val outcome = arg1 as io.appmetrica.analytics.idsync.impl.q_2
                val source = arg2 as G
                io.appmetrica.analytics.idsync.impl.q_2.a(flush, outcome, source)
            }
            7 -> {
                val job = target as FontInit
                val request = arg1 as LoadCallback
                val executor = arg2 as ThreadPoolExecutor
                try {
                    // If no font provider config exists, the RuntimeException goes straight to the
                    // catch below. The catch reports the failure to the request and shuts the
                    // executor down.
                    val slot = IconCache.createConfig(job.context)
                    if (slot == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    // The same loader object is used in two ways: as FontLoader, whose executor is
                    // set under its lock, and as MetadataLoader, whose load results arrive through
                    // ExecutorLoadCallback on that executor.
                    val fallback = slot.loader as FontLoader
                    synchronized(fallback.lock) {
                        fallback.executor = executor
                    }
                    val source = slot.loader as MetadataLoader
                    source.load(ExecutorLoadCallback(request, executor))
                } catch (tr: Throwable) {
                    request.onFailed(tr)
                    executor.shutdown()
                }
            }
            8 -> {
                val item = target
                val block = arg1 as UploadCallback
                val respond = arg2 as ContentLambda
                // A successful value first reports progress 1.0f, while a failure skips progress.
                // In both cases the raw value, failure included, is wrapped back into a Result and
                // passed to the responder.
                val bad = item is Result.Failure
                if (!bad) {
                    block.invoke(1.0f)
                }
                val result = Result<Any?>(item)
                respond.invoke(result)
                return
            }
            9 -> {
                val job = target as DefaultScheduler
                val kit = arg1 as TransportContext
                val mode = kit.backendName
                val module = arg2 as EventInternal
                val log = DefaultScheduler.LOGGER
                try {
                    // The backend is looked up by the context's backend name. An unknown name is
                    // logged and reported as IllegalArgumentException, and nothing is scheduled.
                    val state = job.registry.get(mode)
                    if (state == null) {
                        val notice = "Transport backend '" + mode + "' is not registered"
                        log.warning(notice)
                        scheduleCallback?.onSchedule(IllegalArgumentException(notice))
                    } else {
                        // The backend decorates the event, and a PersistTask for it is queued on
                        // the scheduler's executor. onSchedule(null) reports only that the task
                        // was queued, not that it ran.
                        val adapter = (state as TransportBackend).decorate(module)
                        val host = job.scheduler
                        val action = PersistTask(job, kit, adapter, 1)
                        (host as Executor).execute(action)
                        scheduleCallback?.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any exception from lookup, decoration or execute is logged and passed to the
                    // callback rather than escaping run().
                    val text = e.message
                    log.warning("Error scheduling event " + text)
                    scheduleCallback?.onSchedule(e)
                }
            }
            10 -> {
                val origin = target as IntentHandler
                val request = arg1 as Intent
                val result = arg2 as TaskCompletionSource<Any?>
                // The completion source gets a null result even when handle throws, so anyone
                // waiting on the task is released. The exception still propagates out of run().
                try {
                    origin.handle(request)
                } finally {
                    result.setResult(null)
                }
            }
            else -> {
                // Without a root surface control nothing happens, and runner does not run either.
                // Otherwise a new sync group is stored in the Logger2 holder and the root surface
                // is added to it; checkState throws IllegalStateException if the add fails. Then
                // runner runs, and an empty transaction is applied on the next draw.
                val scope = target as Logger2
                val root = arg1 as SurfaceView
                val runner = arg2 as Runnable
                val surface = root.rootSurfaceControl
                if (surface != null) {
                    val group = SyncGroups.create()
                    scope.value = group
                    val flags = op(5)
                    val added = group.add(surface, flags)
                    Assertions.checkState(added)
                    runner.run()
                    surface.applyTransactionOnDraw(SurfaceControl.Transaction())
                }
            }
        }
    }
}
