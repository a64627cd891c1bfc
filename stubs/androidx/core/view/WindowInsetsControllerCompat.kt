// Stand-in for androidx.core.view.WindowInsetsControllerCompat (Google's Maven is not reachable
// here): the members the app calls, handing on to the platform WindowInsetsController (API 30+;
// below that it does nothing).
package androidx.core.view

import android.os.Build
import android.view.View
import android.view.Window

class WindowInsetsControllerCompat(private val window: Window, @Suppress("unused") private val view: View) {
    fun hide(types: Int) {
        if (Build.VERSION.SDK_INT >= 30) window.insetsController?.hide(types)
    }

    fun show(types: Int) {
        if (Build.VERSION.SDK_INT >= 30) window.insetsController?.show(types)
    }

    var systemBarsBehavior: Int
        get() = if (Build.VERSION.SDK_INT >= 30) window.insetsController?.systemBarsBehavior ?: 0 else 0
        set(value) {
            if (Build.VERSION.SDK_INT >= 30) window.insetsController?.systemBarsBehavior = value
        }

    companion object {
        const val BEHAVIOR_DEFAULT = 1
        const val BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE = 2
    }
}
