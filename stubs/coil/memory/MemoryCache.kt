// Stand-in for coil 2's MemoryCache (the coil 2 AAR is not served here): its byte budget, a share of
// the memory the runtime may use.
package coil.memory

import android.content.Context

class MemoryCache private constructor(val maxSize: Long) {
    class Builder(private val context: Context) {
        private var percent = 0.25

        fun maxSizePercent(percent: Double): Builder = apply { this.percent = percent }
        fun build() = MemoryCache((Runtime.getRuntime().maxMemory() * percent).toLong())
    }
}
