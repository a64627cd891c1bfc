/*
 * Composes a label under AppTheme.AppIcon in an ImageComposeScene and reads the text color the
 * label actually resolves to. The test then flips EnabledState.enabledState, forces recomposition,
 * and checks that the color follows the other scheme.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's theme (AppTheme.AppIcon) as compiled-form bodies below it see it. */
@RunWith(RobolectricTestRunner::class)
class AppThemeTest {
    /**
     * Collects every node that has Text from the unmerged semantics tree, requires exactly one,
     * and asks that node for its TextLayoutResult. The style in the layout input is the fully
     * resolved one, so its color is the color that was drawn.
     */
    private fun ImageComposeScene.textColor(): Color {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.Text) != null) nodes += node
            node.children.forEach(::walk)
        }
        semanticsOwners.forEach { walk(it.unmergedRootSemanticsNode) }
        val results = mutableListOf<TextLayoutResult>()
        nodes.single().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        return results.single().layoutInput.style.color
    }

    @Test
    fun labelTakesOnSurfaceOfTheSchemeTheThemeChose() {
        val scene = ImageComposeScene(400, 200) {
            // The composer and a 0 are passed to the body by hand instead of calling it as a
            // composable.
            val label: @Composable () -> Unit = { LabelText("Все", false).invoke(currentComposer, 0) }
            CompositionLocalProvider(s0.z2_2.content provides label) {
                AppTheme.AppIcon(false, currentComposer, 48)
            }
        }
        try {
            // Dark mode is on at start: the dark scheme's onSurface, not the default light scheme's.
            scene.render()
            // Checked twice: once against a fixed color literal and once against the value the
            // theme object holds.
            assertEquals(Color(0xFFF8FAFF), scene.textColor())
            assertEquals(AppTheme.darkColorScheme.q, scene.textColor().value.toLong())
            // Turning it off recomposes the theme, and the label gets the light scheme's onSurface.
            EnabledState.enabledState.value = false
            // Delivers the snapshot write to observers so that the scene sees the change before
            // the next render.
            Snapshot.sendApplyNotifications()
            // Renders at a later frame time (16 ms, given in nanoseconds) so that the
            // recomposition runs.
            scene.render(16_000_000L)
            assertEquals(Color(0xFF11141B), scene.textColor())
        } finally {
            // Restored in finally, so a failed assert does not leave the flag off for other tests.
            EnabledState.enabledState.value = true
            scene.close()
        }
    }
}
