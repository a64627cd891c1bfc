// Stand-in for coil 2's DiskCache (the coil 2 AAR is not served here): a folder of cached files with
// a byte budget.
package coil.disk

import java.io.File

class DiskCache private constructor(val directory: File, val maxSize: Long) {
    class Builder {
        private var directory: File? = null
        private var maxSize = 250L * 1024 * 1024

        fun directory(directory: File): Builder = apply { this.directory = directory }
        fun maxSizeBytes(size: Long): Builder = apply { maxSize = size }
        fun build() = DiskCache(checkNotNull(directory) { "directory == null" }.also { it.mkdirs() }, maxSize)
    }
}
