// Stand-in for runtime-saveable's SaveableStateHolderImpl (androidx.compose.runtime.saveable, private
// in Compose 1.13), under the invented name app.state.SaveableRegistry that the app's copies of its
// DisposableEffect bodies use (app/ui/UiLambda.kt tag 5, app/action/TaskRunnable.kt kind 0): only the
// two maps they touch.
package app.state

import androidx.compose.runtime.saveable.SaveableStateRegistry

class SaveableRegistry(
    /** savedStates: what the registry of each key saved when it left the composition. */
    @JvmField val savedValues: MutableMap<Any?, Map<String, List<Any?>>> = mutableMapOf(),
) {
    /** registries: the registry of each key now in the composition. */
    @JvmField val entries: MutableMap<Any?, SaveableStateRegistry> = mutableMapOf()
}
