// Stand-in for androidx.core.content.FileProvider (Google's Maven is not reachable here): only
// getUriForFile, the content:// address under the authority for a file of the app's own external
// files folder (its path there under "external_files", as a paths entry of that name gives it), or
// for another file its name; no provider serves it here.
package androidx.core.content

import android.content.Context
import android.net.Uri
import java.io.File

open class FileProvider {
    companion object {
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri {
            val root = context.getExternalFilesDir(null)?.canonicalFile
            val path = root?.let { file.canonicalFile.relativeToOrNull(it)?.invariantSeparatorsPath } ?: file.name
            return Uri.Builder().scheme("content").authority(authority).appendPath("external_files").appendEncodedPath(path).build()
        }
    }
}
