/*
 * Composes one of two box slots, chosen by which constructor built the instance: mode 0 is a menu
 * button whose dropdown opens for one media item, and mode 1 wraps a child composable in a
 * decorated container box. Both constructors fill the same untyped fields, and invoke casts them
 * back by mode, so each constructor's field types must match the casts in its branch. Each branch
 * either emits its node between startReusableNode and endNode or skips the whole group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import actions.ActionHandler
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui.UiLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.layoutId

class ContentSlot2 : Function2<Composer, Int, Unit> {
    /**
     * 0 comes from the menu-button constructor and 1 from the container one; any nonzero value
     * runs the container branch.
     */
    val mode: Int
    val state: MutableState<Any?>
    val content: Any?
    val dependency: Any?
    val child: Any?

    constructor(item: MediaTitle, index: MutableIntState, state: MutableState<Any?>, content: MutableState<Any?>) {
        this.mode = 0
        this.content = item
        this.dependency = index
        this.state = state
        this.child = content
    }

    constructor(
        state: MutableState<Any?>,
        content: TextFieldLabelPosition,
        dependency: PaddingValues,
        child: Function2<Composer, Int, Unit>
    ) {
        this.mode = 1
        this.state = state
        this.content = content
        this.dependency = dependency
        this.child = child
    }

    override fun invoke(composer: Composer, changed: Int) {
        val modifier = Modifier
        if (mode == 0) {
            // When the low two bits of changed equal 2 and the composer allows skipping, the body
            // is not re-run and skipToGroupEnd keeps the earlier output.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val item = content as MediaTitle
                val intState = dependency as MutableIntState
                val childState = child as MutableState<Any?>
                // Emits the box layout node that holds the button and its dropdown menu
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = m2.g_2.b
                // On first composition the node is created from the factory, and on recomposition
                // the existing node is reused; endNode later closes whichever was opened.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                v0.f_2.F(m2.g_2.e, localMap, composer)
                v0.f_2.F(m2.g_2.g, keyHash, composer)
                v0.f_2.B(composer, m2.g_2.h)
                v0.f_2.F(m2.g_2.d, materialized, composer)
                val itemChanged = composer.changedInstance(item)
                var onClick = composer.rememberedValue()
                val empty = Composer.Empty
                // The click handler is rebuilt only on first composition, while the slot still
                // holds Composer.Empty, or when a different item instance arrives. Remembered
                // slots are read in a fixed order, so reordering these reads shifts which slot
                // each one gets.
                if (itemChanged || onClick === empty) {
                    onClick = ActionHandler(2, item, intState)
                    composer.updateRememberedValue(onClick)
                }
                s0.d5_2.g(
                    1572912,
                    60,
                    onClick as () -> Unit,
                    UiHelpers.menuButtonIcon,
                    modifier.size(38.dp),
                    null,
                    null,
                    composer,
                    false
                )
                // The menu is open only while the shared index holds this item's id, e.g. index 7
                // with item id 7 opens it and any other value closes it.
                val expanded = intState.intValue == item.id
                var onDismiss = composer.rememberedValue()
                // The dismiss callback captures only intState, so it is built once and never
                // rebuilt.
                if (onDismiss === empty) {
                    onDismiss = WrappedCallback(0, intState)
                    composer.updateRememberedValue(onDismiss)
                }
                s0.n_2.a(
                    expanded,
                    onDismiss as () -> Unit,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    0.0f,
                    0.0f,
                    g1.h_2.d(1516009631, DropdownMenuContent2(item, intState, state, childState, 0), composer),
                    composer,
                    48
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            // Returning here keeps the container branch from running in mode 0.
            return
        }
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val key = modifier.layoutId("Container")
            // A bound reference to state's value is passed on, not the value read now.
            val valueRef = state::value
            val colors = t0.v0_2.d(content as TextFieldLabelPosition)
            val padding = dependency as PaddingValues
            val decorated = key.drawWithContent(UiLambda(valueRef, padding, colors, 23) as ContentDrawScope.() -> Unit)
            val composable = child as Function2<Composer, Int, Unit>
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(decorated)
            val factory = m2.g_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            v0.f_2.F(m2.g_2.f, measurePolicy, composer)
            v0.f_2.F(m2.g_2.e, localMap, composer)
            val setKeyHash = m2.g_2.g
            // Unlike the menu branch, the key hash is written only on insertion or when it differs
            // from the remembered value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                o0.f_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            v0.f_2.F(m2.g_2.d, materialized, composer)
            // The child composes before endNode, so its output nests inside this box.
            composable.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
