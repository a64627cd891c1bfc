// Stand-in for androidx.activity.compose.BackHandler (Google's Maven is not reachable here): while
// in the composition and enabled, a back press on the hosting ComponentActivity runs onBack
// instead of the activity's own back handling.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val activity = LocalContext.current as? ComponentActivity ?: return
    val currentEnabled = rememberUpdatedState(enabled)
    val currentOnBack = rememberUpdatedState(onBack)
    DisposableEffect(activity) {
        val callback: () -> Boolean = { currentEnabled.value.also { if (it) currentOnBack.value() } }
        activity.backCallbacks.addFirst(callback)
        onDispose { activity.backCallbacks.remove(callback) }
    }
}
