/*
 * A suspend function object whose work is chosen by the integer kind fixed at construction, with
 * invoke casting the untyped receiver, arg1 and arg2 slots to what that branch needs. Kind 0
 * launches two undispatched coroutines in the scope passed to invoke, kind 1 calls d on the passed
 * value, and kind 2 forwards three states to StateSync.sync. Kind 3 caches a book's PDF in the app
 * cache directory and opens a PdfRenderer on it, yielding null on any failure. Any other kind
 * probes a URL with an HTTP GET and returns the final, fallback or original URL string.
 */
package app.ui

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import books.Book
import books.StateSync
import app.ui.s0_2
import app.ui.t1_2
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * A slot that does not fit its branch's cast only fails inside invoke, as a ClassCastException,
 * not at construction.
 */
class BookDownloader private constructor(val kind: Int, val receiver: Any?, val arg1: Any?, val arg2: Any?) : suspend (Any?) -> Any? {

    /**
     * Leaves arg1 null; only branch 2 reads arg1, so this constructor suits every other kind.
     */
    constructor(receiver: Any?, arg2: Any?, kind: Int) : this(kind, receiver, null, arg2)

    /**
     * Fixes kind to 2; the first parameter lands in arg1 and the second in receiver, the reverse
     * of their order in the primary constructor.
     */
    constructor(arg1: MutableState<Any?>, receiver: MutableState<Any?>, arg2: MutableIntState) : this(2, receiver, arg1, arg2)

    override suspend fun invoke(value: Any?): Any? {
        when (kind) {

            0 -> {
                val scope = value as CoroutineScope
                val node = receiver as androidx.compose.ui.input.pointer.PointerInputScope
                val state = arg2 as t1_2
                // UNDISPATCHED runs each block on the calling thread up to its first suspension,
                // so both children have started before invoke returns; only the second Job is
                // returned.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = s0_2(node, state, null, 1) as suspend CoroutineScope.() -> Unit)
                return scope.launch(start = CoroutineStart.UNDISPATCHED, block = s0_2(node, state, null, 2) as suspend CoroutineScope.() -> Unit);
            }
            1 -> {
                (value as j4.b_2).d(receiver as j4.d_2, arg2 as Long);
            }
            2 -> {
                StateSync.sync(arg1 as MutableState<Any?>, receiver as MutableState<Any?>, arg2 as MutableIntState);
            }
            3 -> {
                val context = receiver as Context
                val book = arg2 as Book
                try {
                    // The name depends only on book.id, so once a file exists later calls skip the
                    // network and reuse it.
                    val outFile = File(context.cacheDir, "book-${book.id}.pdf")
                    if (!outFile.exists()) {
                        try {
                            URL(book.pdfUrl).openStream().use { input -> outFile.outputStream().use { output -> input.copyTo(output) } }
                        } catch (t: Throwable) {
                            // Drop a partial download so it is not reused as the cached copy
                            outFile.delete()
                            throw t
                        }
                    }
                    val pfd = ParcelFileDescriptor.open(outFile, ParcelFileDescriptor.MODE_READ_ONLY)
                    try {
                        // On success the renderer takes over the descriptor; if its constructor
                        // throws, the descriptor is closed so it does not leak.
                        return PdfRenderer(pfd);
                    } catch (t: Throwable) {
                        pfd.close()
                        throw t
                    }
                } catch (t: Throwable) {
                    // Download errors, open errors and the rethrows above all end here, so a
                    // caller cannot tell a network failure from an unreadable PDF.
                    return null
                }
            }
            else -> {
                // These casts sit outside the try, so a null or non-String slot throws instead of
                // returning fUrl.
                var fUrl = receiver as String
                var referer = arg2 as String
                try {
                    var url = URL(fUrl)
                    var conn = (url.openConnection() as HttpURLConnection).apply {
                        instanceFollowRedirects = true
                        connectTimeout = 8000
                        readTimeout = 8000
                        requestMethod = "GET"
                        setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 14; Android TV) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0.0.0 Safari/537.36")
                        if (referer.isNotBlank()) setRequestProperty("Referer", referer)
                    }

                    // On an error status from the primary host, use the same URL on the fallback host
                    try {
                        // Reading responseCode sends the request; with redirects followed,
                        // conn.url then holds the last location reached, each step bounded by the
                        // 8000 ms timeouts.
                        val code = conn.responseCode
                        val finalUrl = conn.url.toString()
                        // Example: a 404 from the primary host swaps only the authority, keeping
                        // path and query; an error status from any other host still returns
                        // finalUrl.
                        if (code >= 400 && Uri.parse(fUrl).host == "primary.example") {
                            val altUrl = Uri.parse(fUrl).buildUpon().authority("fallback.example").build().toString()
                            return altUrl;
                        }
                        return finalUrl;
                    } finally { conn.disconnect() }
                } catch (t: Throwable) { return fUrl }
            }
        }
        // Branches 1 and 2 fall through to here and return Unit.
        return Unit
    }
}
