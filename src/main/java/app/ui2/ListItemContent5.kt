/*
 * Renders one lazy list item for the index given as the second argument, with the Composer third
 * and the change bits fourth. Each variant reads the entry at that index from a JSONArray and
 * builds a click callback. That callback is cached in a remembered slot keyed on a value taken
 * from the entry. The callback and a g1.h_2.d content lambda then go to an s0.e1_2 call. Variants
 * 0 and 1 compare the entry with a selection state to get the selected flag and pass that state
 * into the callback. The third variant passes no selected flag.
 */
package app.ui2

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.actions.ActionDispatcher
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Lazy list item content; [variant] selects which list the item belongs to. */
class ListItemContent5(
    val variant: Int,
    val items: Any?,
    val target: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?
    ): Any? {
        when (variant) {
            0 -> {
                val itemsState = items as MutableState<*>
                val selectedState = target as MutableState<*>
                val intValue = o1 as Int
                val cons = o2 as Composer
                var icons = o3 as Int
                // When neither 0x10 nor 0x20 is set, one of them is added based on
                // cons.changed(intValue): 32 if it returns true, otherwise 16.
                if ((icons and 0x30) == 0) {
                    icons = icons or (if (cons.changed(intValue)) 32 else 16)
                }
                // icons = 0x90 gives 0x90 and 0x91 = 144, so false and low bit 0 are passed, while
                // icons = 0x20 gives 0, which differs from 144, so true is passed.
                if (cons.shouldExecute((icons and 0x91) != 144, icons and 1)) {
                    // optJSONObject gives null for an index out of range or a non-object entry.
                    // The empty JSONObject that replaces it then makes slug read as an empty
                    // string.
                    var item = (itemsState.value as JSONArray).optJSONObject(intValue)
                    if (item == null) {
                        item = JSONObject()
                    }
                    val tag = item.optString("slug")
                    // A null selection never matches, because optString always returns a non-null
                    // tag.
                    val isSelected = (selectedState.value as String?) == tag

                    // The callback is keyed on the slug only; selectedState is captured once, when
                    // the callback is built.
                    val changedLambda = cons.changed(tag)
                    var onSelect = cons.rememberedValue()
                    if (changedLambda || onSelect === Composer.Empty) {
                        onSelect = PromoCodeAction2(tag, selectedState, 0)
                        cons.updateRememberedValue(onSelect)
                    }

                    s0.e1_2.e(
                        isSelected,
                        onSelect as Function0<Any?>,
                        g1.h_2.d(491719288, CardContent3(0, item), cons),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        cons,
                        384,
                        4088
                    )
                } else {
                    cons.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val itemsState = items as MutableState<*>
                val selectedState = target as MutableIntState
                val intValue = o1 as Int
                val cons = o2 as Composer
                var icons2 = o3 as Int
                // The same bit fill-in as variant 0 is applied to icons2.
                if ((icons2 and 0x30) == 0) {
                    icons2 = icons2 or (if (cons.changed(intValue)) 32 else 16)
                }
                if (cons.shouldExecute((icons2 and 0x91) != 144, icons2 and 1)) {
                    // optInt gives 0 for a missing or non-numeric entry, so such an item shows as
                    // selected whenever the selected int is 0.
                    val selectedNum = (itemsState.value as JSONArray).optInt(intValue)
                    val isSel = selectedState.intValue == selectedNum

                    // The callback is keyed on the number read at this index, not on the index
                    // itself.
                    val changedLambda = cons.changed(selectedNum)
                    var onSelect = cons.rememberedValue()
                    if (changedLambda || onSelect === Composer.Empty) {
                        onSelect = IndexSetter(selectedNum, 0, selectedState)
                        cons.updateRememberedValue(onSelect)
                    }

                    s0.e1_2.e(
                        isSel,
                        onSelect as Function0<Any?>,
                        g1.h_2.d(1536454831, NumberChipContent(selectedNum, 0), cons),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        cons,
                        384,
                        4088
                    )
                } else {
                    cons.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // This variant needs a JSONArray in items and a SnapshotStateList in target,
                // unlike the MutableState pair that the other variants expect.
                val services = items as JSONArray
                val handler = target as SnapshotStateList<*>
                val intValue = o1 as Int
                val cons = o2 as Composer
                var icons3 = o3 as Int
                if ((icons3 and 0x30) == 0) {
                    icons3 = icons3 or (if (cons.changed(intValue)) 32 else 16)
                }
                if (cons.shouldExecute((icons3 and 0x91) != 144, icons3 and 1)) {
                    var srv = services.optJSONObject(intValue)
                    if (srv == null) {
                        srv = JSONObject()
                    }

                    // The callback is keyed on srv by instance, so any different JSONObject read
                    // for this index rebuilds it. That includes the fresh empty object made for a
                    // missing entry.
                    val srvChanged = cons.changedInstance(srv)
                    var onSelect = cons.rememberedValue()
                    if (srvChanged || onSelect === Composer.Empty) {
                        onSelect = ActionDispatcher(17, handler, srv)
                        cons.updateRememberedValue(onSelect)
                    }

                    // This call takes no selected flag and adds UiHelpers.itemStyle as its fifth
                    // argument.
                    s0.e1_2.b(
                        onSelect as Function0<Any?>,
                        g1.h_2.d(-1725214006, CardContent3(14, srv), cons),
                        null,
                        false,
                        UiHelpers.itemStyle,
                        null,
                        null,
                        null,
                        null,
                        cons,
                        24624,
                        2028
                    )
                } else {
                    cons.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
