/*
 * One Function3 serves two unrelated composable bodies, chosen by caseKind. Case 0 fills a column
 * with two menu entries, each with its own remembered StateAssignAction tagged 0 or 1. Any other
 * value composes a Coil subcompose image body inside a BoxWithConstraints scope. The four untyped
 * fields are cast differently in each case, so the constructor arguments must match caseKind or
 * invoke throws ClassCastException.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import coil.compose.AsyncImagePainter
import coil.compose.ConstraintsSizeResolver
import coil.compose.RealSubcomposeAsyncImageScope

class DropdownMenuContent2(
    @JvmField val owner: Any?,
    @JvmField val donationState: Any?,
    @JvmField val firstAction: Any?,
    @JvmField val secondAction: Any?,
    @JvmField val caseKind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseKind) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val state = donationState as MutableIntState?
                val itemData = owner as MediaTitle?
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val decrement = UiHelpers.firstMenuItemText
                    val existing = composer.changedInstance(itemData)
                    val firstState = firstAction as MutableState<Any?>?
                    var action = composer.rememberedValue()
                    val empty = Composer.Empty
                    // Rebuilt only when h(itemData) is true or nothing is stored. A new
                    // firstAction state alone keeps the old StateAssignAction.
                    if (existing || action == empty) {
                        action = StateAssignAction(itemData, state, firstState, 0)
                        composer.updateRememberedValue(action)
                    }
                    s0.n_2.b(decrement, action as Function0<Any?>, null, UiHelpers.firstMenuItemIcon, false, null, null, composer, 3078, 500)
                    val increment = UiHelpers.secondMenuItemText
                    val changed2 = composer.changedInstance(itemData)
                    val secondState = secondAction as MutableState<Any?>?
                    var nextAction = composer.rememberedValue()
                    if (changed2 || nextAction == empty) {
                        // Index 1 tells this entry's StateAssignAction apart from the first one,
                        // which uses 0.
                        nextAction = StateAssignAction(itemData, state, secondState, 1)
                        composer.updateRememberedValue(nextAction)
                    }
                    s0.n_2.b(increment, nextAction as Function0<Any?>, null, UiHelpers.secondMenuItemIcon, false, null, null, composer, 3078, 500)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val boxScope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // If the caller left the scope bits (mask 0xe) empty, they are filled in here: 4
                // if boxScope differs from the last run, 2 if it matches.
                val finalFlags = if ((flags and 0xe) == 0) {
                    flags or (if (composer.changed(boxScope)) 4 else 2)
                } else {
                    flags
                }
                // Skipping needs the masked flags to equal 18 and the composer to allow it. For
                // example, caller flags 16 with an unchanged scope become 18, and 18 and 0x5b is
                // 18.
                if ((finalFlags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In this branch owner must be the size resolver, donationState the painter,
                    // firstAction the alignment and secondAction the content scale.
                    val sizeResolver = owner as ConstraintsSizeResolver
                    val constraints = boxScope.constraints
                    val sizeFlow = sizeResolver.constraints
                    val boxedConstraints = constraints
                    // The box's current constraints are written to the resolver on every run,
                    // before the image content is composed, so the resolver holds the latest
                    // bounds.
                    sizeFlow.value = boxedConstraints
                    (UiHelpers.defaultImageContent as Function3<Any?, Composer, Int, Unit>).invoke(
                        RealSubcomposeAsyncImageScope(boxScope, donationState as AsyncImagePainter, firstAction as Alignment, secondAction as ContentScale),
                        composer,
                        0
                    )
                }
            }
        }
        return Unit
    }
}
