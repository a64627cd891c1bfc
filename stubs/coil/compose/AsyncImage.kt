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
import androidx.compose.ui.graphics.asImageBitmap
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
        if (bitmap.width <= 0 || bitmap.height <= 0) return null
        bitmap.asImageBitmap()
    } catch (e: Exception) {
        null
    }
}
