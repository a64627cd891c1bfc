package app.host

import android.app.DownloadManager
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.URL
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/**
 * The platform's download service, which Robolectric's DownloadManager lacks (it only records the
 * requests): while the application lives, each request is fetched from its address into its
 * destination file, marked successful (or failed) with its size, and announced by
 * DOWNLOAD_COMPLETE, as the platform does.
 */
object Downloads {
    fun serve() {
        val application = RuntimeEnvironment.getApplication()
        val manager = Shadows.shadowOf(application.getSystemService(DownloadManager::class.java))
        val main = Handler(Looper.getMainLooper())
        Thread({
            var next = 0L
            while (RuntimeEnvironment.getApplication() === application) {
                while (next < manager.requestCount) {
                    val id = next++
                    val request = Shadows.shadowOf(manager.getRequest(id))
                    val bytes = runCatching { URL(request.uri.toString()).openStream().use { it.readBytes() } }.getOrNull()
                    if (bytes != null) File(request.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(bytes)
                    request.totalSize = bytes?.size?.toLong() ?: 0L
                    request.bytesSoFar = request.totalSize
                    request.status = if (bytes != null) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED
                    main.post { application.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)) }
                }
                Thread.sleep(50)
            }
        }, "downloads").apply { isDaemon = true }.start()
    }
}
