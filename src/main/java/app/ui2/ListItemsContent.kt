/*
 * Renders one lazy-list item per call and picks one of three layouts by variant. Each branch
 * merges the change bits from the caller with composer.changed checks on scope and index. It then
 * either skips the group or reads items[index] and emits content. A click handler is kept in a
 * remembered slot and rebuilt only when its checked inputs change. The shared state, and for some
 * variants second and third, are handed to those handlers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui2

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import org.json.JSONObject
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import shim.runIn

/**
 * Lazy list item content. [variant] selects what is rendered:
 * 0 - JSON options with a "contains" flag, 1 - rows of [MediaTitle]s, else - selectable key/label pairs.
 */
class ListItemsContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Fixed at construction and read on each invoke. Values 0 and 1 have their own branches; every
     * other value takes the key/label branch.
     */
    @JvmField
    val variant: Int

    /**
     * Read with the index passed to invoke. An index out of bounds throws before any group is
     * opened.
     */
    @JvmField
    val items: List<*>

    /**
     * Stored as Any? and cast inside invoke. A value of the wrong type fails with
     * ClassCastException only when that item composes.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val state: MutableState<Any?>

    /**
     * Always variant 1. Here second and third hold the two row callbacks, which g casts back to
     * Function1.
     */
    constructor(items: ArrayList<*>, firstCallback: Function1<Any?, Any?>, secondCallback: Function1<Any?, Any?>, state: MutableState<Any?>) {
        variant = 1
        this.items = items
        second = firstCallback
        third = secondCallback
        this.state = state
    }

    /**
     * Field roles depend on variant. For 0, third is the MediaTitle and second a MutableState<Any?>. For any
     * other value except 1, second and third are both cast to MutableState<Any?>.
     */
    constructor(items: List<*>, state: MutableState<Any?>, secondState: MutableState<Any?>, third: Any?, variant: Int) {
        this.variant = variant
        this.items = items
        this.state = state
        second = secondState
        this.third = third
    }

    /**
     * arg1 is the LazyItemScope, arg2 the index as a Number, arg3 the Composer and arg4 the change
     * bits. Each branch returns Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        when (variant) {
            // The MediaTitle and secondState are the same for every index; only the JSON option
            // differs from item to item.
            0 -> {
                val item = third as MediaTitle
                val secondState = second as MutableState<Any?>
                val scope = arg1 as LazyItemScope
                val index = (arg2 as Number).toInt()
                val composer = arg3 as Composer
                val changed = (arg4 as Number).toInt()
                var flags: Int
                // Mask 6 holds the scope's change state. When the caller left it 0,
                // composer.changed decides: 4 means changed, 2 means same. Mask 0x30 does the same
                // for index, with 32 and 16.
                if ((changed and 6) == 0) {
                    flags = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    flags = changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                // Skipping needs (flags and 0x93) == 146: scope same (2), index same (16), bit 128
                // set and bit 1 clear. For changed = 0 with nothing changed, flags is 18, so the
                // body runs. For changed = 128, flags is 146 and the composer may skip.
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    val option = items[index] as JSONObject
                    composer.startReplaceGroup(1121488648)
                    // optBoolean gives false for an absent key, so an option without the flag
                    // counts as not contained.
                    val contains = option.optBoolean("contains")
                    // The non-short-circuit or runs every changed call on each pass. This keeps
                    // the slots these checks use in the same order.
                    val invalid = composer.changed(contains) or composer.changed(state) or composer.changedInstance(option) or
                            composer.changed(secondState) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks a slot that was never written, so the first composition
                    // always builds the handler.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = FolderDuplicateCheck(contains, option, item, state, secondState)
                        composer.updateRememberedValue(onClick)
                    }
                    // The content is a FolderItemContent with the same option and contains value
                    // that the handler captured, wrapped by g1.h_2.d under a fixed key.
                    Pressables.pressable(onClick as Function0<Any?>, Modifier.fillMaxWidth(1.0f), 19, false,
                        g1.h_2.d(1974466296, FolderItemContent(0, option, contains), composer), composer, 25008, 8)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val scope = arg1 as LazyItemScope
                val index = (arg2 as Number).toInt()
                val composer = arg3 as Composer
                val changed = (arg4 as Number).toInt()
                val secondCallback = third as Function1<Any?, Any?>
                val firstCallback = second as Function1<Any?, Any?>
                var flags: Int
                if ((changed and 6) == 0) {
                    flags = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    flags = changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (flags and 0x93) != 146
                val skipFlag = flags and 1
                val applier: Applier<*> = composer.applier
                if (composer.shouldExecute(shouldRender, skipFlag)) {
                    // items must be an ArrayList whose elements are lists of MediaTitle. A row may
                    // be empty, in which case only the trailing spacer branch is skipped.
                    val rowItems = (items as ArrayList<*>)[index] as List<*>
                    composer.startReplaceGroup(-1643854365)
                    val modifier: Modifier = Modifier.fillMaxWidth(1.0f)
                    val measurePolicy: MeasurePolicy = w.u1_2.a(Arrangement.spacedBy(10.dp), Alignment.Top, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized: Modifier = composer.materialize(modifier)
                    val nodeFactory = m2.g_2.b
                    // The row node opened here is closed by the endNode at the end of the branch.
                    // The tile boxes and any trailing child inside it become its children.
                    composer.startReusableNode()
                    // composer.inserting is true when this position first composes, and a node is
                    // created then. Otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                    v0.f_2.F(m2.g_2.e, localMap, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, composer)
                    composer.startReplaceGroup(1564352922)
                    // Each tile opens and closes its own box node in this loop, with the same
                    // w.e1_2(1.0f, true) materialized as its modifier.
                    for (tile in rowItems as List<MediaTitle>) {
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        val weight = w.e1_2(1.0f, true)
                        val boxPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                        val boxLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                        val boxModifier: Modifier = composer.materialize(weight)
                        val boxFactory = m2.g_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        v0.f_2.F(m2.g_2.f, boxPolicy, composer)
                        v0.f_2.F(m2.g_2.e, boxLocalMap, composer)
                        v0.f_2.F(m2.g_2.g, boxKeyHash, composer)
                        v0.f_2.B(composer, m2.g_2.h)
                        v0.f_2.F(m2.g_2.d, boxModifier, composer)
                        // Each tile's box holds its own remembered slot, so every tile keeps a
                        // separate ItemClickAction. It is rebuilt when either callback instance
                        // changes.
                        val invalid = composer.changed(firstCallback) or composer.changed(secondCallback)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = ItemClickAction(firstCallback, secondCallback, state)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as ItemClickAction
                        // The tile is passed to UiHelpers.showItemRow, and the callback forwards
                        // its argument to the remembered action.
                        runIn(composer) { UiHelpers.showItemRow(tile) { action(it) } }
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    // A single item still takes only half of the row
                    if (rowItems.size == 1) {
                        // Separate group keys for the one-item case and the other case keep their
                        // slots apart when a row's size changes. The endReplaceGroup below closes
                        // whichever group was opened.
                        composer.startReplaceGroup(1564358953)
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        w.c_2.g(w.e1_2(1.0f, true), composer)
                    } else {
                        composer.startReplaceGroup(1250513236)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = arg1 as LazyItemScope
                val index = (arg2 as Number).toInt()
                val composer = arg3 as Composer
                val changed = (arg4 as Number).toInt()
                var flags: Int
                if ((changed and 6) == 0) {
                    flags = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    flags = changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    // Elements must be Pair pairs of a String? key and label.
                    val entry = items[index] as Pair<*, *>
                    composer.startReplaceGroup(-1658592458)
                    val key = entry.first as String?
                    val label = entry.second as String?
                    val selectedState = state
                    // A null key matches a null state value, so with both null the entry is
                    // selected.
                    val selected = (selectedState.value as String?) == key
                    val keyChanged = composer.changed(key)
                    var onClick = composer.rememberedValue()
                    // Only a change of key, or an empty slot, rebuilds the handler.
                    if (keyChanged || onClick === Composer.Empty) {
                        onClick = DispatchAction(key, selectedState, second as MutableState<Any?>, third as MutableState<Any?>)
                        composer.updateRememberedValue(onClick)
                    }
                    // selected goes in as the first argument. LabelContent(label, 2), wrapped by
                    // g1.h_2.d under a fixed key, is passed as content, and label may be null.
                    s0.e1_2.e(selected, onClick as Function0<Any?>, g1.h_2.d(-1178152089, LabelContent(label, 2), composer),
                        null, false, null, null, null, null, null, composer, 384, 4088)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
