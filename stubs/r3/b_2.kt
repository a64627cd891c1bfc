// Shim for the scrambled class r3.b_2 = androidx.core.content.ContextCompat (androidx.core is not
// served here): only the member that built files call.
package r3

import android.content.Context
import android.os.Process

object b_2 {
    /** `ContextCompat.checkSelfPermission(context, permission)`: PERMISSION_GRANTED (0) or DENIED. */
    @JvmStatic
    fun a(context: Context, permission: String): Int = context.checkPermission(permission, Process.myPid(), Process.myUid())
}
