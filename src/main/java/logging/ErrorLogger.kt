package logging

import android.util.Log

/**
 * Writes failures that are caught and not shown to the user to the log.
 */
object ErrorLogger {
    @JvmStatic
    fun log(error: Throwable) {
        Log.w("Lacorn", error.message ?: error.javaClass.name, error)
    }
}
