/*
 * Runs one deferred action, chosen by kind, and casts the two payload objects to the types that
 * kind expects. A kind and payload that do not match fail with a ClassCastException when the
 * action runs. Some branches hand a value to a callback or TaskCompletionSource, others drive
 * player volume or web video, and kinds 5 and 6 register for connectivity changes and then resolve
 * the current network type into a tracker. Any kind outside 0 to 8 delivers a bitmap to its
 * target.
 */
package app.ui2

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.webkit.WebView
import android.widget.FrameLayout

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging

import common.DisplayInfoCallback
import common.NetworkTypeTracker
import common.Platform
import images.BitmapTarget
import player.Gate
import player.PlayerEvent
import player.PlayerListenerAdapter
import receivers.ConnectivityReceiver
import shared.SharedServices
import state.ObservedValue
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable

import org.json.JSONObject

class TaskRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = first as (Result<JSONObject?>) -> Unit
                callback.invoke(Result.success(second as JSONObject?))
            }
            1 -> {
                val view = first as FrameLayout
                val webView = second as WebView?
                if (view.tag != true) {
                    controlVideoPlayback(webView, PlayerAction.PLAY)
                }
            }
            2 -> {
                val service: JobService = first as JobInfoSchedulerService
                // The false argument tells the scheduler that this job does not need rescheduling.
                service.jobFinished(second as JobParameters?, false)
            }
            3 -> {
                val context = first as Context
                val gate = second as Gate
                // The audio manager is stored before gate.open(), so anything released by the gate
                // finds it already assigned. It is null if the service is unavailable.
                SharedServices.audioManager = context.getSystemService("audio") as AudioManager?
                gate.open()
            }
            4 -> {
                val holder = first as ObservedValue
                // The old value is captured before it is overwritten, so the change check below
                // can compare against it.
                val previous = holder.value
                holder.value = second
                // Only a changed value is forwarded to the renderers and listeners.
                if (!previous.equals(second)) {
                    val player = (holder.owner as PlayerListenerAdapter).player
                    previous as Int
                    val volume = second as Int
                    player.checkApplicationThread()
                    // The same volume goes to renderers 1 and 2 as message 10, and only then are
                    // listeners notified with event 21.
                    player.sendRendererMessage(1, 10, volume)
                    player.sendRendererMessage(2, 10, volume)
                    player.listeners.sendEvent(21, PlayerEvent(volume, 1))
                }
            }
            5 -> {
                val tracker = first as NetworkTypeTracker
                val context = second as Context
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                // The receiver is built with kind 1 and this tracker, so later connectivity
                // broadcasts reach the same tracker.
                context.registerReceiver(ConnectivityReceiver(1, tracker), filter)
            }
            6 -> {
                val receiver = first as ConnectivityReceiver
                val context = second as Context
                val tracker = receiver.target as NetworkTypeTracker
                val manager = context.getSystemService("connectivity") as ConnectivityManager?
                var networkType = 0
                // Maps the active connection and its subtype to a network type code.
                run lookup@{
                    // Without a connectivity manager, networkType stays 0.
                    if (manager == null) return@lookup
                    val info: NetworkInfo? = try {
                        manager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@lookup
                    }
                    if (info == null || !info.isConnected) {
                        // Having no active network, or one that is not connected, is reported as
                        // 1.
                        networkType = 1
                        return@lookup
                    }
                    // For example, type 0 with subtype 13 becomes 5, type 1 becomes 2, and an
                    // unlisted type becomes 8.
                    networkType = when (info.type) {
                        1 -> 2
                        0, 4, 5 -> when (info.subtype) {
                            1, 2 -> 3
                            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                            13 -> 5
                            18 -> 2
                            // Subtype 20 maps to 9 only on SDK 29 or later and falls back to 0
                            // before that.
                            20 -> if (Platform.sdkInt >= 29) 9 else 0
                            else -> 6
                        }
                        6 -> 5
                        9 -> 7
                        else -> 8
                    }
                }
                // On SDK 31 and above, a result of 5 is not reported directly. A display-info
                // callback is registered and then unregistered right away, and a RuntimeException
                // from that path reports 5 instead.
                if (Platform.sdkInt >= 31 && networkType == 5) {
                    try {
                        val telephony = context.getSystemService("phone") as TelephonyManager
                        val callback = DisplayInfoCallback(tracker)
                        telephony.registerTelephonyCallback(tracker.executor, callback)
                        telephony.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        tracker.update(5)
                    }
                } else {
                    tracker.update(networkType)
                }
            }
            7 -> {
                val messaging = first as FirebaseMessaging
                val source = second as TaskCompletionSource<Any?>
                try {
                    // Either the token or any thrown Exception completes the source, so its
                    // waiters get a result or a failure.
                    source.setResult(messaging.blockingGetToken())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            8 -> {
                val supplier = first as Callable<*>
                val source = second as TaskCompletionSource<Any?>
                try {
                    // This mirrors the token branch but uses any Callable, whose return value or
                    // Exception settles the task.
                    source.setResult(supplier.call())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            else -> BitmapTarget.deliver(first as BitmapTarget, second as Bitmap?)
        }
    }
}
