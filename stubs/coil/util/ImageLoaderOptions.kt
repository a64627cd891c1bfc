// Stand-in for coil 2's internal coil.util.ImageLoaderOptions (the coil 2 AAR is not served here).
package coil.util

class ImageLoaderOptions(
    @JvmField val addLastModifiedToFileCacheKey: Boolean = true,
    @JvmField val networkObserverEnabled: Boolean = true,
    @JvmField val respectCacheHeaders: Boolean = true,
    @JvmField val bitmapFactoryMaxParallelism: Int = 4,
    @JvmField val bitmapFactoryExifOrientationPolicy: Int = 1,
)
