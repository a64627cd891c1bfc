package app.ui2

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import app.ui.UiLambda
import java.io.File
import java.security.MessageDigest
import kotlin.jvm.internal.Ref

/**
 * The end of an update download (DownloadPoller and DownloadCompleteReceiver start it on its own
 * thread, whichever sees the success first): the completion receiver is unregistered; a file whose
 * SHA-256 differs from [checksum] (AppUpdate.sha256) is deleted and refused through [onError];
 * otherwise [onProgress] gets 100 and, on the main thread, the APK goes to the package installer,
 * or, while this app may not install packages, is kept as the pending APK that MainActivity
 * installs on resume, and the user is sent to the setting that allows it.
 */
class UpdateInstallTask(
    private val handler: Handler,
    private val file: File,
    private val checksum: String,
    private val downloadManager: DownloadManager,
    private val downloadId: Long,
    private val onError: UiLambda,
    private val onProgress: ValueSetter?,
    private val context: Context,
    private val receiverHolder: Ref.ObjectRef<*>,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (receiverHolder.element as BroadcastReceiver?)?.let { runCatching { context.unregisterReceiver(it) } }
        (receiverHolder as Ref.ObjectRef<Any?>).element = null
        val digest = runCatching {
            MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
        }.getOrNull()
        if (digest == null || !digest.equals(checksum.trim(), ignoreCase = true)) {
            file.delete()
            handler.post { onError.invoke("Файл обновления повреждён: контрольная сумма не совпадает.") }
            return
        }
        handler.post {
            onProgress?.invoke(100)
            if (context.packageManager.canRequestPackageInstalls()) {
                context.installApk(file)
            } else {
                context.getSharedPreferences("lacorn_update_installer", Context.MODE_PRIVATE).edit().putString("pending_apk", file.absolutePath).apply()
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
        }
    }
}
