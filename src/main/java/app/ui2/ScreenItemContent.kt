/*
 * Renders one row of a lazy list, and kind picks one of four layouts. Kinds 0 and 1 draw
 * selectable chips over Pair items, kind 2 draws a media tile over ComposerMedia items, and every
 * other kind draws a chip over JSONObject items. Each branch first merges the caller's changed
 * bits with composer.changed checks into a dirty mask. When that mask reports no change, the
 * branch skips its body with skipToGroupEnd. Otherwise it opens a replace group, reuses or
 * rebuilds its click actions from remembered slots, and emits its content. The shared state is
 * cast separately in each branch: a String state for the chips, a MutableState for tiles, and a
 * SnapshotStateList for JSON items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.PathBuilder

import actions.ItemClickAction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.json.JSONObject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.RectangleShape
import shim.runIn

// Lazy list item content; `kind` selects which list is being rendered.
@Suppress("UNCHECKED_CAST")
class ScreenItemContent(
    val items: List<*>,
    val state: Any?,
    val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Reads items[index] only after the skip test passes. index must lie inside items, and the
     * element must match the branch's cast, or the access throws.
     */
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // rememberedValue returns Composer.Empty for a slot that has never been written. Comparing
        // by identity against it tells a first composition apart from a stored action.
        val empty = Composer.Empty
        // Only 0, 1 and 2 have their own branch; any other value, negative ones included, falls
        // through to the JSON chip.
        when (this.kind) {
            0 -> { // selectable option chip
                // Because of erasure only MutableState itself is checked at runtime. The String
                // type argument is not verified, since its value is only compared for equality
                // below.
                val selectedState = state as MutableState<String>
                // When bits 1–2 of `changed` are clear, sets 4 or 2 from composer.changed(scope);
                // otherwise the caller's bits are kept as they are.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // Bits 4–5 (mask 0x30) describe index the same way: 32 when
                // composer.changed(index) reports a change, 16 when it does not. Example: changed
                // = 0 with neither scope nor index changed gives dirty = 2 or 16 = 18.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Mask 0x93 keeps bits 0, 1, 4 and 7, and the first argument is false only when
                // they read exactly 146. With dirty = 18, 18 and 0x93 = 18, so the first argument
                // is true; a caller passing changed = 146 keeps dirty = 146 and makes it false.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Throws ClassCastException if the element is not a Pair. Only its first
                    // component takes part in the selection test.
                    val option = items[index] as Pair<*, *>
                    // Each branch and inner block opens its group with its own fixed key.
                    composer.startReplaceGroup(1293878030)
                    // Example: with selectedState.value = "b", only an option whose first
                    // component equals "b" is selected. Equality is used, not identity.
                    val selected = selectedState.value == option.first
                    // This branch keys the action on option alone, so a new selectedState instance
                    // by itself keeps the old action.
                    val optionChanged = composer.changed(option)
                    var onClick = composer.rememberedValue()
                    // The click action is rebuilt only when composer.changed(option) is true or the slot
                    // holds `empty`; otherwise the stored lambda is reused.
                    if (optionChanged || onClick === empty) {
                        onClick = StateSyncAction(option, selectedState, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // The chip receives the selection flag, the remembered action, and a content
                    // lambda built by g1.h_2.d from ConditionalBlockAction(option, 0) under its
                    // own key.
                    s0.e1_2.e(selected, onClick as () -> Unit, g1.h_2.d(620501259, ConditionalBlockAction(option, 0), composer), null, false, null, null,
                            null, null, null, composer, 384, 4088)
                    // Closes the group opened by composer.startReplaceGroup above; each Y here is paired with one
                    // p(false).
                    composer.endReplaceGroup()
                } else {
                    // The composer moves past the whole group, so the item's earlier output stays
                    // in place unchanged.
                    composer.skipToGroupEnd()
                }
            }


            // Same layout as kind 0, but with different group keys and action kind 1.
            1 -> { // selectable option chip
                val selectedState = state as MutableState<String>
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val option = items[index] as Pair<*, *>
                    composer.startReplaceGroup(2040759649)
                    val selected = selectedState.value == option.first
                    // Boolean or does not short-circuit here, so both composer.changed calls run
                    // on every pass and the slot count never varies. Unlike kind 0, a new
                    // selectedState instance also rebuilds the action.
                    val inputsChanged = composer.changed(selectedState) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === empty) {
                        onClick = StateSyncAction(option, selectedState, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    s0.e1_2.e(selected, onClick as () -> Unit, g1.h_2.d(1435577844, ConditionalBlockAction(option, 1), composer), null, false, null, null,
                            null, null, null, composer, 384, 4088)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }


            2 -> { // media tile
                // Only MutableState is checked at runtime. It is never read in this branch; it is
                // handed to the three ListItemMover actions.
                val mediaListState = state as MutableState<*>
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val applier = composer.applier
                if (composer.shouldExecute(shouldRender, forceFlag)) {
                    // Throws ClassCastException if the element is not a ComposerMedia.
                    val media = items[index] as ComposerMedia
                    composer.startReplaceGroup(-2137657531)
                    val modifier = Modifier
                    // The tile is fixed at 142 by 126 dp and clipped to 20 dp rounded corners.
                    // q.n_2.g is then applied with the r value of the s0.i1_2.a composition local
                    // and RectangleShape.
                    val tileModifier = q.n_2.g(modifier.size(142f.dp, 126f.dp).clip(RoundedCornerShape(20f.dp)),
                            (composer.consume(s0.i1_2.a) as s0.h1_2).r, RectangleShape)
                    // The key hash, local map and materialized modifier are all read before the
                    // node starts. They are written into the node only after it exists.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(tileModifier)
                    val nodeFactory = m2.g_2.b
                    // This node is closed by the last endNode, after the corner button. As a
                    // result, the column and the row are emitted as its children.
                    composer.startReusableNode()
                    // Takes composer.createNode(nodeFactory) when composer.inserting is set, otherwise
                    // composer.useNode(). The same pattern repeats for the column and the row.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The box, the column and the row all use the same m2.g_2 setters in the same
                    // order: measure policy, local map, key hash, the v0.f_2.B step, then
                    // modifier.
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, boxPolicy, composer)
                    val setLocalMap = m2.g_2.e
                    v0.f_2.F(setLocalMap, boxLocalMap, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, boxKeyHash, composer)
                    val applyKeyHash = m2.g_2.h
                    v0.f_2.B(composer, applyKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, boxMaterialized, composer)
                    val type = media.type
                    // The comparison is exact and case-sensitive. Only "image" shows the loaded
                    // picture; a value such as "Image" or "audio" takes the placeholder column.
                    if (type == "image") {
                        composer.startReplaceGroup(2139540778)
                        // Loads the picture from media.url and fills the whole box with it.
                        runIn(composer) { UiHelpers.loadImage(media.url, Modifier.fillMaxSize()) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1901349447)
                        val fillModifier = Modifier.fillMaxSize()
                        val columnAlignment = Alignment.CenterHorizontally
                        // The column centres its children horizontally and reuses the node factory
                        // and setters of the box.
                        val columnPolicy = w.u_2.a(w.i_2.d, columnAlignment, composer, 54)
                        val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                        val columnLocalMap = composer.currentCompositionLocalMap
                        val columnMaterialized = composer.materialize(fillModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
                        v0.f_2.F(setLocalMap, columnLocalMap, composer)
                        v0.f_2.F(setKeyHash, columnKeyHash, composer)
                        v0.f_2.B(composer, applyKeyHash)
                        v0.f_2.F(setModifier, columnMaterialized, composer)
                        val typeIcon: ImageVector
                        // Both the icon and the label test for "audio". Every other non-image
                        // type, such as "video" or "document", gets the q0.d_2.y() icon and the
                        // second label.
                        if (type == "audio") {
                            var musicNote = q0.b_2.a_2
                            // Null means no earlier audio tile has built the icon yet. Once it is
                            // stored, every later tile reuses the same ImageVector instance.
                            if (musicNote == null) {
                                // Builds and caches the music note vector icon.
                                val builder = ImageVector.Builder("Filled.MusicNote", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                                val defaultFillType = DefaultFillType
                                val fill = SolidColor(Color.Black)
                                val path = PathBuilder()
                                path.moveTo(12.0f, 3.0f)
                                path.verticalLineToRelative(10.55f)
                                path.curveToRelative(-0.59f, -0.34f, -1.27f, -0.55f, -2.0f, -0.55f)
                                path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                                path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
                                path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
                                path.verticalLineTo(7.0f)
                                path.horizontalLineToRelative(4.0f)
                                path.verticalLineTo(3.0f)
                                path.horizontalLineToRelative(-6.0f)
                                path.close()
                                // The path is filled solid black with the non-zero rule, inside a
                                // 24 by 24 viewport drawn at 24 dp.
                                builder.addPath(path.nodes, PathFillType.NonZero, fill = fill)
                                musicNote = builder.build()
                                q0.b_2.a_2 = musicNote
                            }
                            typeIcon = musicNote
                        } else {
                            typeIcon = q0.d_2.y()
                        }
                        // The icon is drawn at 38 dp, above the text label in the column.
                        s0.f2_2.b(typeIcon, null, modifier.size(38f.dp), 0L, composer, 432, 8)
                        s0.y7_2.b(if (type == "audio") "\u0410\u0443\u0434\u0438\u043e"
                                else "\u0412\u0438\u0434\u0435\u043e", null, 0L, 0L, null, b3.k_2.f, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                        // Closes the column node first, then its replace group, in reverse of the
                        // order they were opened.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // The row is emitted for every media type, after the picture or the column,
                    // and boxScope.a pins it to the bottom start of the box.
                    val rowAlignment = Alignment.BottomStart
                    val boxScope = w.r_2.a
                    val rowModifier = boxScope.a(modifier, rowAlignment)
                    val rowPolicy = w.u1_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
                    v0.f_2.F(setLocalMap, rowLocalMap, composer)
                    v0.f_2.F(setKeyHash, rowKeyHash, composer)
                    v0.f_2.B(composer, applyKeyHash)
                    v0.f_2.F(setModifier, rowMaterialized, composer)
                    // Each of the three actions is keyed only on composer.changed(media), so a change in
                    // mediaListState alone keeps the stored action.
                    val firstChanged = composer.changed(media)
                    // Remembered values are matched by position. The three reads must keep this
                    // order on every pass, and making any of them conditional would hand each
                    // action another action's slot.
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        // The first and second buttons differ only in this last argument, 0 versus
                        // 1, and in their icon.
                        firstAction = ListItemMover(media, mediaListState, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    val firstOnClick = firstAction as () -> Unit
                    // All three buttons are 32 dp square.
                    val buttonSize = 32f
                    val firstButtonModifier = modifier.size(buttonSize.dp)
                    s0.d5_2.g(1572912, 60, firstOnClick, mediaFirstButtonIcon, firstButtonModifier, null, null, composer, false)
                    val secondChanged = composer.changed(media)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = ListItemMover(media, mediaListState, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    val secondOnClick = secondAction as () -> Unit
                    val secondButtonModifier = modifier.size(buttonSize.dp)
                    s0.d5_2.g(1572912, 60, secondOnClick, mediaSecondButtonIcon, secondButtonModifier, null, null, composer, false)
                    // Ends the row, so the corner button below becomes a direct child of the box
                    // rather than of the row.
                    composer.endNode()
                    val cornerChanged = composer.changed(media)
                    var cornerAction = composer.rememberedValue()
                    if (cornerChanged || cornerAction === empty) {
                        // The corner action uses the two-argument constructor, with the state
                        // first and the media second.
                        cornerAction = ListItemMover(mediaListState, media)
                        composer.updateRememberedValue(cornerAction)
                    }
                    val cornerOnClick = cornerAction as () -> Unit
                    // The corner button is aligned to the box's top end and inset by 4 dp. q.n_2.g
                    // then gives it a 12 dp rounded background from t1.s_2.b at 0.6f.
                    val cornerButtonModifier = q.n_2.g(boxScope.a(modifier, Alignment.TopEnd).padding(4f.dp).size(buttonSize.dp),
                            t1.s_2.b(t1.s_2.b, 0.6f), RoundedCornerShape(12f.dp))
                    s0.d5_2.g(1572864, 60, cornerOnClick, mediaCornerButtonIcon, cornerButtonModifier, null, null, composer, false)
                    // Ends the box node that was opened at the start of the tile.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }


            else -> { // JSON item chip
                // Uses the same dirty-mask computation and skip test as the other branches. Unlike
                // them, it does not cast state before the skip test.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Throws ClassCastException if the element is not a JSONObject.
                    val item = items[index] as JSONObject
                    composer.startReplaceGroup(-1713457407)
                    // This branch checks the item with composer.changedInstance rather than composer.changed.
                    val itemChanged = composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (itemChanged || onClick === empty) {
                        // `state` is cast to SnapshotStateList only when the action is rebuilt.
                        onClick = ItemClickAction(4, state as SnapshotStateList<Any?>, item)
                        composer.updateRememberedValue(onClick)
                    }
                    // JsonObjectLabel(1, item) supplies the chip's content under its own key, and
                    // jsonChipIcon is passed as the chip's icon.
                    s0.e1_2.f(onClick as () -> Unit, g1.h_2.d(1814358581, JsonObjectLabel(1, item), composer), null, false, jsonChipIcon, null,
                            null, null, null, composer, 12583302)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }


        }
    }
}
