/*
 * Bundles many small UI callbacks into one no-argument function object: four untyped slots and a
 * kind code are stored, and invoke casts the slots back to the types that kind expects and runs
 * its branch. The branches restart float transitions, handle item menu actions and inline editing,
 * request presence-mode changes, toggle selections, download app updates, and set or hide a bottom
 * sheet. Nothing is kept between calls except what the slots reference, so one instance can run
 * repeatedly, and every call re-reads the current values of the state objects it holds.
 */
package app.util

import app.ui2.AppState

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.callbacks.MessageCallback
import app.effects.AnimatedValueJob
import app.sheets.SheetController
import app.sheets.SheetJob
import app.sheets.SheetPosition
import app.ui2.ActionResultHandler
import app.ui2.AnalyticsHelper
import app.ui2.AppUpdate
import app.ui2.CompletionCallback
import app.ui2.DownloadCompleteReceiver
import app.ui2.DownloadPoller
import app.ui2.SelectionContext
import app.ui2.SelectionHelpers
import app.ui2.UiHelpers
import app.ui2.ValueSetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/** Several unrelated callbacks share this class; [kind] selects which one runs. */
class ActionTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : () -> Unit {

    /**
     * Keeps the argument order of the transition call site but stores the target in second and the
     * state in third, which is the layout branch 0 reads back; kind is fixed at 0.
     */
    constructor(initialValue: Float, state: TransitionValueState, targetValue: Float, spec: TransitionSpec) :
        this(initialValue, targetValue, state, spec, 0)

    /**
     * Slots are cast per branch, so a slot of the wrong class fails with ClassCastException only
     * when that branch runs; generic arguments such as the element type of a MutableState are
     * erased and not checked by these casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind outside 0 to 8, negatives included, falls through to the sheet-hiding branch at
        // the end.
        when (kind) {
            0 -> {
                val initialValue = first as Float
                val state = third as TransitionValueState
                val targetValue = second as Float
                val spec = fourth as TransitionSpec
                // Rebuilds the animation only when either end changed: with the state at 0 to 1, a
                // call with 0 and 1 does nothing, while a call with 0 and 2 replaces the
                // animation.
                if (!initialValue.equals(state.initialValue) || !targetValue.equals(state.targetValue)) {
                    state.initialValue = initialValue
                    state.targetValue = targetValue
                    state.animation = TargetAnimation(spec, PlainFloatConverter, initialValue, targetValue, null)
                    // The running, finished and restart flags are touched only inside this
                    // changed-values block, so an unchanged call leaves a finished transition
                    // finished.
                    state.owner.isRunning.value = true
                    state.isFinished = false
                    state.needsRestart = true
                }
            }
            1 -> {
                val type = first as String
                val onTitle = second as (String) -> Unit
                val item = third as JSONObject
                val onWallPost = fourth as (String) -> Unit
                // Only the types title and wall_post do anything; any other type string is
                // ignored.
                if (type == "title") {
                    onTitle(UiHelpers.titleOf(item))
                } else if (type == "wall_post") {
                    // optInt yields 0 when the item has no numeric id, so the fixed prefix is then
                    // followed by 0.
                    onWallPost("\u041f\u043e\u0441\u0442:" + item.optInt("id"))
                }
            }
            2 -> {
                UiHelpers.handleActivity(
                    first as Activity,
                    second as MutableState<Any?>,
                    third as MutableState<Any?>,
                    fourth as MutableIntState,
                )
            }
            3 -> {
                val onSave = first as (JSONObject, String) -> Unit
                val item = second as JSONObject
                val text = third as MutableState<String>
                val editing = fourth as MutableState<JSONObject?>
                // The trimmed text reaches onSave before editing is cleared, so the save callback
                // runs while the item is still marked as being edited.
                onSave(item, text.value.trim())
                editing.value = null
            }
            4 -> {
                val item = first as JSONObject
                val menuTarget = second as MutableState<JSONObject?>
                val editing = third as MutableState<JSONObject?>
                val text = fourth as MutableState<String>
                // Closing the menu, marking the item as edited and prefilling its content together
                // switch the row into edit mode; optString gives an empty text when content is
                // missing.
                menuTarget.value = null
                editing.value = item
                text.value = item.optString("content")
            }
            5 -> {
                val mode = first as String
                val profile = second as MutableState<JSONObject?>
                val loading = third as MutableState<Boolean>
                val message = fourth as MutableState<String>
                // Modes other than "online" need the privacy feature.
                if (mode != "online") {
                    // The gate runs before the loading check: with no profile loaded, or
                    // can_use_privacy false or absent, any mode except online sets a fixed message
                    // and returns without touching loading.
                    val value = profile.value
                    if (value == null || !value.optBoolean("can_use_privacy")) {
                        message.value = "\u0414\u043b\u044f \u044d\u0442\u043e\u0433\u043e \u0440\u0435\u0436\u0438\u043c\u0430 \u043d\u0443\u0436\u0435\u043d Premium"
                        return
                    }
                }
                // The loading flag blocks a second presence request while one is in flight, and
                // the message is cleared only when a request actually starts.
                if (!loading.value) {
                    loading.value = true
                    message.value = ""
                    val client = AppState.api
                    val body = JSONObject().put("mode", mode)
                    // The request body holds only the chosen mode; the result handler receives the
                    // loading, profile and message states.
                    client.request("presence", body, false, ActionResultHandler(11, loading, profile, message))
                }
            }
            6 -> {
                val selected = first as MutableState<Set<Int>>
                val current = second as MutableIntState
                val items = third as List<*>
                val context = fourth as SelectionContext
                // Toggle the current id in the selection.
                selected.value = if (selected.value.contains(current.value)) {
                    selected.value - current.value
                } else {
                    selected.value + current.value
                }
                // Runs after the set is replaced, so applySelection sees the toggled set: with {3,
                // 5} selected and current 5 it receives {3}.
                SelectionHelpers.applySelection(items, context, current, selected)
            }
            7 -> {
                val update = first as AppUpdate
                val context = second as Context
                val error = third as MutableState<String>
                val progress = fourth as MutableState<Int>
                // Error and progress are reset first, so a retry starts clean even when it fails
                // at once on a blank link.
                error.value = ""
                progress.value = 0
                val version = update.version
                AnalyticsHelper.logEvent("update_download_started", mapOf("version" to version))
                val url = update.url
                val checksum = update.checksum
                val onProgress = ValueSetter(13, progress)
                val onError = MessageCallback(update, progress, error, 16)
                // A blank link reports a fixed error through onError and enqueues no download.
                if (url.isBlank()) {
                    onError.invoke("\u0421\u0441\u044b\u043b\u043a\u0430 \u043d\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430.")
                } else {
                    val manager = context.getSystemService("download") as DownloadManager
                    // The file name joins the version and the current time in milliseconds, so
                    // repeated downloads of one version land in distinct files in the app's
                    // external downloads folder.
                    val file = File(
                        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        "lacorn-" + version + "-" + System.currentTimeMillis() + ".apk",
                    )
                    // enqueue returns the id that both the polling thread and the completion
                    // receiver use to follow this download.
                    val downloadId = manager.enqueue(
                        DownloadManager.Request(Uri.parse(url))
                            .setTitle("Lacorn " + version)
                            .setDescription("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f")
                            .setMimeType("application/vnd.android.package-archive")
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setDestinationUri(Uri.fromFile(file)),
                    )
                    val handler = Handler(Looper.getMainLooper())
                    // The same completion flag, file, checksum, callbacks and main-looper handler
                    // are handed to both the polling thread and the broadcast receiver.
                    val finished = AtomicBoolean(false)
                    // Lets the poller reach the receiver once it has been registered.
                    val receiverRef = Ref.ObjectRef<DownloadCompleteReceiver>()
                    val thread = Thread(
                        DownloadPoller(downloadId, manager, context, handler, onError, file, checksum, finished, receiverRef, onProgress),
                    )
                    val receiver = DownloadCompleteReceiver(
                        downloadId, manager, context, handler, onError, file, checksum, finished, receiverRef, onProgress,
                    )
                    // The reference is filled before the receiver is registered and before the
                    // thread starts, and Thread.start makes that write visible to the poller.
                    receiverRef.element = receiver
                    val filter = IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
                    // API 33 and above pass flag value 2 to registerReceiver; older releases pass
                    // 0.
                    if (Build.VERSION.SDK_INT >= 33) {
                        context.registerReceiver(receiver, filter, null, null, 2)
                    } else {
                        context.registerReceiver(receiver, filter, null, null, 0)
                    }
                    // The thread starts last, after registration, so a completion broadcast
                    // arriving during polling already has a listener.
                    thread.start()
                }
            }
            8 -> {
                val sheet = first as SheetController
                // Replaces the show, hide and snap springs together; each slot must hold a
                // SpringMotionSpec of Float.
                sheet.showSpec = second as SpringMotionSpec<Float>
                sheet.hideSpec = third as SpringMotionSpec<Float>
                sheet.snapSpec = fourth as SpringMotionSpec<Float>
            }
            else -> {
                val sheet = first as SheetController
                val scope = second as CoroutineScope
                val animation = third as AnimatedValue<*, *>
                val onHidden = fourth as () -> Unit
                // From fully expanded, step down to the partial position when one exists.
                if (sheet.dragState.currentValue.value as SheetPosition == SheetPosition.Expanded) {
                    val anchors = sheet.dragState.anchors()
                    if (anchors.positions.containsKey(SheetPosition.PartiallyExpanded)) {
                        // This path never reaches onHidden: it launches the value animation and
                        // the sheet job with argument 0, then returns.
                        scope.launch(block = AnimatedValueJob(animation, null, 14))
                        scope.launch(block = SheetJob(sheet, null, 0))
                        return
                    }
                }
                // Otherwise the sheet job with argument 1 runs, and the completion callback
                // wrapping onHidden is attached to it; invokeOnCompletion runs that callback on
                // normal completion and on cancellation alike.
                scope.launch(block = SheetJob(sheet, null, 1)).invokeOnCompletion(CompletionCallback(4, onHidden))
            }
        }
    }
}
