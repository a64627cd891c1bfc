/*
 * Builds one of two Coil image caches for the application when invoked. Kind 0 yields a memory
 * cache sized as a fraction of memory, and any other kind yields a disk cache stored under the app
 * cache directory's cacheRoot. Both budgets are cut when the device reports a television UI mode.
 */
package app.ui2

import android.content.res.Configuration
import app.nornenor.android.LacornApplication
import coil.disk.DiskCache
import coil.memory.MemoryCache
import storage.cacheRoot

class DiskCacheFactory(
    private val app: LacornApplication,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val context = app
                // Masking uiMode keeps only the device-type bits, so night-mode flags cannot
                // change the comparison. A TV gets 7% instead of 16%.
                val modeType = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
                return MemoryCache.Builder(context)
                    .maxSizePercent(if (modeType == Configuration.UI_MODE_TYPE_TELEVISION) 0.07 else 0.16)
                    .build()
            }
            else -> {
                val context = app
                val modeType = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
                // The disk budget is 32 MiB (33,554,432 bytes) on a television and 96 MiB
                // (100,663,296 bytes) otherwise.
                return DiskCache.Builder()
                    .directory(context.cacheDir.cacheRoot())
                    .maxSizeBytes(if (modeType == Configuration.UI_MODE_TYPE_TELEVISION) 32 * 1024 * 1024L else 96 * 1024 * 1024L)
                    .build()
            }
        }
    }
}
