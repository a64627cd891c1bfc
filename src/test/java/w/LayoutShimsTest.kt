package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The row and column measure-policy shims and the remembered composable lambda shim, composed. */
@RunWith(RobolectricTestRunner::class)
class LayoutShimsTest {
    /** Composes content once and returns the bounds of each text by its text. */
    private fun bounds(content: @Composable () -> Unit): Map<String, Rect> {
        val scene = ImageComposeScene(400, 200, content = content)
        try {
            scene.render()
            val out = mutableMapOf<String, Rect>()
            fun walk(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.let { out[it.joinToString(" ")] = node.boundsInRoot }
                node.children.forEach(::walk)
            }
            scene.semanticsOwners.forEach { walk(it.unmergedRootSemanticsNode) }
            return out
        } finally {
            scene.close()
        }
    }

    @Test
    fun rowPolicyPlacesChildrenSideBySide() {
        val b = bounds {
            val policy = u1_2.a(Arrangement.spacedBy(10.dp), Alignment.Top, currentComposer, 0)
            Layout(content = { Text("A"); Text("B") }, measurePolicy = policy)
        }
        assertEquals(b.getValue("A").top, b.getValue("B").top)
        assertEquals(b.getValue("A").right + 10f, b.getValue("B").left)
    }

    @Test
    fun columnPolicyStacksChildren() {
        val b = bounds {
            val policy = u_2.a(Arrangement.spacedBy(4.dp), Alignment.Start, currentComposer, 0)
            Layout(content = { Text("A"); Text("B") }, measurePolicy = policy)
        }
        assertEquals(b.getValue("A").left, b.getValue("B").left)
        assertEquals(b.getValue("A").bottom + 4f, b.getValue("B").top)
    }

    @Test
    fun rememberedLambdaRunsItsBlock() {
        // A compiled-form composable block: (Composer, changed) -> Unit.
        val block: @Composable () -> Unit = { Text("inside") }
        val b = bounds {
            val lambda: ComposableLambda = g1.h_2.d(42, block, currentComposer)
            @Suppress("UNCHECKED_CAST")
            (lambda as (Composer, Int) -> Unit).invoke(currentComposer, 0)
        }
        assertTrue(b.containsKey("inside"))
    }
}
