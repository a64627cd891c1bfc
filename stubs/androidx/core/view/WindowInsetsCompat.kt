// Stand-in for androidx.core.view.WindowInsetsCompat (Google's Maven is not reachable here): only
// the inset type masks the app calls, taken from the platform WindowInsets.Type (API 30+).
package androidx.core.view

import android.view.WindowInsets

class WindowInsetsCompat private constructor() {
    class Type private constructor() {
        companion object {
            @JvmStatic
            fun systemBars(): Int = WindowInsets.Type.systemBars()
        }
    }
}
