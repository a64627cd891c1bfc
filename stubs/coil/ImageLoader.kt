// Stand-in for coil 2's ImageLoader and ImageLoaderFactory (the coil 2 AAR is not served here): the
// loader with the memory and disk caches and options the application configures.
package coil

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.util.ImageLoaderOptions

fun interface ImageLoaderFactory {
    fun newImageLoader(): ImageLoader
}

class ImageLoader private constructor(
    val context: Context,
    private val memoryCacheLazy: Lazy<Any?>?,
    private val diskCacheLazy: Lazy<Any?>?,
    val options: ImageLoaderOptions,
) {
    val memoryCache: MemoryCache? get() = memoryCacheLazy?.value as MemoryCache?
    val diskCache: DiskCache? get() = diskCacheLazy?.value as DiskCache?

    class Builder(context: Context) {
        private val applicationContext = context.applicationContext ?: context
        @JvmField var memoryCache: Lazy<Any?>? = null
        @JvmField var diskCache: Lazy<Any?>? = null
        @JvmField var options: Any = ImageLoaderOptions()

        fun build() = ImageLoader(applicationContext, memoryCache, diskCache, options as ImageLoaderOptions)
    }
}
