/*
 * Composable content that runs one of two unrelated bodies from a single field layout. The
 * file-level suppressions allow references to members that are not public. Each secondary
 * constructor fixes mode and puts its arguments into the slots that the chosen body casts them
 * back from. Mode 0 draws a full-width confirm button whose click callback is rebuilt when any
 * input changes, and whose enabled state follows status, selection and item.count. Mode 1 emits a
 * row node by hand: SectionTabs first, then a weighted, padded box whose content depends on login
 * state and the selected HomeSection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import org.json.JSONObject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.saveable.SaveableStateHolder
import shim.runIn

/**
 * Mode 0: a full-width confirm button inside a lazy list item.
 * Mode 1: section tabs beside a box that shows the login prompt, the feed or the support panel.
 */
class ScreenContent3 private constructor(
    val mode: Int,
    val labelOrRequester: Any?,
    val dataOrRequester: Any?,
    val selectionState: MutableState<*>,
    val actionState: MutableState<*>,
    val statusState: MutableState<*>,
    val indexOrHolder: Any?,
    val resultState: MutableState<*>,
    val itemOrState: Any?
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Mode 1 layout: the two requesters take the label and data slots, holder takes the index
     * slot, and panelState takes the item slot.
     */
    constructor(
        firstRequester: FocusRequester,
        secondRequester: FocusRequester,
        selectionState: MutableState<*>,
        actionState: MutableState<*>,
        statusState: MutableState<*>,
        holder: SaveableStateHolder,
        resultState: MutableState<*>,
        panelState: MutableState<*>
    ) : this(1, firstRequester, secondRequester, selectionState, actionState, statusState, holder, resultState, panelState)

    /**
     * Mode 0 layout: label, data, index and item go into the shared slots, and selectionState is
     * stored in the same field that mode 1 uses.
     */
    constructor(
        selectionState: MutableState<*>,
        label: String,
        data: JSONObject,
        index: MutableIntState,
        actionState: MutableState<*>,
        item: ItemData,
        statusState: MutableState<*>,
        resultState: MutableState<*>
    ) : this(0, label, data, selectionState, actionState, statusState, index, resultState, item)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any,
        c: Composer,
        p3: Int
    ) {
        // The casts in each branch hold because mode is set only through the two public
        // constructors, and each one stores matching types.
        when (mode) {
            0 -> {
                val label = labelOrRequester as String
                val data = dataOrRequester as JSONObject
                val index = indexOrHolder as MutableIntState
                val item = itemOrState as ItemData
                if (c.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    val selection = selectionState
                    // The checks are joined with `or` rather than `||`, so every changed call runs
                    // and the composer reads the same slots on every pass.
                    val inputsChanged = c.changed(selection) or c.changed(label) or c.changedInstance(data) or c.changed(index)
                    val action = actionState
                    val invalid = inputsChanged or c.changed(action)
                    var onClick = c.rememberedValue()
                    val status = statusState
                    // Rebuilding whenever any captured value differs means ConfirmAction works on
                    // the current label, data, index and action state.
                    if (invalid || onClick == Composer.Empty) {
                        onClick = ConfirmAction(label, data, status, selection, resultState, index, action, 1)
                        c.updateRememberedValue(onClick)
                    }
                    // The button is enabled only when isPending(status) is false, selection.value
                    // is false and item.count is above zero. For example, a count of 0 disables it
                    // whatever the other two values are. In this mode, selection has to hold a
                    // Boolean.
                    s0.d5_2.l(
                        onClick as () -> Unit,
                        Modifier.fillMaxWidth(1.0f),
                        !isPending(status as MutableState<Boolean>) && !(selection.value as Boolean) && item.count > 0,
                        null,
                        null,
                        null,
                        g1.h_2.d(134579143, ButtonLabel(3, selection), c),
                        c,
                        805306416,
                        504
                    )
                } else {
                    // Skipping keeps the button from the previous composition.
                    c.skipToGroupEnd()
                }
            }
            else -> {
                // In this mode the slots hold two FocusRequesters, a SaveableStateHolder and a
                // MutableState; any other types would fail these casts.
                val first = labelOrRequester as FocusRequester
                val second = dataOrRequester as FocusRequester
                val holder = indexOrHolder as SaveableStateHolder
                val panelState = itemOrState as MutableState<*>
                if (c.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    // Row filling the screen
                    val rowModifier = Modifier.fillMaxSize()
                    val rowPolicy = w.u1_2.a(Arrangement.Start, Alignment.Top, c, 0)
                    val rowKeyHash = c.compositeKeyHashCode.hashCode()
                    val rowLocals = c.currentCompositionLocalMap
                    val rowMaterialized = c.materialize(rowModifier)
                    val factory = m2.g_2.b
                    // Each node follows the same sequence: start a reusable node, create it on
                    // first insertion or reuse the existing one, then apply the policy, locals,
                    // key hash and modifier.
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    val setPolicy = m2.g_2.f
                    v0.f_2.F(setPolicy, rowPolicy, c)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, rowLocals, c)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, rowKeyHash, c)
                    val applyKeyHash = m2.g_2.h
                    v0.f_2.B(c, applyKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, rowMaterialized, c)
                    val selection = selectionState
                    // In this mode selection has to hold a HomeSection. It is read here for the
                    // tabs and read again below to pick the box content.
                    val section = selection.value as HomeSection
                    var onSelect = c.rememberedValue()
                    if (onSelect == Composer.Empty) {
                        // StateSetter and TabAction are created only on the first composition and
                        // reused after that, since neither is tied to a change check.
                        onSelect = StateSetter(9, selection)
                        c.updateRememberedValue(onSelect)
                    }
                    var onTabAction = c.rememberedValue()
                    val status = statusState
                    if (onTabAction == Composer.Empty) {
                        onTabAction = TabAction(25, actionState, status)
                        c.updateRememberedValue(onTabAction)
                    }
                    SectionTabs(section, onSelect as (Any?) -> Unit, onTabAction as () -> Unit, first, second, c, 432)
                    // With the constant 1.0f this check always passes; a weight of zero or below
                    // would throw before the box node is started.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Box taking the remaining width
                    val boxModifier = w.e1_2(1.0f, true).fillMaxHeight(1.0f).padding(22.dp)
                    // The box aligns its content to TopStart and passes false as
                    // maybeCachedBoxMeasurePolicy's second argument.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = c.compositeKeyHashCode.hashCode()
                    val boxLocals = c.currentCompositionLocalMap
                    val boxMaterialized = c.materialize(boxModifier)
                    // The box node is created with the same factory taken for the row.
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    v0.f_2.F(setPolicy, boxPolicy, c)
                    v0.f_2.F(setLocals, boxLocals, c)
                    // Here the key hash, setKeyHash and applyKeyHash go through a single o0.f_2.y
                    // call, where the row used two separate calls.
                    o0.f_2.y(boxKeyHash, c, setKeyHash, c, applyKeyHash)
                    v0.f_2.F(setModifier, boxMaterialized, c)
                    // Without a session, LoginPrompt is shown whatever section is selected; only
                    // after login does the selection choose between the feed and DonationScreen.
                    if (!AppState.session.isLoggedIn()) {
                        // Each branch has its own replace group with a distinct key, so switching
                        // branches drops the previous branch's remembered values instead of
                        // reusing its slots.
                        c.startReplaceGroup(1256037165)
                        var onLogin = c.rememberedValue()
                        if (onLogin == Composer.Empty) {
                            onLogin = LoginAction(26, status)
                            c.updateRememberedValue(onLogin)
                        }
                        LoginPrompt(
                            "\u0412\u043e\u0439\u0434\u0438\u0442\u0435 \u0432 \u0430\u043a\u043a\u0430\u0443\u043d\u0442",
                            "\u041b\u0435\u043d\u0442\u0430 \u0438 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0430 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b \u043f\u043e\u0441\u043b\u0435 \u0432\u0445\u043e\u0434\u0430",
                            onLogin as () -> Unit,
                            c,
                            438,
                            0
                        )
                        c.endReplaceGroup()
                    } else if ((selection.value as HomeSection) == HomeSection.FEED) {
                        c.startReplaceGroup(1256041984)
                        val feed = g1.h_2.d(172981884, l0.d_2(second, first, resultState, panelState, 7), c)
                        // Wrapping the feed in SaveableStateProvider under the key "feed" lets
                        // holder keep its saved state while another section is shown.
                        runIn(c) { holder.SaveableStateProvider("feed", feed as @androidx.compose.runtime.Composable () -> Unit) }
                        c.endReplaceGroup()
                    } else {
                        c.startReplaceGroup(1256045953)
                        val firstChanged = c.changed(first)
                        var onBack = c.rememberedValue()
                        // onBack is rebuilt whenever first changes, so FocusAction is always given
                        // the current first requester.
                        if (firstChanged || onBack == Composer.Empty) {
                            onBack = FocusAction(first, 0)
                            c.updateRememberedValue(onBack)
                        }
                        runIn(c) { UiHelpers.DonationScreen(true, second, onBack as () -> Unit) }
                        c.endReplaceGroup()
                    }
                    // The first endNode closes the box and the second closes the row, matching the
                    // two startReusableNode calls in reverse order.
                    c.endNode()
                    c.endNode()
                } else {
                    // Skipping keeps the previously emitted row, tabs and box content.
                    c.skipToGroupEnd()
                }
            }
        }
    }
}
