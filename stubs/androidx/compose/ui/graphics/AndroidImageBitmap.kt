// Stand-in for Compose UI's Android-only Bitmap.asImageBitmap() (AndroidImageBitmap.android.kt; the
// desktop Compose here has none): the platform bitmap's pixels copied into a skia bitmap.
package androidx.compose.ui.graphics

import android.graphics.Bitmap

fun Bitmap.asImageBitmap(): ImageBitmap {
    val argb = IntArray(width * height)
    getPixels(argb, 0, width, 0, 0, width, height)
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
    return skia.asComposeImageBitmap()
}
