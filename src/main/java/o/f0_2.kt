package o

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import app.ui.UiLambda
import app.ui2.ActionResultHandler
import app.ui2.AnalyticsHelper
import app.ui2.AppState
import app.ui2.AppUpdate
import app.ui2.DownloadCompleteReceiver
import app.ui2.DownloadPoller
import app.ui2.ValueSetter
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * R8's merged lambda class whose first-commit form is app/util/ActionTask.kt (left out: its other
 * kinds need classes still missing); the kinds built files use, as ActionTask has them, until that
 * one compiles. Kind 4 is the app's «Редактировать» of a comment's menu (MenuContent mode 1): it
 * closes the menu ([second] to null) and opens the edit of the comment [first]: [third] holds the
 * comment, [fourth] its text to edit. Kind 5 is a presence chip of the settings (ModeSelectHandler in
 * ProfileContent3): the mode [first] is posted to `presence`, [second] holding the presence answer,
 * [third] whether a request is pending and [fourth] the message. Kind 7 is the update dialog's download button: the update
 * [first] is downloaded through the platform DownloadManager in [second]'s context, [third] holding
 * the error and [fourth] the progress in percent.
 */
class f0_2(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 4) {
            val comment = first as JSONObject
            (second as MutableState<Any?>).value = null
            (third as MutableState<Any?>).value = comment
            (fourth as MutableState<Any?>).value = comment.optString("content")
            return
        }
        if (kind == 3) {
            // A comment edit's save (ScreenLambda kind 2): [first] saves the comment [second] with
            // the trimmed text in [third]; the edit in [fourth] ends.
            (first as (JSONObject, String) -> Unit)(second as JSONObject, (third as MutableState<String>).value.trim())
            (fourth as MutableState<Any?>).value = null
            return
        }
        if (kind == 5) {
            val mode = first as String
            val profile = second as MutableState<JSONObject?>
            val loading = third as MutableState<Boolean>
            val message = fourth as MutableState<String>
            // Modes other than "online" need the privacy feature; without it no request is sent.
            if (mode != "online") {
                val value = profile.value
                if (value == null || !value.optBoolean("can_use_privacy")) {
                    message.value = "\u0414\u043b\u044f \u044d\u0442\u043e\u0433\u043e \u0440\u0435\u0436\u0438\u043c\u0430 \u043d\u0443\u0436\u0435\u043d Premium"
                    return
                }
            }
            if (!loading.value) {
                loading.value = true
                message.value = ""
                AppState.api.post("presence", JSONObject().put("mode", mode), false, ActionResultHandler(11, loading as MutableState<Any?>, profile as MutableState<Any?>, message as MutableState<Any?>))
            }
            return
        }
        val update = first as AppUpdate
        val context = second as Context
        val error = third as MutableState<String>
        val progress = fourth as MutableState<Int>
        error.value = ""
        progress.value = 0
        val version = update.version
        AnalyticsHelper.reportEvent("update_download_started", mapOf("version" to version))
        val url = update.url
        val checksum = update.sha256
        val onProgress = ValueSetter(13, progress)
        val onError = UiLambda(update, progress, error, 16)
        if (url.isBlank()) {
            onError.invoke("Ссылка на обновление недоступна.")
        } else {
            val manager = context.getSystemService("download") as DownloadManager
            // The timestamp keeps each attempt in its own file.
            val file = File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "lacorn-" + version + "-" + System.currentTimeMillis() + ".apk",
            )
            val downloadId = manager.enqueue(
                DownloadManager.Request(Uri.parse(url))
                    .setTitle("Lacorn " + version)
                    .setDescription("Загрузка обновления")
                    .setMimeType("application/vnd.android.package-archive")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationUri(Uri.fromFile(file)),
            )
            val handler = Handler(Looper.getMainLooper())
            // The poller and the receiver share one flag, so only the first to see the end acts.
            val finished = AtomicBoolean(false)
            val receiverRef = Ref.ObjectRef<Any?>()
            val thread = Thread(
                DownloadPoller(downloadId, manager, context, handler, onError, file, checksum, finished, receiverRef, onProgress),
            )
            val receiver = DownloadCompleteReceiver(
                downloadId, manager, context, handler, onError, file, checksum, finished, receiverRef, onProgress,
            )
            receiverRef.element = receiver
            val filter = IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
            // From API 33 the receiver is registered as exported (2, RECEIVER_EXPORTED).
            context.registerReceiver(receiver, filter, null, null, if (Build.VERSION.SDK_INT >= 33) 2 else 0)
            thread.start()
        }
    }
}
