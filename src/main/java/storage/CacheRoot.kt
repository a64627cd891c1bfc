package storage

import java.io.File

/**
 * The image cache's folder inside the app's cache folder.
 */
fun File.cacheRoot(): File = resolve("image_cache")
