/*
 * Acts as a composable lambda with two bodies chosen by mode. Mode 0 builds four callbacks, caches
 * each in the composition and passes them with item to DialogScreen. Mode 1 calls s0.n_2.b twice,
 * once with the primary text and icon and once with the secondary pair, and each click callback is
 * rebuilt whenever a different item instance arrives. In both modes the body is skipped when no
 * parameter changed and the composer allows it.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import org.json.JSONObject
import shim.runIn

/**
 * Mode 0: the open dialog [item] (DialogScreen) over the app, [shownState] holding it.
 * Mode 1: the two entries of a dropdown menu for [item], the own comment's «Редактировать» and
 * «Удалить».
 */
class MenuContent(
    val item: JSONObject,
    val shownState: MutableState<*>,
    val firstInputState: MutableState<*>,
    val secondInputState: MutableState<*>,
    val resultState: MutableState<*>,
    val mode: Int
) : Function3<Any, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any,
        c: Composer,
        p3: Int
    ) {
        when (mode) {
            0 -> {
                // When (p3 and 0x11) equals 16, no parameter is reported as changed, and
                // shouldExecute may then let the whole body be skipped.
                if (c.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    var closeAction = c.rememberedValue()
                    val shown = shownState
                    // Each rememberedValue call reads the next slot, so these four blocks have to
                    // stay in this order. Composer.Empty marks the first composition, which is
                    // when each callback is created and stored.
                    if (closeAction == Composer.Empty) {
                        closeAction = a0.w0_2(12, shown)
                        c.updateRememberedValue(closeAction)
                    }
                    var firstInputChange = c.rememberedValue()
                    if (firstInputChange == Composer.Empty) {
                        firstInputChange = e0.p_2(11, firstInputState)
                        c.updateRememberedValue(firstInputChange)
                    }
                    var secondInputChange = c.rememberedValue()
                    if (secondInputChange == Composer.Empty) {
                        secondInputChange = e0.p_2(12, secondInputState)
                        c.updateRememberedValue(secondInputChange)
                    }
                    var resultChange = c.rememberedValue()
                    if (resultChange == Composer.Empty) {
                        // This callback captures both resultState and the shown state, unlike the
                        // two input callbacks before it, which each capture a single state.
                        resultChange = StateUpdateAction(4, resultState, shown)
                        c.updateRememberedValue(resultChange)
                    }
                    runIn(c) {
                        DialogScreen(
                            item,
                            closeAction as () -> Unit,
                            firstInputChange as (Any?) -> Unit,
                            secondInputChange as (Any?) -> Unit,
                            resultChange as (Any?) -> Unit
                        )
                    }
                } else {
                    // Skipping keeps the dialog content from the previous composition.
                    c.skipToGroupEnd()
                }
            }
            else -> {
                if (c.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    val firstText = primaryMenuText
                    val data = item
                    // changedInstance compares by identity, so a new JSONObject with identical
                    // contents still counts as a change.
                    val firstChanged = c.changedInstance(data)
                    var onFirst = c.rememberedValue()
                    val shown = shownState
                    // The callback is rebuilt when the item instance changes as well as on the
                    // first composition, so it closes over the current item.
                    if (firstChanged || onFirst == Composer.Empty) {
                        onFirst = o.f0_2(data, shown, firstInputState, secondInputState, 4)
                        c.updateRememberedValue(onFirst)
                    }
                    s0.n_2.b(firstText, onFirst as () -> Unit, null, primaryMenuIcon, false, null, null, c, 3078, 500)
                    val secondText = secondaryMenuText
                    val secondChanged = c.changedInstance(data)
                    var onSecond = c.rememberedValue()
                    // The same rule holds for the second entry: a new item instance brings a new
                    // JsonStateAction over the same shown and result states.
                    if (secondChanged || onSecond == Composer.Empty) {
                        onSecond = JsonStateAction(data, shown, resultState, 1)
                        c.updateRememberedValue(onSecond)
                    }
                    s0.n_2.b(secondText, onSecond as () -> Unit, null, secondaryMenuIcon, false, null, null, c, 3078, 500)
                } else {
                    // Skipping keeps both entries from the previous composition.
                    c.skipToGroupEnd()
                }
            }
        }
    }
}
