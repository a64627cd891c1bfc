package app.task

import app.actions.UploadCallback
import analytics.PeriodTracker
import backend.EventBackend
import callbacks.LoadCallback
import app.ui2.ContentLambda
import compat.SyncGroups
import core.Logger2
import core.PeriodInfo
import emoji.ExecutorLoadCallback
import emoji.FontLoader
import emoji.MetadataLoader
import events.EventRecord
import events.TransportTarget
import executors.SerialExecutor
import fontconfig.IconCache
import lists.FixedList
import lists.ListBuilder
import media.Checks
import media.ReleaseTask
import media.SurfaceControls
import outcome.Failure
import outcome.Outcome
import persist.PersistTask
import scheduler.EventScheduler
import screen.FloatingCallback
import screen.SelectionToolbar
import screen.ToolbarCallback
import screen.ToolbarSession
import source.LoadInfo
import source.PeriodId
import support.IntentHandler
import support.Transactions
import sync.FontInit
import tasks.TaskCompleter
import transport.ScheduleCallback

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

    val target: Any?
    val arg1: Any?
    val arg2: Any?
    val kind: Int

    constructor(target: Any?, arg1: Any?, arg2: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.arg1 = arg1
        this.arg2 = arg2
    }

    constructor(target: EventScheduler, arg1: TransportTarget, callback: ScheduleCallback, arg2: EventRecord) {
        this.kind = 9
        this.target = target
        this.arg1 = arg1
        this.arg2 = arg2
    }

    override fun run() {
        when (kind) {
            0 -> {
                val job = target as QueueUpdater
                val callback = arg1 as ListBuilder
                val requester = arg2 as PeriodId?
                val ui = job.collector
                val result = callback.build()
                val controller = ui.tracker
                val root = ui.player
                root!!
                controller.queue = FixedList.copyOf(result)
                if (!result.isEmpty()) {
                    controller.playingPeriod = result[0] as PeriodId
                    controller.readingPeriod = requester!!
                }
                if ((controller.currentPeriod as PeriodId?) == null) {
                    val service = PeriodTracker.findCurrentPeriod(
                        root,
                        controller.queue as FixedList,
                        controller.playingPeriod as PeriodId?,
                        controller.timelinePeriod as PeriodInfo
                    )
                    controller.currentPeriod = service
                }
                val source = root as PlaybackSource
                controller.update(source.snapshot())
            }
            1 -> {
                val drain = target as EventRelay
                val pair = arg1 as Pair<*, *>
                val err = arg2 as LoadInfo
                val queue = drain.owner.eventListener
                val missing = pair.first as Int
                val period = pair.second as PeriodId
                queue.onLoadEvent(missing, period, err)
            }
            2 -> {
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
                    val slot = IconCache.createConfig(job.context)
                    if (slot == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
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
                val bad = item is Failure
                if (!bad) {
                    block.invoke(1.0f)
                }
                val result = Outcome(item)
                respond.invoke(result)
                return
            }
            9 -> {
                val job = target as EventScheduler
                val kit = arg1 as TransportTarget
                val mode = kit.backendName
                val module = arg2 as EventRecord
                val log = EventScheduler.LOGGER
                try {
                    val state = job.registry.get(mode)
                    if (state == null) {
                        val notice = "Transport backend '" + mode + "' is not registered"
                        log.warning(notice)
                        IllegalArgumentException(notice)
                    } else {
                        val adapter = (state as EventBackend).decorate(module)
                        val host = job.scheduler
                        val action = PersistTask(job, kit, adapter, 1)
                        (host as SerialExecutor).submit(action)
                    }
                } catch (e: Exception) {
                    val text = e.message
                    log.warning("Error scheduling event " + text)
                }
            }
            10 -> {
                val origin = target as IntentHandler
                val request = arg1 as Intent
                val result = arg2 as TaskCompleter
                try {
                    origin.handle(request)
                } finally {
                    result.complete(null)
                }
            }
            else -> {
                val scope = target as Logger2
                val root = arg1 as SurfaceView
                val runner = arg2 as ReleaseTask
                val surface = root.rootSurfaceControl
                if (surface != null) {
                    val group = SyncGroups.create()
                    scope.value = group
                    val flags = op(5)
                    val added = group.add(surface, flags)
                    Checks.checkState(added)
                    runner.run()
                    SurfaceControls.apply(surface, Transactions.create())
                }
            }
        }
    }
}
