// Shim for coil 2's file facade coil.util.-Utils (Utils.kt), scrambled to d8.e_2: coil 2 is not
// served here (stubs/coil stands in for it) and Java can't name the `-Utils` facade. Only the field
// that built files read.
package d8

import android.graphics.Bitmap
import android.os.Build

object e_2 {
    /** coil's VALID_TRANSFORMATION_CONFIGS: the bitmap configs a transformation may produce. */
    @JvmField
    val a: Array<Bitmap.Config> = if (Build.VERSION.SDK_INT >= 26) {
        arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    } else {
        arrayOf(Bitmap.Config.ARGB_8888)
    }
}
