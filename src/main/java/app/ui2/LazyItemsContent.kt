/*
 * Builds the content for one lazy-list index, with kind choosing among six row styles. Kinds 0, 2
 * and 4 wrap a JSON object in a remembered ItemClickAction, and kind 1 shows a MediaTitle card.
 * Kind 3 hands the object and builder straight to Components.jsonItemRow, and any other kind
 * parses the object with UiHelpers.parseItem first. Every branch repeats the same steps: record
 * whether index changed, ask the composer whether to run, read itemsSource, then either emit the
 * row or skip the group.
 */
package app.ui2

import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.unit.dp

/**
 * Per-index item content for lazy lists; kind selects the row style, and itemsSource must hold a
 * JSONArray except for kind 1, which expects a List of MediaTitle.
 */
class LazyItemsContent(
    val kind: Int,
    val builder: (Any?) -> Any?,
    val itemsSource: MutableState<Any?>
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = p2 as Int
        val composer = p3 as Composer
        var flags = p4 as Int
        // Any kind outside 0 to 4, negatives included, falls to the else branch.
        when (kind) {
            0 -> {
                // Bits 16 and 32 are set only when neither is set; composer.changed(index) picks 32 when
                // true, 16 when false.
                if ((flags and 48) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                // (flags and 145) != 144 is false only when bits 16 and 128 are set and bit 1 is
                // clear; then composer.skipToGroupEnd() runs instead of emitting.
                if (composer.shouldExecute((flags and 145) != 144, flags and 1)) {
                    val items = (itemsSource.value as JSONArray?)!!
                    // !! throws when the state is null. optJSONObject yields null for an index
                    // past the end or a non-object entry, and an empty JSONObject is then used, so
                    // a row still renders.
                    val item = items.optJSONObject(index) ?: JSONObject()
                    // or rather than || makes both checks run on every pass, so the composer's
                    // slot reads stay in the same order.
                    val changed = composer.changed(builder) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    // The click action is rebuilt only when builder or item changed, or the stored
                    // value equals Composer.Empty.
                    if (changed || onClick == Composer.Empty) {
                        // The third argument differs per kind: 7 here, 8 for kind 2 and 11 for
                        // kind 4.
                        onClick = ItemClickAction(builder, item, 7)
                        composer.updateRememberedValue(onClick)
                    }
                    // Unlike kind 4, this row gets a minimum height of 98.dp, and its content is
                    // JsonItemContent with 2, wrapped by g1.h_2.d with its own key.
                    Pressables.pressable(
                        onClick as () -> Any?,
                        Modifier.fillMaxWidth(1.0f).heightIn(min = 98.dp),
                        23,
                        false,
                        g1.h_2.d(2018501451, JsonItemContent(2, item), composer),
                        composer,
                        25008,
                        8
                    )
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            1 -> {
                // Example: flags 128 with an unchanged index becomes 144, so (144 and 145) equals
                // 144 and the composer is asked with false.
                if ((flags and 48) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 145) != 144, flags and 1)) {
                    val allItems = (itemsSource.value as List<*>?)!!
                    // Unlike the JSON kinds, an index outside the list throws
                    // IndexOutOfBoundsException and a non-MediaTitle entry throws
                    // ClassCastException.
                    val item = allItems[index] as MediaTitle
                    // Only builder is checked, so the remembered k1.n_2 callback survives an item
                    // change at this index, while itemCard receives the current item directly.
                    val changed = composer.changed(builder)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect == Composer.Empty) {
                        onSelect = k1.n_2(builder, 4)
                        composer.updateRememberedValue(onSelect)
                    }
                    Components.itemCard(item, onSelect as (Any?) -> Any?, composer, 0)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            2 -> {
                if ((flags and 48) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 145) != 144, flags and 1)) {
                    val items = (itemsSource.value as JSONArray?)!!
                    val item = items.optJSONObject(index) ?: JSONObject()
                    val changed = composer.changed(builder) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick == Composer.Empty) {
                        onClick = ItemClickAction(builder, item, 8)
                        composer.updateRememberedValue(onClick)
                    }
                    // Same call shape as in ItemsListContent, but the content is
                    // IndexedItemContent, which also receives the index.
                    s0.d5_2.c(
                        onClick as () -> Any?,
                        null,
                        false,
                        null,
                        null,
                        null,
                        g1.h_2.d(1516103735, IndexedItemContent(index, item), composer),
                        composer,
                        100663296,
                        254
                    )
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            3 -> {
                if ((flags and 48) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 145) != 144, flags and 1)) {
                    val items = (itemsSource.value as JSONArray?)!!
                    val item = items.optJSONObject(index)
                    // No click action is remembered here. builder itself goes to jsonItemRow, and
                    // a missing object becomes an empty JSONObject.
                    Components.jsonItemRow(item ?: JSONObject(), builder, null, null, null, null, 0, composer, 0, 124)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            4 -> {
                if ((flags and 48) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 145) != 144, flags and 1)) {
                    val items = (itemsSource.value as JSONArray?)!!
                    val item = items.optJSONObject(index) ?: JSONObject()
                    val changed = composer.changed(builder) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick == Composer.Empty) {
                        onClick = ItemClickAction(builder, item, 11)
                        composer.updateRememberedValue(onClick)
                    }
                    // Same as kind 0 except for no minimum height, 22 instead of 23, and
                    // JsonItemContent with 15.
                    Pressables.pressable(
                        onClick as () -> Any?,
                        Modifier.fillMaxWidth(1.0f),
                        22,
                        false,
                        g1.h_2.d(-456241847, JsonItemContent(15, item), composer),
                        composer,
                        25008,
                        8
                    )
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            else -> {
                if ((flags and 48) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 145) != 144, flags and 1)) {
                    val items = (itemsSource.value as JSONArray?)!!
                    val json = items.optJSONObject(index)
                    // The object is parsed into an item first; that parsed item is what
                    // changedInstance compares and what Dispatcher and ItemDataContent receive.
                    val item = UiHelpers.parseItem(json ?: JSONObject())
                    val changed = composer.changed(builder) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick == Composer.Empty) {
                        onClick = Dispatcher(builder, item, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    Cards.card(
                        onClick as () -> Any?,
                        Modifier.fillMaxWidth(1.0f),
                        null,
                        g1.h_2.d(1557600267, ItemDataContent(item, 1), composer),
                        composer,
                        3120,
                        4
                    )
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
        }
    }
}
