// Stand-in for coil 2's AsyncImage composable (coil-compose; the coil 2 AAR is not served here):
// loads the image from its URL off the main thread, decodes it with the platform's BitmapFactory
// and draws it; until then, or when it can't be loaded, the box stays empty.
package coil.compose

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val image by produceState<ImageBitmap?>(null, model) {
        value = withContext(Dispatchers.IO) { load(model?.toString()) }
    }
    val loaded = image
    if (loaded != null) {
        Image(loaded, contentDescription, modifier, contentScale = contentScale)
    } else {
        Box(modifier)
    }
}

private fun load(url: String?): ImageBitmap? {
    if (url.isNullOrBlank()) return null
    return try {
        val bytes = URL(url).openStream().use { it.readBytes() }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val width = bitmap.width
        val height = bitmap.height
        if (width <= 0 || height <= 0) return null
        val argb = IntArray(width * height)
        bitmap.getPixels(argb, 0, width, 0, 0, width, height)
        // Skia's N32 on little-endian hosts is BGRA in memory, which is an ARGB int's byte order.
        val pixels = ByteArray(argb.size * 4)
        for (i in argb.indices) {
            val c = argb[i]
            pixels[i * 4] = c.toByte()
            pixels[i * 4 + 1] = (c shr 8).toByte()
            pixels[i * 4 + 2] = (c shr 16).toByte()
            pixels[i * 4 + 3] = (c ushr 24).toByte()
        }
        val skia = org.jetbrains.skia.Bitmap()
        // getPixels gives colours with straight (unpremultiplied) alpha.
        skia.allocPixels(org.jetbrains.skia.ImageInfo.makeN32(width, height, org.jetbrains.skia.ColorAlphaType.UNPREMUL))
        skia.installPixels(pixels)
        skia.asComposeImageBitmap()
    } catch (e: Exception) {
        null
    }
}
