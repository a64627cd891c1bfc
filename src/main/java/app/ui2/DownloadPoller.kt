/*
 * Polls DownloadManager in a blocking loop for one download id and posts byte progress to the
 * handler until the row reports success or failure, or disappears. On success it starts an
 * UpdateInstallTask on a new thread and passes along the file, callback, listener and receiver
 * holder. On failure it unregisters the receiver stored in receiverHolder and posts an error text
 * to the callback. The shared finished flag is set on both outcomes.
 */
package app.ui2

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.os.Handler
import app.ui.UiLambda
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

// Polls the download every 350 ms, posting progress until it succeeds or fails.
class DownloadPoller(
    val downloadId: Long,
    val downloadManager: DownloadManager,
    val context: Context,
    val handler: Handler,
    val callback: UiLambda,
    val file: File,
    val fileName: String,
    val finished: AtomicBoolean,
    val receiverHolder: Ref.ObjectRef<Any?>,
    val listener: ValueSetter?
) : Runnable {

    /**
     * Loops until a return ends the method, so a status other than success or failure keeps it
     * polling. Thread.sleep blocks the caller, so run belongs on a background thread.
     */
    override fun run() {
        while (true) {
            // The query is rebuilt on every pass. An empty cursor means the download row was
            // cancelled or removed, which is reported as a failure.
            val query = DownloadManager.Query().setFilterById(downloadId)
            // If query returns null, the block is skipped and the loop only sleeps and queries
            // again.
            downloadManager.query(query)?.use { cursor ->
                if (!cursor.moveToFirst()) {
                    fail()
                    return
                }
                val progress = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                
                // Progress is posted only once the total size is positive. For example, 512 of
                // 2048 bytes posts (512, 2048).
                if (total > 0L) {
                    handler.post(DownloadProgressUpdate(listener, progress, total))
                }
                
                when (status) {
                    // 8 is DownloadManager.STATUS_SUCCESSFUL.
                    8 -> {
                        // The compareAndSet lets only the first holder of the shared flag start
                        // the install task, so a second success report cannot launch a duplicate.
                        if (finished.compareAndSet(false, true)) {
                            Thread(UpdateInstallTask(handler, file, fileName, downloadManager, downloadId, callback, listener, context, receiverHolder)).start()
                        }
                        return
                    }
                    // 16 is DownloadManager.STATUS_FAILED. Pending, running and paused rows reach
                    // the sleep and are polled again.
                    16 -> {
                        fail()
                        return
                    }
                }
            }
            Thread.sleep(350L)
        }
    }

    /**
     * Marks the download as finished, drops the receiver and reports the failure on the handler's
     * thread.
     */
    private fun fail() {
        finished.set(true)
        (receiverHolder.element as BroadcastReceiver?)?.let {
            // runCatching swallows the exception unregisterReceiver throws for a receiver that is
            // not registered.
            runCatching { context.unregisterReceiver(it) }
        }
        receiverHolder.element = null
        // SwitchRunnable kind 24, whose class is left out of the build.
        handler.post { callback.invoke("Не удалось скачать обновление. Проверьте подключение и повторите.") }
    }
}
