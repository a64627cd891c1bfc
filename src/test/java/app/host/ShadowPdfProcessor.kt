package app.host

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.awt.image.BufferedImage
import java.io.FileInputStream
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.ImageType
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The platform's PDF engine (pdfium, behind the hidden PdfProcessor), which Robolectric lacks: the
 * platform's PdfRenderer runs its own code as on a device, while the document is read, measured and
 * drawn into the page's bitmap by PDFBox. Registered for every test and the start in
 * robolectric.properties.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class ShadowPdfProcessor {
    private var document: PDDocument? = null

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        document = Loader.loadPDF(FileInputStream(input.fileDescriptor).readBytes())
    }

    @Implementation
    fun getNumPages(): Int = document!!.numberOfPages

    @Implementation
    fun getPageWidth(index: Int): Int = document!!.getPage(index).mediaBox.width.toInt()

    @Implementation
    fun getPageHeight(index: Int): Int = document!!.getPage(index).mediaBox.height.toInt()

    @Implementation
    fun retainPage(index: Int) {}

    @Implementation
    fun releasePage(index: Int) {}

    @Implementation
    fun ensurePdfDestroyed() {
        document?.close()
        document = null
    }

    /** Draws page [index] over the bitmap's pixels, scaled to fill it (no clip or transform, as the app asks). */
    @Implementation
    fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormFields: Boolean) {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
        image.setRGB(0, 0, width, height, pixels, 0, width)
        val page = PDFRenderer(document).renderImage(index, width / getPageWidth(index).toFloat(), ImageType.ARGB)
        val graphics = image.createGraphics()
        graphics.drawImage(page, 0, 0, width, height, null)
        graphics.dispose()
        image.getRGB(0, 0, width, height, pixels, 0, width)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    }
}
