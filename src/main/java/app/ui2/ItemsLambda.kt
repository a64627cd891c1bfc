/*
 * Implements one two-argument callback type that acts as many small Compose content lambdas and
 * one drag handler, choosing its body by the integer kind fixed at construction. Every branch
 * reads the single MutableState passed in, and the drag branch also writes it. Each branch casts
 * the state value to the type it expects (String, Boolean, JSONObject or Offset), so a kind only
 * works with a state holding that type. Composable branches share one pattern: ask the composer
 * whether to run, create and remember any click or text handler once, then emit a button, text,
 * icon, text field or progress indicator, or call skipToGroupEnd when skipped.
 */
package app.ui2

import androidx.compose.ui.geometry.Offset
import icons.BlockIcons
import icons.GroupIcons
import androidx.compose.ui.input.pointer.PointerInputChange
import material.Buttons
import material.IconViews
import material.ProgressIndicators
import material.TextInputs
import material.Texts
import org.json.JSONObject
import strings.ApiPaths
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import units.AppUnits
import vectors.SearchIcons
import vectors.ToggleIcons
import vectors.VectorIcons
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content lambdas of several screens bundled in one class; [kind] selects the lambda,
 * [state] is the state it reads or writes.
 */
@Suppress("UNCHECKED_CAST")
class ItemsLambda(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<Any?>
) : Function2<Any?, Any?, Unit> {

    /**
     * kind is fixed for each instance, so one instance always runs the same branch. Every branch
     * except 23 expects a Composer and an Int change mask.
     */
    override fun invoke(first: Any?, second: Any?) {
        // Modifier companion used as the empty starting point; branches 13, 14, 18 and 19 chain
        // width, padding or size onto it.
        val modifier = Modifier
        // Sentinel that rememberedValue returns when nothing has been stored at the current slot
        // yet. Comparing against it by identity is how each branch tells first composition from
        // later ones.
        val empty = Composer.Empty
        // Kinds 0 to 28 have their own branches; any other value, including a negative one, falls
        // to the else branch at the end, which renders a text button.
        when (kind) {

            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // The low two bits of the change mask decide skipping. With changed = 2, 2 and 3
                // is 2, so the first argument is false and the composer may skip the body. With
                // changed = 0 or 1 it is true and the body runs. Every composable branch below
                // opens with this same test.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    // On first composition the slot holds Empty, so a handler is built. On later
                    // recompositions the stored handler is returned and reused, so the button
                    // receives the same instance each time.
                    if (onClick === empty) {
                        onClick = ClickHandler(11, state)
                        // Stores the handler in this branch's slot. Without this step every
                        // recomposition would build a fresh handler instance.
                        composer.updateRememberedValue(onClick)
                    }
                    // The unchecked cast to a no-argument function throws ClassCastException if
                    // the stored handler does not implement it. The label comes from UiHelpers,
                    // and the trailing integers are passed through unchanged.
                    Buttons.textButton(onClick as () -> Unit, null, false, null, null, null, UiHelpers.labelForKind0, composer, 805306374, 510)
                } else {
                    // Skipping leaves what this lambda emitted last time in place and moves the
                    // composer past it.
                    composer.skipToGroupEnd()
                }
            }


            1 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The nullable cast makes a null state value compare unequal to "group", so
                    // null shows the second title instead of throwing. Any non-String value still
                    // throws at the cast.
                    Texts.text(
                        if (state.value as String? == "group") "Новый групповой чат" else "Кому написать?", null,
                        0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }


            2 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // Same pattern as kind 0, with a ClickAction built with code 20 and this
                        // state. Each branch keeps its handler in its own slot, so kinds 2 and 3
                        // never share one.
                        onClick = ClickAction(20, state)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.textButton(onClick as () -> Unit, null, false, null, null, null, UiHelpers.labelForKind2, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }


            3 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // ClickAction built with code 22 and this state.
                        onClick = ClickAction(22, state)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.textButton(onClick as () -> Unit, null, false, null, null, null, UiHelpers.labelForKind3, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }


            4 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses the same "group" test as kind 1, so a null value shows the person icon.
                    IconViews.icon(
                        if (state.value as String? == "group") GroupIcons.group() else VectorIcons.person(),
                        null, null, 0L, composer, 48, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }



            5 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike kind 1, the cast here is to non-null String, so a null state value
                    // throws rather than picking a fallback.
                    Texts.text(
                        state.value as String, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }



            6 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The Boolean cast throws on null or on a non-Boolean value. True shows the
                    // enabled icon and false the disabled one.
                    IconViews.icon(
                        if (state.value as Boolean) VectorIcons.enabled() else ToggleIcons.disabled(), null, null, 0L, composer,
                        48, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // ApiPaths.concat joins the fixed prefix with the state string. A null value
                    // throws at the cast before concat is called.
                    Texts.text(
                        ApiPaths.concat("Ответ для ", state.value as String),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }


            8 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Texts.text(
                        if (state.value as String? == "group") "Найти участников" else "Имя пользователя",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Produces the same text as kind 7, read from this instance's own state.
                    Texts.text(
                        ApiPaths.concat("Ответ для ", state.value as String),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon depends on UiHelpers.isBlocked, which receives the state object
                    // itself rather than its value.
                    IconViews.icon(
                        if (UiHelpers.isBlocked(state)) AppUnits.blockedIcon() else BlockIcons.block(),
                        null, null, 0L, composer, 48, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }


            11 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses the same isBlocked test as kind 10. Kinds 10 and 11 given the same
                    // state at the same moment therefore show a matching icon and prompt.
                    Texts.text(
                        if (UiHelpers.isBlocked(state)) "Разблокировать пользователя?" else "Заблокировать пользователя?",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }


            12 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // StateAction built with code 4 and this state.
                        onClick = StateAction(4, state)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.textButton(onClick as () -> Unit, null, false, null, null, null, UiHelpers.labelForKind12, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }


            13 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The field always shows the current state string, so the value must be a
                    // non-null String on every recomposition. A null value throws here.
                    val value = state.value as String
                    // A fraction of 1.0 stretches the field across all of the width available to
                    // it.
                    val fieldModifier = modifier.fillMaxWidth(1.0f)
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === empty) {
                        // Text changes go to a QueryChangeHandler built with code 14 and the same
                        // state. It is remembered like the click handlers above.
                        onValueChange = QueryChangeHandler(14, state)
                        composer.updateRememberedValue(onValueChange)
                    }
                    TextInputs.textField(
                        value, onValueChange as (String) -> Unit, fieldModifier, false, false, null, null,
                        UiHelpers.placeholderForKind13, null, null, null, null, null, null, false, 8, 3, null, null,
                        composer, 12583344, 905969664, 7602040
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }


            14 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The nullable cast lets a missing object reach the fallback below. A value
                    // that is not a JSONObject still throws.
                    val value = state.value as JSONObject?
                    // Folder emoji when there is no object or no "emoji" entry
                    val emoji = value?.optString("emoji", "\uD83D\uDCC1") ?: "\uD83D\uDCC1"
                    // Drawn at 20 sp with 9 dp padding. Kind 19 draws the same kind of value at 19
                    // sp with 8 dp padding.
                    Texts.text(
                        emoji, modifier.padding(9.dp), 0L, AppUnits.sp(20), null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 24624, 0, 262124
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }


            15 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // isBlank treats empty and whitespace-only strings alike. For example, "" and
                    // "  " both hide the button, while "a" shows it.
                    if (!(state.value as String).isBlank()) {
                        // Each branch opens a replace group under its own key. This lets the
                        // composer tell the button branch from the empty branch and swap the
                        // content when the string moves between blank and non-blank.
                        composer.startReplaceGroup(829547178)
                        var onClick = composer.rememberedValue()
                        if (onClick === empty) {
                            // StateAction built with code 8 and this state, created only while the
                            // string is non-blank.
                            onClick = StateAction(8, state)
                            composer.updateRememberedValue(onClick)
                        }
                        // Icon button whose icon comes from UiHelpers. The remaining integers and
                        // flags are passed through as given.
                        Buttons.iconAction(1572870, 62, onClick as () -> Unit, UiHelpers.iconForKind15, null, null, null, composer, false)
                    } else {
                        // The blank branch still opens a group, so the single endReplaceGroup
                        // below always has a group to close.
                        composer.startReplaceGroup(-53775908)
                    }
                    // Closes whichever group was opened above. Each path must start exactly one
                    // group, or this call would be unbalanced.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }


            16 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // StateAction built with code 2 and this state.
                        onClick = StateAction(2, state)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.textButton(onClick as () -> Unit, null, false, null, null, null, UiHelpers.labelForKind16, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }


            17 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // StateAction built with code 13 and this state.
                        onClick = StateAction(13, state)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.textButton(onClick as () -> Unit, null, false, null, null, null, UiHelpers.labelForKind17, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }


            18 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike kinds 15 and 20, each branch here opens and closes its own group
                    // under its own key. True shows an 18 dp circular spinner; false shows a
                    // search icon with a content description.
                    if (state.value as Boolean) {
                        composer.startReplaceGroup(1917574665)
                        ProgressIndicators.circular(modifier.size(18.dp), 0L, 2, 0L, 0, 0.0f, composer, 390, 58)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1917577737)
                        IconViews.icon(SearchIcons.search(), "Найти", null, 0L, composer, 48, 12)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }


            19 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The nullable cast accepts null, but the !! below makes a non-null object a
                    // precondition. Unlike kind 14, a null state value throws NullPointerException
                    // before any fallback can apply.
                    val value = state.value as JSONObject?
                    Texts.text(
                        UiHelpers.optStringOrFallback(value!!, "emoji", "\uD83D\uDCC1"), modifier.padding(8.dp), 0L, AppUnits.sp(19), null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262124
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }



            20 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same blank test and group pairing as kind 15, with its own group keys and a
                    // StateAction built with code 15.
                    if (!(state.value as String).isBlank()) {
                        composer.startReplaceGroup(-81485100)
                        var onClick = composer.rememberedValue()
                        if (onClick === empty) {
                            onClick = StateAction(15, state)
                            composer.updateRememberedValue(onClick)
                        }
                        Buttons.iconAction(1572870, 62, onClick as () -> Unit, UiHelpers.iconForKind20, null, null, null, composer, false)
                    } else {
                        // The empty branch opens a group so that endReplaceGroup stays balanced,
                        // as in kind 15.
                        composer.startReplaceGroup(1768994546)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }


            21 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // StateAction built with code 12 and this state.
                        onClick = StateAction(12, state)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.textButton(onClick as () -> Unit, null, false, null, null, null, UiHelpers.labelForKind21, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }


            22 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The Boolean state chooses between the two mode labels. A null value throws
                    // at the cast.
                    Texts.text(
                        if (state.value as Boolean) "Режим флажков" else "Открывать клетки",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }


            // Drag handler: consumes the change and adds the drag amount to the stored offset
            23 -> {
                // This branch is a drag callback, not composable content. The first argument is
                // the pointer change and the second is this event's drag delta.
                val change = first as PointerInputChange
                val dragAmount = second as Offset
                // Consuming marks the change as handled, so other pointer handlers that check
                // consumption treat this movement as taken.
                change.consume()
                val dragConfig = Offset.Companion
                // The stored value must already be an Offset. Adding the delta gives the new
                // position: for example, (10, 5) plus (3, -2) is (13, 3). Only the packed long
                // form of the sum is kept.
                val sum = ((state.value as Offset) + dragAmount).packedValue
                // Rebuilding an Offset from the packed long gives back the same sum. Writing
                // state.value notifies composables that read this state, so the dragged element
                // redraws at the new offset.
                state.value = Offset(sum)
            }


            24 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // MSAction built with code 5 and this state.
                        onClick = MSAction(5, state)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.textButton(onClick as () -> Unit, null, false, null, null, null, UiHelpers.labelForKind24, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }


            25 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // StateAction built with code 27 and this state.
                        onClick = StateAction(27, state)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.textButton(onClick as () -> Unit, null, false, null, null, null, UiHelpers.labelForKind25, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }


            26 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // MSAction built with code 6 and this state.
                        onClick = MSAction(6, state)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.textButton(onClick as () -> Unit, null, false, null, null, null, UiHelpers.labelForKind26, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }


            27 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // As in kind 13, the field shows the current state string, and a null value
                    // throws at this cast.
                    val value = state.value as String
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === empty) {
                        // StateUpdater2 built with code 22 and this state. Unlike kind 13, the
                        // field gets no modifier, and true is passed where kind 13 passes false.
                        onValueChange = StateUpdater2(22, state)
                        composer.updateRememberedValue(onValueChange)
                    }
                    TextInputs.textField(
                        value, onValueChange as (String) -> Unit, null, false, false, null, null, null, null, null, null, null,
                        null, null, true, 0, 0, null, null, composer, 48, 12582912, 8257532
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }


            28 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // MSAction built with code 9 and this state.
                        onClick = MSAction(9, state)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.textButton(onClick as () -> Unit, null, false, null, null, null, UiHelpers.labelForKind28, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Reached for every kind not matched above, so an unexpected kind still renders
                // this button instead of failing. It needs the usual Composer and Int arguments.
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // MSAction built with code 14 and this state, remembered like the handlers
                        // above.
                        onClick = MSAction(14, state)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.textButton(onClick as () -> Unit, null, false, null, null, null, UiHelpers.labelForDefault, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }


        }

    }
}
