/*
 * Holds four composable bodies selected by caseKind, all sharing one MutableIntState and one
 * MutableState. Cases 0 and 1 show the String in archiveState through Palette.valueItem with a
 * remembered counter action, and case 2 hands a remembered CounterResetAction and a full-width
 * modifier to s0.d5_2.l. Any other value builds a layout node by hand whose children are a fixed
 * bold string and, once archiveState holds a JSONArray, content fed by a remembered
 * PublicationRow. The two-argument constructor fixes case 2, and in cases 0 to 2 each action is
 * created once per slot and never rebuilt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import org.json.JSONArray
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope

class MediaArchiveItem : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0, 1, 2, or any other value for the hand-built layout node.
     */
    @JvmField val caseKind: Int
    @JvmField val stateHolder: MutableIntState
    @JvmField val archiveState: MutableState<Any?>

    /**
     * Parameter order differs from the two-argument constructor: archiveState comes first here.
     */
    constructor(
        archiveState: MutableState<Any?>,
        stateHolder: MutableIntState,
        caseKind: Int,
    ) {
        this.caseKind = caseKind
        this.archiveState = archiveState
        this.stateHolder = stateHolder
    }

    constructor(
        stateHolder: MutableIntState,
        archiveState: MutableState<Any?>,
    ) {
        caseKind = 2
        this.stateHolder = stateHolder
        this.archiveState = archiveState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseKind) {
            0 -> {
                val lazyItem = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Throws NullPointerException when archiveState holds null, and
                    // ClassCastException when it holds anything other than a String.
                    val stateValue = (archiveState.value as String?)!!
                    val existing = composer.rememberedValue()
                    // Only the empty slot decides, so state objects passed in later still get the
                    // first action.
                    val action = if (existing == Composer.Empty) {
                        val created = CounterResetAction(archiveState, stateHolder, 4)
                        composer.updateRememberedValue(created)
                        created
                    } else {
                        existing
                    }
                    Palette.valueItem(stateValue, action as Function0<Any?>, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val lazyItem = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val stateValue = (archiveState.value as String?)!!
                    val existing = composer.rememberedValue()
                    val action = if (existing == Composer.Empty) {
                        val created = CounterAction(stateHolder, 10)
                        composer.updateRememberedValue(created)
                        created
                    } else {
                        existing
                    }
                    Palette.valueItem(stateValue, action as Function0<Any?>, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val lazyItem = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val existing = composer.rememberedValue()
                    val action = if (existing == Composer.Empty) {
                        // Arguments run (stateHolder, archiveState, 5), the reverse of case 0's
                        // (archiveState, stateHolder, 4).
                        val created = CounterResetAction(stateHolder, archiveState, 5)
                        composer.updateRememberedValue(created)
                        created
                    } else {
                        existing
                    }
                    s0.d5_2.l(
                        action as Function0<Any?>,
                        Modifier.fillMaxWidth(1.0f),
                        false,
                        null,
                        null,
                        null,
                        UiHelpers.fullWidthButtonContent,
                        composer,
                        805306422,
                        508
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // The node is assembled by hand. The measure policy, key hash, current composition
                // locals and materialized modifier are captured first, then handed to the node
                // after startReusableNode.
                val measurePolicy = w.u_2.a(Arrangement.spacedBy(6f.dp), Alignment.Start, composer, 6)
                // compositeKeyHashCode is reduced to an Int through hashCode() before it reaches
                // the node setter.
                val eventCount = composer.compositeKeyHashCode.hashCode()
                val stateRead = composer.currentCompositionLocalMap
                val companion = Modifier
                val modifier = composer.materialize(companion)
                val node = ComposeUiNode.Constructor
                composer.startReusableNode()
                // During insertion a fresh node is created. On recomposition the existing node is
                // reused instead.
                if (composer.inserting) {
                    composer.createNode(node)
                } else {
                    composer.useNode()
                }
                v0.f_2.F(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
                v0.f_2.F(ComposeUiNode.SetResolvedCompositionLocals, stateRead, composer)
                v0.f_2.F(ComposeUiNode.SetCompositeKeyHash, eventCount, composer)
                v0.f_2.B(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                v0.f_2.F(ComposeUiNode.SetModifier, modifier, composer)
                s0.y7_2.b("Папка из вашей медиатеки", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
                // archiveState must hold a JSONArray or null here; any other type throws
                // ClassCastException.
                val jsonState = archiveState.value as JSONArray?
                val unit = Unit
                val listShown: Unit?
                if (jsonState == null) {
                    // Keys differ per branch and the null branch stores nothing, so the
                    // PublicationRow slot exists only while an array is present.
                    composer.startReplaceGroup(-1541024402)
                    composer.endReplaceGroup()
                    listShown = null
                } else {
                    composer.startReplaceGroup(-1541024401)
                    // An 8dp spacedBy arrangement, passed to q0.a.c together with the remembered
                    // PublicationRow.
                    val cardHeight = Arrangement.spacedBy(8f.dp)
                    val jsonChanged = composer.changedInstance(jsonState)
                    val existing = composer.rememberedValue()
                    // Only jsonState is checked. A new stateHolder alone keeps the old
                    // PublicationRow.
                    val action = if (jsonChanged || existing == Composer.Empty) {
                        val created = PublicationRow(jsonState, stateHolder, 1)
                        composer.updateRememberedValue(created)
                        created
                    } else {
                        existing
                    }
                    q0.a.c(null, null, null, cardHeight, null, null, false, null, action as Function1<Any?, Any?>, composer, 24576, 495)
                    composer.endReplaceGroup()
                    // listShown only records which branch ran: Unit with an array, null without.
                    // The second pair of groups below reads it.
                    listShown = unit
                }
                // while the folder list is not loaded yet, a progress indicator is shown
                if (listShown == null) {
                    // Separately keyed groups keep the slots of the extra full-width element in
                    // the null case apart from the empty group used when the list is shown.
                    composer.startReplaceGroup(-465342210)
                    s0.z4_2.d(companion.fillMaxWidth(1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30)
                } else {
                    composer.startReplaceGroup(-465352688)
                }
                composer.endReplaceGroup()
                // endNode closes the node opened by startReusableNode. Everything emitted in
                // between becomes its children.
                composer.endNode()
                return unit
            }
        }
    }
}
