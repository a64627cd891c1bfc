// Stand-in for androidx.activity.ComponentActivity (Google's Maven is not reachable here): an
// Activity with the activity-result API (permissions and results), the composition's back
// handlers, the Compose scene that setContent composes into and its focus manager. A back press
// goes first to the scene's open dialogs and popups, as their windows take it first on a device.
package androidx.activity

import android.app.Activity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.ui.ImageComposeScene
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.navigationevent.NavigationEventInput

open class ComponentActivity : Activity(), NavigationEventDispatcherOwner {
    private val resultCallbacks = mutableMapOf<Int, Pair<ActivityResultContract<*, *>, ActivityResultCallback<*>>>()

    /** The headless scene that setContent composes into; the host renders and drives it. */
    var composeScene: ImageComposeScene? = null

    /**
     * The scene's focus manager (set by setContent): the host moves the focus with it for the
     * D-pad keys the content leaves unconsumed, as the platform's Compose view does on a device.
     */
    var focusManager: androidx.compose.ui.focus.FocusManager? = null

    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> {
        val requestCode = resultCallbacks.size + 1
        resultCallbacks[requestCode] = contract to callback
        return ActivityResultLauncher { input -> contract.launch(this, requestCode, input) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        val (contract, callback) = resultCallbacks[requestCode] ?: return
        @Suppress("UNCHECKED_CAST")
        (callback as ActivityResultCallback<Any?>).onActivityResult(contract.parseResult(resultCode, data))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val (contract, callback) = resultCallbacks[requestCode] ?: return
        @Suppress("UNCHECKED_CAST")
        (callback as ActivityResultCallback<Any?>).onActivityResult(contract.parsePermissionResult(grantResults))
    }

    /** Back handlers of the composition (BackHandler), the latest added first. */
    val backCallbacks = ArrayDeque<() -> Boolean>()

    /**
     * The activity's navigation-event dispatcher (setContent provides it to the composition): an open
     * Dialog or Popup that dismisses on back registers there. The back input reaches it as desktop
     * Compose's Escape key (BackNavigationEventInput) does.
     */
    override val navigationEventDispatcher = NavigationEventDispatcher()
    private val sceneBack = SceneBackInput().also { navigationEventDispatcher.addInput(it) }

    private class SceneBackInput : NavigationEventInput() {
        private var taken = false
        override fun onHasEnabledHandlersChanged(hasEnabledHandlers: Boolean) { taken = hasEnabledHandlers }
        /** True when an open dialog or popup took the back press. */
        fun back() = taken.also { if (it) dispatchOnBackCompleted() }
    }

    /** Back goes to the scene's open dialog or popup, else to the latest enabled BackHandler; without one, the activity handles it. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!sceneBack.back() && backCallbacks.none { it() }) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        composeScene?.close()
        composeScene = null
        super.onDestroy()
    }
}
