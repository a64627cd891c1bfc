/*
 * Listens for download-complete broadcasts and, for the one download it was built for, starts an
 * UpdateInstallTask on a new thread with all its constructor values. startedFlag is the only state
 * it changes: once it is set, later broadcasts for the same id do nothing, and a caller sharing
 * the flag can keep the task from starting.
 */
package app.ui2

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import app.ui.UiLambda
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class DownloadCompleteReceiver(
    private val downloadId: Long,
    private val downloadManager: DownloadManager,
    private val context: Context,
    private val handler: Handler,
    private val completionCallback: UiLambda,
    private val outputFile: File,
    private val fileName: String,
    private val startedFlag: AtomicBoolean,
    private val holder: Ref.ObjectRef<*>,
    private val completionAction: ValueSetter
) : BroadcastReceiver() {
    override fun onReceive(receiverContext: Context, intent: Intent) {
        // A broadcast without the id extra reads as -1 and is dropped unless downloadId is itself
        // -1.
        val receivedId = intent.getLongExtra("extra_download_id", -1L)
        if (receivedId != downloadId) {
            return
        }
        // Only the first broadcast for this download starts the install task.
        if (!startedFlag.compareAndSet(false, true)) {
            return
        }
        Thread(
            UpdateInstallTask(
                handler,
                outputFile,
                fileName,
                downloadManager,
                downloadId,
                completionCallback,
                completionAction,
                context,
                holder
            )
        ).start()
    }
}
