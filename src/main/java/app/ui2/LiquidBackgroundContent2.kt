/*
 * Lays out a full-size node that holds an optional rail and one call receiving three composable
 * parts built from shared state holders. When isVisible is true, a 104 dp wide, full-height
 * GlassSurface wraps ProfileItemContent with alphaState. The call on s0.k5_2 then gets
 * TopBarContent, SectionRenderer and ScreenBodyContent, each wrapped by g1.h_2.d under a fixed
 * key, plus containerColor. The constructor's state holders are only forwarded to those parts;
 * this class itself reads only isVisible.
 */
package app.ui2
import androidx.compose.foundation.layout.ColumnScope

import app.ui.TopBarContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.saveable.SaveableStateHolder

class LiquidBackgroundContent2(
    private val isVisible: Boolean,
    private val alphaState: MutableState<Any?>,
    private val contentState: MutableState<Any?>,
    private val indexState: MutableIntState,
    private val selectedState: MutableState<Any?>,
    palette: SaveableStateHolder,
    private val flagState: MutableState<Any?>,
    private val visibilityState: MutableState<Any?>
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Kept only to be passed to ScreenBodyContent.
     */
    private val palette: SaveableStateHolder = palette

    /**
     * The rail shows only when isVisible is true, and the same flag goes to the bottom bar (SectionRenderer selector 1, the dock) and
     * ScreenBodyContent, so all three see one value.
     */
    override fun invoke(boxScope: ColumnScope, composer: Composer, flags: Int) {
        // The whole layout is skipped when shouldExecute returns false, which happens when the
        // 0x11 bits of flags equal 16 and the composer allows skipping.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // Row holding the optional glass rail and the scaffold
            val fillModifier = Modifier.fillMaxSize()
            val rowPolicy = w.u1_2.a(Arrangement.Start, Alignment.Top, composer, 0)
            val rowKey = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(fillModifier)
            val nodeFactory = m2.g_2.b
            composer.startReusableNode()
            // A new node is created only while inserting; otherwise the existing one is reused and
            // updated by the setters below.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            v0.f_2.F(m2.g_2.f, rowPolicy, composer)
            v0.f_2.F(m2.g_2.e, rowLocals, composer)
            v0.f_2.F(m2.g_2.g, rowKey, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, rowModifier, composer)

            if (isVisible) {
                // The two branches use distinct group keys, so toggling isVisible replaces the
                // rail's group rather than reusing it. The empty else group keeps the group
                // structure paired in both states.
                composer.startReplaceGroup(111067155)
                ColorTokens.GlassSurface(
                    Modifier.fillMaxHeight(1.0f).width(104f.dp),
                    0,
                    null,
                    g1.h_2.d(1460038970, ProfileItemContent(0, alphaState), composer),
                    composer,
                    3126,
                    4
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-850733250)
                composer.endReplaceGroup()
            }

            val containerColor = t1.s_2.f
            // TopBarContent gets a fixed 2 as its last argument. alphaState and contentState are
            // shared by several parts, so a change to either reaches each of them.
            s0.k5_2.a(
                null,
                g1.h_2.d(1098336480, TopBarContent(contentState, indexState, selectedState, 2), composer),
                g1.h_2.d(-1173131265, SectionRenderer(isVisible, alphaState, contentState), composer),
                null,
                null,
                0,
                containerColor,
                0L,
                null,
                g1.h_2.d(
                    25119349,
                    ScreenBodyContent(alphaState, palette, isVisible, flagState, contentState, selectedState, visibilityState),
                    composer
                ),
                composer,
                806879664,
                441
            )
            // Closes the node opened at the top, after the rail and the call, so both sit inside
            // it.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
