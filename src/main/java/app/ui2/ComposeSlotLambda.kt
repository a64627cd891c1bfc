/*
 * Holds one of two sets of captured values and, when invoked as a composable slot with the
 * Composer in the second argument and change bits in the third, emits content for that set. The
 * constructor chosen fixes variant, and invoke casts firstArg, secondArg and thirdArg back to the
 * types that constructor stored, so the two must stay paired. Each branch keeps its callbacks or
 * list body in the composer's remembered slots and rebuilds one only when its keys change. It then
 * hands them to s0.n_2.b or q0.a.b. When shouldExecute returns false, only skipToGroupEnd runs.
 */
package app.ui2
import androidx.compose.foundation.layout.PaddingValues

import android.content.Context
import org.json.JSONObject
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Composable content lambdas: [variant] 0 fills a DropdownMenu for an item,
 * any other value fills a LiquidBackground with a lazy list.
 */
class ComposeSlotLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set to 1 by the callback constructor and to 0 by the JSONObject constructor. invoke branches
     * on it, and any value other than 0 takes the list branch.
     */
    val variant: Int
    /**
     * Holds the action function in variant 1 and the item JSONObject in variant 0. The casts in
     * invoke depend on that pairing.
     */
    val firstArg: Any?
    val itemId: Int
    val secondArg: Any?
    val thirdArg: Any?
    val firstState: MutableState<*>
    val secondState: MutableState<*>
    val thirdState: MutableState<*>
    val fourthState: MutableState<*>

    /**
     * Builds variant 1, storing action, content and extra as firstArg, secondArg and thirdArg for
     * the list branch.
     */
    constructor(
        itemId: Int,
        action: Function0<Any?>,
        content: Function1<Any?, Any?>,
        extra: FocusRequester,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>
    ) {
        variant = 1
        firstArg = action
        this.itemId = itemId
        secondArg = content
        thirdArg = extra
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
    }

    /**
     * Variant 0: item, context and counter go into firstArg, secondArg and thirdArg. The counter
     * is cast back to MutableIntState in b.
     */
    constructor(
        item: JSONObject,
        context: Context,
        itemId: Int,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        counter: MutableIntState,
        fourthState: MutableState<*>
    ) {
        variant = 0
        firstArg = item
        secondArg = context
        this.itemId = itemId
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        thirdArg = counter
        this.fourthState = fourthState
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val item = firstArg as JSONObject
                val context = secondArg as Context
                val counter = thirdArg as MutableIntState
                val composer = o1 as Composer
                val changed = o2 as Int
                // shouldExecute gets whether (changed and 0x11) differs from 16, plus the low bit.
                // For example, changed = 16 gives false and 0, while changed = 17 gives true and
                // 1.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val firstText = UiHelpers.firstMenuText
                    val itemChanged = composer.changedInstance(item)
                    // Each rememberedValue call reads the next slot in turn. The three
                    // read-then-update blocks must therefore keep this order and all run on every
                    // executed pass, or a callback would be read from the wrong slot.
                    var firstAction = composer.rememberedValue()
                    val sharedState = secondState
                    val empty = Composer.Empty
                    // A new JsonStateAction is made and passed to j0 only when item changed or
                    // M() returned the Composer.Empty marker. Otherwise the stored callback is reused.
                    if (itemChanged || firstAction === empty) {
                        firstAction = JsonStateAction(item, firstState, sharedState, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    // All three s0.n_2.b calls get the same trailing arguments 3078 and 500; only
                    // the text, the callback and the icon differ between them.
                    s0.n_2.b(firstText, firstAction as Function0<Any?>, null, UiHelpers.firstMenuIcon, false, null, null, composer, 3078, 500)
                    val secondText = UiHelpers.secondMenuText
                    // Using `or` rather than `||` runs both composer.changedInstance calls on every pass. That
                    // keeps the number of composer calls the same whichever result is true.
                    val secondChanged = composer.changedInstance(context) or composer.changedInstance(item)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        // The second callback depends on both context and item, so a change to
                        // either rebuilds it. sharedState is passed through an unchecked cast to
                        // MutableState<Any?>.
                        secondAction = ClickAction(0, context, item, sharedState as MutableState<Any?>)
                        composer.updateRememberedValue(secondAction)
                    }
                    s0.n_2.b(secondText, secondAction as Function0<Any?>, null, UiHelpers.secondMenuIcon, false, null, null, composer, 3078, 500)
                    val thirdText = UiHelpers.thirdMenuText
                    val thirdItemChanged = composer.changedInstance(item)
                    // The third callback is keyed on both item and itemId because DeferredAction
                    // also captures itemId. The counter and the states are not keys.
                    val thirdChanged = thirdItemChanged or composer.changed(itemId)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        val action = DeferredAction(itemId, item, sharedState, thirdState, fourthState, counter)
                        composer.updateRememberedValue(action)
                        thirdAction = action
                    }
                    s0.n_2.b(thirdText, thirdAction as Function0<Any?>, null, UiHelpers.thirdMenuIcon, false, null, null, composer, 3078, 500)
                } else {
                    // The content emitted on the previous pass stays in place, and no remembered
                    // slot is read.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Every variant other than 0 lands here and casts the stored values as the first
                // constructor set them.
                val action = firstArg as Function0<Any?>
                val content = secondArg as Function1<Any?, Any?>
                val extra = thirdArg as FocusRequester
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.fillMaxSize()
                    val horizontal = 40f
                    // Content padding is 40 dp at start and end, 24 dp at the top and 50 dp at the
                    // bottom. Items are spaced 14 dp apart.
                    val padding = PaddingValues(horizontal.dp, 24f.dp, horizontal.dp, 50f.dp)
                    val spacing = Arrangement.spacedBy(14f.dp)
                    val actionChanged = composer.changed(action)
                    // Only action, itemId and content are keys. extra and the four states are
                    // captured when ListContent is built, so a new FocusRequester arriving with
                    // unchanged keys keeps the earlier ListContent.
                    val anyChanged = actionChanged or composer.changed(itemId) or composer.changed(content)
                    var body = composer.rememberedValue()
                    if (anyChanged || body === Composer.Empty) {
                        val listContent = ListContent(itemId, action, content, extra, firstState, secondState, thirdState, fourthState)
                        composer.updateRememberedValue(listContent)
                        body = listContent
                    }
                    // The remembered ListContent is passed as the Function1 body, together with
                    // the fill-size modifier, the padding and the spacing.
                    q0.a.b(modifier, null, padding, spacing, null, null, false, null, body as Function1<Any?, Any?>, composer, 24966, 490)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
