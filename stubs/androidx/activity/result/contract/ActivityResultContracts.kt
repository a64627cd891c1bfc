// Stand-in for androidx.activity.result.contract (Google's Maven is not reachable here): the
// permission request contract, started through the platform's requestPermissions.
package androidx.activity.result.contract

import android.app.Activity
import android.content.pm.PackageManager

abstract class ActivityResultContract<I, O> {
    abstract fun launch(activity: Activity, requestCode: Int, input: I)
    abstract fun parsePermissionResult(grantResults: IntArray): O
}

object ActivityResultContracts {
    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun launch(activity: Activity, requestCode: Int, input: String) {
            activity.requestPermissions(arrayOf(input), requestCode)
        }

        override fun parsePermissionResult(grantResults: IntArray): Boolean =
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
    }
}
