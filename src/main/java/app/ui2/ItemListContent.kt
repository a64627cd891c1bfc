/*
 * Item content for a lazy list that, for index intValue, takes the (key, label) pair from items
 * and emits one Chips.filterChip whose third argument is true only when selectedKey.value equals
 * the key. Two lambdas are cached in the composer's remembered slots and rebuilt only when their
 * inputs change. The shared states are handed to CategorySelectAction, and only the chip for key
 * "all" is attached to pulseScale.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

class ItemListContent(
    private val items: List<Pair<String, String>>,
    private val selectedKey: MutableState<Any?>,
    private val labels: MutableMap<Any?, Any?>,
    private val pulseScale: FocusRequester,
    private val recomposeTrigger: FocusRequester,
    private val selectionColorTransition: FocusRequester,
    private val colorScheme: MutableState<Any?>,
    private val textStyle: MutableState<Any?>,
    private val numColumns: MutableIntState,
    private val selectedIndex: MutableIntState,
    private val targetScale: MutableIntState,
    private val instanceKey: MutableState<Any?>,
    private val listState: MutableState<Any?>,
    private val resultState: MutableState<Any?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyItemScope: LazyItemScope, intValue: Int, composer: Composer, intValue2: Int) {
        var localInt = intValue2
        // Bits 1–2 track lazyItemScope and bits 4–5 track the index; each is resolved through the
        // composer only when the caller left it 0, giving 4/2 and 32/16 for changed/unchanged.
        if ((intValue2 and 6) == 0) {
            localInt = intValue2 or (if (composer.changed(lazyItemScope)) 4 else 2)
        }
        if ((intValue2 and 48) == 0) {
            localInt = localInt or (if (composer.changed(intValue)) 32 else 16)
        }
        // Skipped only when the masked flags equal 146: both arguments unchanged (2 and 16), bit
        // 128 set and bit 0 clear. For example, incoming 128 with nothing changed gives 146.
        if (composer.shouldExecute((localInt and 147) != 146, localInt and 1)) {
            // intValue must be a valid index into items, or the lookup throws.
            val pair = items[intValue]
            composer.startReplaceGroup(308103638)
            val first = pair.first
            val second = pair.second
            val collapse = q0.a.l()
            // Reading selectedKey.value during composition makes this item recompose when the
            // selection changes.
            val directGestureHandlerPressedState = selectedKey.value == first
            // The two rememberedValue reads each take the next slot, so they must keep this order
            // on every pass.
            var rememberedValue = composer.rememberedValue()
            // changed() compares the state holders rather than their values, and changedInstance
            // checks labels by identity. A new selection or edits to the map keep the cached
            // lambda; only new holders or a different key rebuild it.
            if ((composer.changed(selectedKey) or composer.changed(first) or composer.changedInstance(labels)) || rememberedValue === Composer.Empty) {
                rememberedValue = CategorySelectAction(
                    first, labels, selectedKey, colorScheme, textStyle, numColumns,
                    selectedIndex, targetScale, instanceKey, listState, resultState
                )
                composer.updateRememberedValue(rememberedValue)
            }
            val directGestureHandlerInitializationFunction = rememberedValue as () -> Unit
            var modifierCompanion2: Modifier = Modifier
            // Requesting focus through pulseScale therefore targets the "all" chip only.
            if (first == "all") {
                modifierCompanion2 = modifierCompanion2.focusRequester(pulseScale)
            }
            var rememberedValue2 = composer.rememberedValue()
            if ((composer.changed(recomposeTrigger) or composer.changed(first) or composer.changed(selectionColorTransition)) || rememberedValue2 === Composer.Empty) {
                rememberedValue2 = ActionResultCallback(recomposeTrigger, first, selectionColorTransition, 3)
                composer.updateRememberedValue(rememberedValue2)
            }
            Chips.filterChip(
                second, collapse, directGestureHandlerPressedState, directGestureHandlerInitializationFunction,
                modifierCompanion2, true, rememberedValue2 as (Any?) -> Unit, null, composer, 196608, 128
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
