package app.host

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import java.io.File
import java.net.URLConnection
import org.robolectric.Robolectric
import org.robolectric.Shadows

/**
 * The system's document picker, which Robolectric doesn't have: [answer] gives the picker request
 * the activity started last (an ACTION_OPEN_DOCUMENT or ACTION_GET_CONTENT for a result) the file
 * as its result, a content:// address whose name, size and type [Files] answers and whose bytes
 * the content resolver reads from the file, as a document provider serves them.
 */
object Picker {
    const val AUTHORITY = "app.host.picked"
    private var registered = false

    fun answer(activity: Activity, file: File) {
        require(file.isFile) { "no file $file" }
        if (!registered) Robolectric.setupContentProvider(Files::class.java, AUTHORITY).also { registered = true }
        val shadow = Shadows.shadowOf(activity)
        val request = generateSequence { shadow.nextStartedActivityForResult }
            .firstOrNull { it.intent.action == Intent.ACTION_OPEN_DOCUMENT || it.intent.action == Intent.ACTION_GET_CONTENT }
            ?: error("the app started no picker")
        val uri = Uri.Builder().scheme("content").authority(AUTHORITY).path(file.absolutePath).build()
        // The bytes go through the resolver's stream supplier: closing a ParcelFileDescriptor needs
        // java.io opened to Robolectric on this JDK.
        Shadows.shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /** Describes the files under their absolute paths. */
    class Files : ContentProvider() {
        override fun onCreate() = true

        private fun file(uri: Uri) = File(uri.path!!)

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("_display_name", "_size")).apply { addRow(arrayOf<Any>(file(uri).name, file(uri).length())) }

        override fun getType(uri: Uri): String = URLConnection.guessContentTypeFromName(file(uri).name) ?: "application/octet-stream"

        override fun insert(uri: Uri, values: ContentValues?): Uri? = null

        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
