package app.ui2

/** Hands the update download's progress, in percent of [total] bytes, to [listener] (DownloadPoller posts it). */
class DownloadProgressUpdate(private val listener: ValueSetter?, private val progress: Long, private val total: Long) : Runnable {
    override fun run() {
        listener?.invoke((progress * 100 / total).toInt())
    }
}
