// Stand-in for androidx.compose.ui.viewinterop.AndroidView (Android-only; the app's Compose here is
// the desktop one, which can't host an android.view.View): the view is made once from the current
// Context and kept up to date as on Android, and the composition shows a plain dark box of the
// modifier's size in its place.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember(context) { factory(context) }
    SideEffect { update(view) }
    Box(modifier.background(Color(0xFF101820)))
}
