/*
 * Placement and callback lambdas chosen by kind. Kind 0 places a text child inside a vertical
 * scroller around the cursor, and kind 1 launches navigation when given true. Kind 2 places scroll
 * content shifted by the clamped scroll value, and any other kind prunes a composition scope's
 * tracked instances. owner and extra carry the per-kind objects, and offset carries the one Int
 * each case needs.
 */
package app.ui

import app.actions.NavigateCoroutine
import k2.PlaceableItem
import k2.PlacingScope
import l.ObjectIntTable
import kotlinx.coroutines.CoroutineScope
import q.ScrollNode
import q0.ScopeMaps
import s.ScrollOrientation
import v0.ComposingComposition
import v0.CompositionHandle
import v0.DerivedStateValue
import v0.ScopeRecord
import y.Navigator
import kotlinx.coroutines.launch

class PlacementLambda(
    val owner: Any?,
    val offset: Int,
    val extra: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Same fields in a different argument order; a call such as PlacementLambda(modifier,
     * placeable, height, 0) resolves here because its second argument is not an Int.
     */
    constructor(owner: Any?, extra: Any?, offset: Int, kind: Int) : this(owner, offset, extra, kind)

    override fun invoke(v: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = owner as VerticalScrollModifier
                val placementScope = v as PlacingScope
                val placeable = extra as PlaceableItem
                val cursorOffset = modifier.cursorOffset
                val position = modifier.scrollerPosition
                val transformedText = modifier.transformedText
                val layoutResult = modifier.textLayoutResultProvider.invoke()
                // The cursor rectangle is computed with the child's width, then fed to
                // position.update along with offset (the viewport height for this kind) and the
                // child's height.
                val cursorRect = ScrollCursor.cursorRectInScroller(
                    placementScope, cursorOffset, transformedText,
                    layoutResult?.layoutResult, false, placeable.width
                )
                val orientation = ScrollOrientation.Vertical
                val height = placeable.height
                position.update(orientation, cursorRect, offset, height)
                // The child moves up by the rounded scroll offset; an offset of 37.6 places it at
                // y = -38.
                val roundedOffset = Math.round(-position.offset.floatValue)
                PlacingScope.placeRelative(placementScope, placeable, 0, roundedOffset)
            }
            1 -> {
                val scope = owner as CoroutineScope
                val navigator = extra as Navigator
                // Navigation only starts on true; false does nothing.
                if (v as Boolean) {
                    scope.launch(block = NavigateCoroutine(navigator, offset, null, 1) as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }
            2 -> {
                val node = owner as ScrollNode
                val placeable = extra as PlaceableItem
                val placementScope = v as PlacingScope
                val scroll = node.scrollState.valueState.intValue
                // Scroll is clamped to 0..offset and then negated: scroll 150 with offset 100
                // gives -100, and scroll -5 gives 0.
                val clamped = if (scroll >= 0) scroll else 0
                val scrollOffset = -(if (clamped > offset) offset else clamped)
                // Only the axis matching isVertical moves; the other stays at 0.
                val x = if (node.isVertical) 0 else scrollOffset
                val y = if (!node.isVertical) 0 else scrollOffset
                // motionPlacement is set only for this one placement call and is reset right after
                // it.
                placementScope.motionPlacement = true
                PlacingScope.placeRelativeWithLayer(placementScope, placeable, x, y)
                placementScope.motionPlacement = false
            }
            else -> {
                val scope = owner as ScopeRecord
                val instances = extra as ObjectIntTable
                val composition = v as CompositionHandle
                val token = scope.currentToken
                // Pruning runs only when three things hold: the scope's current token equals
                // offset, the table is still the scope's tracked one, and the composition is a
                // ComposingComposition.
                if (token == offset && instances == scope.trackedInstances && composition is ComposingComposition) {
                    // Walk the occupied slots of the map and drop instances that were not read at this token.
                    val metadata = instances.metadata
                    // Each metadata long holds one byte per slot for a group of 8 slots; with
                    // fewer than two words, lastGroup is negative and nothing is scanned.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata.get(group)
                            if (((word.inv().shl(7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                                // Evaluates to 8 for every group before lastGroup and to 7 for
                                // lastGroup itself, because (group - lastGroup).inv() is negative
                                // only when the difference is 0; a count of 7 also ends the outer
                                // loop below.
                                val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                                var slot = 0
                                while (slot < slotCount) {
                                    if ((word and 255L) < 128L) {
                                        // Each group covers 8 slots, so group 2, slot 3 is index
                                        // 19 in both keys and values.
                                        val index = (group shl 3) + slot
                                        val instance = instances.keys.get(index)
                                        // An entry stays only when its recorded value equals the
                                        // token; any other value leads to its removal from the
                                        // observations and from the table.
                                        val remove = instances.values.get(index) == offset
                                        if (!remove) {
                                            val observations = composition.observations
                                            ScopeMaps.removeScope(observations, instance, scope)
                                            // A derived state also loses its derivedStates entry
                                            // once no observation of it remains, and it is dropped
                                            // from the scope's dependencies.
                                            if (instance is DerivedStateValue) {
                                                if (!observations.contains(instance)) {
                                                    ScopeMaps.removeKey(composition.derivedStates, instance)
                                                }
                                                val dependencies = scope.trackedDependencies
                                                if (dependencies != null) {
                                                    dependencies.remove(instance)
                                                }
                                            }
                                        }
                                        if (!remove) {
                                            instances.removeValueAt(index)
                                        }
                                    }
                                    // Shifting by 8 moves the next slot's byte into the low bits.
                                    word = word.shr(8)
                                    slot++
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
            }
        }
        return Unit
    }
}
