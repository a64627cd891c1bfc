// Stand-in for androidx.activity.compose.setContent (Google's Maven is not reachable here): composes
// the content into a headless Compose scene the size of a phone (of a tablet with sw600dp qualifiers, of a television), with LocalContext provided and
// LocalConfiguration giving the scene's size in dp and the activity as LocalNavigationEventDispatcherOwner
// (the headless scene's own is one for the whole process); the scene's focus manager is kept on the activity.
// The desktop Compose posts its delayed UI work (the layout rects' callbacks and defragmenting) to
// skiko's main UI dispatcher, AWT's event thread; here that work runs on the main looper, as
// Android's Compose posts it to the main thread, so it never races the frames drawn there.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import android.content.res.Configuration
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Dispatchers
import android.os.Handler
import android.os.Looper
import java.awt.AWTEvent
import java.awt.EventQueue
import java.awt.Toolkit
import java.awt.event.InvocationEvent

/** A phone screen: 412 x 892 dp at 2.625 pixels per dp. */
const val SCREEN_WIDTH_PX = 1082
const val SCREEN_HEIGHT_PX = 2342
const val SCREEN_DENSITY = 2.625f

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    // A wide screen (a tablet's qualifiers, sw600dp) or a television keeps its size in dp; any other is the phone.
    val television = (resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
    val wide = resources.configuration.smallestScreenWidthDp >= 600 || television
    val widthPx = if (wide) (resources.configuration.screenWidthDp * SCREEN_DENSITY).toInt() else SCREEN_WIDTH_PX
    val heightPx = if (wide) (resources.configuration.screenHeightDp * SCREEN_DENSITY).toInt() else SCREEN_HEIGHT_PX
    val configuration = Configuration(resources.configuration).apply {
        screenWidthDp = (widthPx / SCREEN_DENSITY).toInt()
        screenHeightDp = (heightPx / SCREEN_DENSITY).toInt()
    }
    val wrapped: @Composable () -> Unit = {
        focusManager = LocalFocusManager.current
        CompositionLocalProvider(
            LocalContext provides this, LocalConfiguration provides configuration,
            LocalNavigationEventDispatcherOwner provides this, content = content,
        )
    }
    val scene = composeScene
    if (scene != null) {
        scene.setContent(wrapped)
        return
    }
    val events = Toolkit.getDefaultToolkit().systemEventQueue
    if (events !is MainLooperEvents) events.push(MainLooperEvents)
    composeScene = ImageComposeScene(
        widthPx, heightPx, Density(SCREEN_DENSITY), Dispatchers.Main, wrapped,
    )
}

/** AWT's event queue handing the runnables posted to it (skiko's main UI dispatcher) to the main looper. */
private object MainLooperEvents : EventQueue() {
    override fun dispatchEvent(event: AWTEvent) {
        if (event is InvocationEvent) Handler(Looper.getMainLooper()).post { event.dispatch() } else super.dispatchEvent(event)
    }
}
