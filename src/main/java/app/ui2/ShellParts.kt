package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import shim.runIn

// The wide screen's shell (LiquidBackgroundContent2): the rail of the dock's sections (ProfileItemContent kind 0) beside a
// Scaffold of the header, the dock and the shown section's content.

/**
 * The Scaffold's body: the shown section's content (TabContentLambda, whose handlers store into the
 * title, feature, profile and dialog states), each section's saved state kept by [holder] while
 * another shows. [railShown]: the sections are on the rail, not in the bottom bar.
 */
class ScreenBodyContent(
    private val sectionState: MutableState<Any?>, private val holder: SaveableStateHolder, val railShown: Boolean,
    private val titleState: MutableState<Any?>, private val featureState: MutableState<Any?>, private val profileState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int): Unit = runIn<Unit>(composer) {
        val section = sectionState.value as MenuSection
        Box(Modifier.fillMaxSize().padding(padding).consumeWindowInsets(padding)) {
            holder.SaveableStateProvider(section.name) {
                TabContentLambda(section, MotionUtils.areAnimationsEnabled(), titleState, featureState, profileState, dialogState).invoke(currentComposer, 0)
            }
        }
    }
}
