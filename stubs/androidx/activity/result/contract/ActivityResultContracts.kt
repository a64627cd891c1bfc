// Stand-in for androidx.activity.result.contract (Google's Maven is not reachable here): the
// permission request contract, started through the platform's requestPermissions, and the
// document picker, started with ACTION_OPEN_DOCUMENT for a result.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

abstract class ActivityResultContract<I, O> {
    abstract fun launch(activity: Activity, requestCode: Int, input: I)
    open fun parsePermissionResult(grantResults: IntArray): O = throw UnsupportedOperationException()
    open fun parseResult(resultCode: Int, intent: Intent?): O = throw UnsupportedOperationException()
}

object ActivityResultContracts {
    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun launch(activity: Activity, requestCode: Int, input: String) {
            activity.requestPermissions(arrayOf(input), requestCode)
        }

        override fun parsePermissionResult(grantResults: IntArray): Boolean =
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
    }

    /** Picks documents of the given MIME types; the result is their addresses (none when cancelled). */
    class OpenMultipleDocuments : ActivityResultContract<Array<String>, List<Uri>>() {
        override fun launch(activity: Activity, requestCode: Int, input: Array<String>) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, input).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).setType("*/*")
            activity.startActivityForResult(intent, requestCode)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
            if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
            val clip = intent.clipData
            return if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(intent.data)
        }
    }
}
