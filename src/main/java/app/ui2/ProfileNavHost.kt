/*
 * Shows the screen for the current destination below the top bar. The content crossfades whenever
 * the destination state changes. The navigator, layout mode, profile, activity result, exit flag
 * and message states are all handed through to the content for the chosen destination.
 */
package app.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.action.Navigator
import app.ui.Destination
import org.json.JSONObject

@Composable
public fun ProfileNavHost(innerPadding: PaddingValues, destination: MutableState<Destination>, navController: Navigator, compact: Boolean, profile: MutableState<JSONObject?>, activityResult: MutableState<String?>, canExit: MutableState<Boolean?>, message: MutableState<String>) {
    // Only the top inset of the scaffold padding is applied, so the content fills the rest of the
    // box.
    Box(modifier = Modifier.padding(top = innerPadding.calculateTopPadding()).fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The destination value is the animation target. Each change fades the old screen out
        // while the new one fades in, and the label names this transition.
        AnimatedContent(
            targetState = destination.value,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "destination"
        ) { target ->
            DestinationContent(target, navController, compact, profile, activityResult, canExit, message)
        }
    }
}
