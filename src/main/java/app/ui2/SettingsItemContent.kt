/*
 * Bundles four composable bodies behind one Function3, with seven untyped slots whose meaning
 * depends on caseKind. Case 0 passes a remembered ProfileActionRunner, plus an enabled flag
 * derived from two states, to s0.d5_2.b. Case 1 shows the String in thirdState through
 * Palette.valueItem with a remembered NativeBoardSaver, and case 2 passes GridCells for a
 * width-dependent column count and a remembered GridItemsContent to q0.d_2.e. Any other value
 * shows a MenuRows.menuRow with a swap icon and a remembered AuthAndSubmitAction. Each branch
 * casts the fields to its own types, so a constructor that does not match caseKind fails with
 * ClassCastException during composition.
 */
package app.ui2
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder

import androidx.compose.foundation.lazy.grid.LazyGridState
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.grid.GridCells

class SettingsItemContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Cases 1 and 3 have their own constructors; cases 0 and 2 can only come from the general one.
     */
    @JvmField val caseKind: Int
    @JvmField val firstState: Any?
    @JvmField val secondState: Any?
    @JvmField val thirdState: Any?
    @JvmField val fourthState: Any?
    @JvmField val payload: Any?
    @JvmField val jsonPayload: Any?
    @JvmField val stateHolder: Any?

    constructor(
        firstState: Any?,
        secondState: Any?,
        thirdState: Any?,
        fourthState: Any?,
        payload: Any?,
        jsonPayload: Any?,
        stateHolder: Any?,
        caseKind: Int,
    ) {
        this.caseKind = caseKind
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.payload = payload
        this.jsonPayload = jsonPayload
        this.stateHolder = stateHolder
    }

    /**
     * Case 1 expects firstState and fourthState to hold Booleans and secondState a String.
     * thirdState must hold a String that is non-null by composition time.
     */
    constructor(
        payload: String,
        jsonPayload: JSONObject,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        stateHolder: MutableIntState,
    ) {
        caseKind = 1
        this.firstState = firstState
        this.payload = payload
        this.jsonPayload = jsonPayload
        this.stateHolder = stateHolder
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
    }

    /**
     * The Set is stored in payload. Case 3 recasts it as MutableSet<*> and passes it to
     * AuthAndSubmitAction.
     */
    constructor(
        payload: Set<*>,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        jsonPayload: MutableIntState,
        fourthState: MutableState<Any?>,
        stateHolder: MutableIntState,
    ) {
        // Case 3 reads jsonPayload as a MutableIntState, not JSON.
        caseKind = 3
        this.payload = payload
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.jsonPayload = jsonPayload
        this.fourthState = fourthState
        this.stateHolder = stateHolder
    }

    /**
     * unit and empty are shared by all four branches, and every branch leaves through the single
     * return at the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        val empty = Composer.Empty
        when (caseKind) {
            0 -> {
                // All seven fields are read as MutableStates here. busyState must hold a Boolean
                // and secondState a String.
                val busyState = this.firstState as MutableState<Any?>
                val stateValue = this.secondState as MutableState<Any?>
                val thirdValue = this.thirdState as MutableState<Any?>
                val fourthValue = this.fourthState as MutableState<Any?>
                val ugcValue = this.payload as MutableState<Any?>
                val navigatorValue = this.jsonPayload as MutableState<Any?>
                val stateHolderValue = this.stateHolder as MutableState<Any?>
                val lazyItem = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Enabled only when not busy and the text has a non-whitespace character. Not
                    // busy with "  " gives false, not busy with "a" gives true, and busy gives
                    // false whatever the text.
                    val isButtonEnabled = !(busyState.value as Boolean) && !(stateValue.value as String).isBlank()
                    val modifier = Modifier.fillMaxWidth(1.0f).height(54f.dp)
                    val cachedAction = composer.rememberedValue()
                    // Created once and never rebuilt, so the runner keeps the state objects from
                    // its first composition even if new ones are passed later.
                    val action = if (cachedAction == empty) {
                        val runner = ProfileActionRunner(0, busyState, thirdValue, fourthValue, stateValue, ugcValue, navigatorValue, stateHolderValue)
                        composer.updateRememberedValue(runner)
                        runner
                    } else {
                        cachedAction
                    }
                    s0.d5_2.b(
                        action as Function0<Any?>,
                        modifier,
                        isButtonEnabled,
                        null,
                        null,
                        null,
                        null,
                        null,
                        g1.h_2.d(1283879955, ComposableDispatcher(0, busyState), composer),
                        composer,
                        805306422,
                        504
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val firstValue = this.firstState as MutableState<Boolean>
                val stateValue = this.payload as String
                val thirdValue = this.jsonPayload as JSONObject
                val fourthValue = this.stateHolder as MutableIntState
                val ugcValue = this.secondState as MutableState<String>
                val navigatorValue = this.thirdState as MutableState<String?>
                val stateHolderValue = this.fourthState as MutableState<Boolean>
                val lazyItem = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The nullable String in thirdState must be set here; null throws
                    // NullPointerException before anything is shown.
                    val rawUrl = navigatorValue.value!!
                    // Five inputs are compared, and each check runs every time because `or` does
                    // not short-circuit. thirdState and fourthState are not compared, so replacing
                    // only those keeps the old NativeBoardSaver.
                    val changed = composer.changed(firstValue) or composer.changed(stateValue) or composer.changedInstance(thirdValue) or
                        composer.changed(fourthValue) or composer.changed(ugcValue)
                    val cachedAction = composer.rememberedValue()
                    val action = if (changed || cachedAction == empty) {
                        val created = NativeBoardSaver(stateValue, thirdValue, stateHolderValue, firstValue, navigatorValue, fourthValue, ugcValue, 0)
                        composer.updateRememberedValue(created)
                        created
                    } else {
                        cachedAction
                    }
                    Palette.valueItem(rawUrl, action as Function0<Any?>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // Every field may be null in case 2. The values are passed on unchanged to
                // GridItemsContent and the grid call.
                val gridState = this.firstState as LazyGridState?
                val items = this.secondState as List<*>?
                val itemCallback = this.thirdState as Function1<Any?, Any?>?
                val secondaryItems = this.fourthState as List<*>?
                val shape = this.payload as FocusRequester?
                val secondaryCallback = this.jsonPayload as Function1<Any?, Any?>?
                val coroutineScope = this.stateHolder as CoroutineScope?
                val boxScope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // Mask 6 covers the scope bits. If the caller left them empty, 4 marks a changed
                // boxScope and 2 an unchanged one.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(boxScope)) 4 else 2)
                }
                // Skipping needs the masked flags to equal 18. Caller flags 16 with an unchanged
                // boxScope become 18 and may skip; with a changed one they become 20, which masks
                // to 16, so the body runs.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // one grid column per 270 units of available width, at least one
                    val columns = Math.max(1, (boxScope.maxWidth.value / 270).toInt())
                    val gridCells = GridCells.Fixed(columns)
                    val fillModifier = Modifier.fillMaxSize()
                    // Bottom padding only; the other sides stay 0.
                    val contentPadding = PaddingValues(bottom = 34f.dp)
                    val spacing = 14f
                    // The same 14dp gap is used in both directions.
                    val horizontalSpacing = Arrangement.spacedBy(spacing.dp)
                    val verticalSpacing = Arrangement.spacedBy(spacing.dp)
                    // All eight GridItemsContent inputs are compared, columns included, so a width
                    // change that alters the column count rebuilds the content. Every check runs
                    // because `or` does not short-circuit.
                    val changed = composer.changedInstance(items) or composer.changed(itemCallback) or composer.changedInstance(secondaryItems) or
                        composer.changed(columns) or composer.changed(shape) or composer.changed(secondaryCallback) or
                        composer.changedInstance(coroutineScope) or composer.changed(gridState)
                    val cachedContent = composer.rememberedValue()
                    // Reuse needs both no change and a stored value, so the first run always
                    // builds.
                    val content = if (!changed && cachedContent != empty) {
                        cachedContent
                    } else {
                        val created = GridItemsContent(items, itemCallback, secondaryItems, columns, shape, secondaryCallback, coroutineScope, gridState)
                        composer.updateRememberedValue(created)
                        created
                    }
                    q0.d_2.e(
                        gridCells,
                        fillModifier,
                        gridState,
                        contentPadding,
                        verticalSpacing,
                        horizontalSpacing,
                        null,
                        false,
                        null,
                        content as Function1<Any?, Any?>,
                        composer,
                        1772592,
                        912
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val direct = this.payload as MutableSet<*>
                val firstValue = this.firstState as MutableState<Any?>
                val secondValue = this.secondState as MutableState<Any?>
                val thirdValue = this.thirdState as MutableState<Any?>
                val ugcValue = this.jsonPayload as MutableIntState
                val fourthValue = this.fourthState as MutableState<Any?>
                val navigatorValue = this.stateHolder as MutableIntState
                val lazyItem = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The label depends only on firstValue, which must hold a Boolean; true picks
                    // the first literal.
                    val modeText = if (firstValue.value as Boolean) "Прямой режим" else "Другой режим"
                    // The vector is built only while q0.f_2.e reads null and is stored there
                    // afterwards, so later runs reuse it instead of rebuilding it.
                    val cachedIcon = q0.f_2.e
                    val icon = if (cachedIcon != null) {
                        cachedIcon
                    } else {
                        // A 24 by 24 dp vector over a 24-unit viewport, not mirrored in
                        // right-to-left layouts, filled solid black with the NonZero rule.
                        val builder = ImageVector.Builder("Filled.SwapHoriz", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                        val defaultFillType = DefaultFillType
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder()
                        // The first subpath is a left-pointing arrow with its tip at (3, 15) and a
                        // shaft from x 6.99 to 14 between y 14 and 16.
                        path.moveTo(6.99f, 11.0f)
                        path.lineTo(3.0f, 15.0f)
                        path.lineToRelative(3.99f, 4.0f)
                        path.verticalLineToRelative(-3.0f)
                        path.horizontalLineTo(14.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineTo(6.99f)
                        path.verticalLineToRelative(-3.0f)
                        path.close()
                        // The second subpath is a right-pointing arrow with its tip at (21, 9) and
                        // a shaft from x 10 to 17.01 between y 8 and 10.
                        path.moveTo(21.0f, 9.0f)
                        path.lineToRelative(-3.99f, -4.0f)
                        path.verticalLineToRelative(3.0f)
                        path.horizontalLineTo(10.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(7.01f)
                        path.verticalLineToRelative(3.0f)
                        path.lineTo(21.0f, 9.0f)
                        path.close()
                        builder.addPath(path.nodes, PathFillType.NonZero, fill = fill)
                        val created = builder.build()
                        q0.f_2.e = created
                        created
                    }
                    val cachedAction = composer.rememberedValue()
                    // Only direct and firstValue are compared, and both checks always run; `||`
                    // adds the empty-slot case. New instances of only the other five states keep
                    // the old AuthAndSubmitAction.
                    val action = if (
                        composer.changedInstance(direct) or composer.changed(firstValue) || cachedAction == empty
                    ) {
                        val created = AuthAndSubmitAction(direct, firstValue, secondValue, thirdValue, ugcValue, fourthValue, navigatorValue)
                        composer.updateRememberedValue(created)
                        created
                    } else {
                        cachedAction
                    }
                    MenuRows.menuRow(modeText, icon, false, action as Function0<Any?>, null, true, null, null, composer, 196608, 212)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return unit
    }
}
