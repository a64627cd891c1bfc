/*
 * Holds one Function2 whose invoke takes a Composer and an Int changed mask and emits one of
 * several Compose UI bodies, picked by caseId. Five untyped capture fields carry each case's
 * inputs. Each constructor fills them in its own argument order and either takes caseId or fixes
 * it at 1, 2 or 8. invoke casts the captures back to the types its case expects, so a capture that
 * does not fit that case throws when it is cast. Cases 0, 2 and 7 build layout nodes on the
 * composer with start node, create or reuse, setters, children, end node, and keep click handlers
 * in the slot table. The other cases pass their captures on to a named composable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screen
import androidx.compose.material.icons.filled.DynamicFeed
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.PathBuilder

import androidx.compose.ui.text.font.FontWeight
import app.content.ContentLambda
import app.events.EventLambda
import app.state.StateLambda
import app.ui.ActionLambda
import app.ui.AppComposables
import app.ui.AuthState
import app.ui.ConfirmClickLambda
import app.ui.DecorationLambda
import app.ui.Destination
import app.ui.ListEntry
import app.ui2.Palette
import app.ui.ScreenParts
import app.ui.StateSetterLambda
import k2.z_2
import org.json.JSONObject
import q.w_2
import s0.d5_2
import s0.f7_2
import s0.h1_2
import s0.m4_2
import s0.t2_2
import s0.y7_2
import t1.y_2
import w.e1_2
import w.u1_2
import w.u_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Composable lambda shared by several screens; [caseId] selects which body runs.
 */
class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * 0 to 7 each pick their own branch in invoke; any other value, including the 8 set by one
     * constructor, runs the final else branch.
     */
    @JvmField val caseId: Int
    /**
     * Meaning depends on the case: the click handler in cases 0, 5 and 6, the action in 1, the
     * error text state in 2, the second index in 3, the dismiss handler in 4, the account click in
     * 7, and the last slot passed on in the else branch.
     */
    @JvmField val captureB: Any?
    @JvmField val captureC: Any?
    @JvmField val captureD: Any?
    @JvmField val captureE: Any?
    @JvmField val captureF: Any?

    constructor(b: Function0<Any?>?, c: Any?, d: Any?, e: Any?, f: Any?, caseId: Int) {
        // The argument order b, c, d, e, f matches the reads in cases 4 and 7, where B, C, D, E
        // and F line up with the parameters as given.
        this.caseId = caseId
        captureB = b
        captureC = c
        captureD = d
        captureE = e
        captureF = f
    }

    // Always runs case 8; the last argument is ignored.
    constructor(c: Function2<Any?, Any?, Any?>?, d: Function2<Any?, Any?, Any?>?, e: ComposableLambda?, f: Function2<Any?, Any?, Any?>?, b: Function2<Any?, Any?, Any?>?, flags: Int) {
        // 8 has no numbered branch in invoke, so it reaches the else branch, which passes the
        // slots on in the order C, D, E, F, B.
        caseId = 8
        captureC = c
        captureD = d
        captureE = e
        captureF = f
        captureB = b
    }

    constructor(d: Any?, b: Function0<Any?>?, c: Modifier?, e: Function1<Any?, Any?>?, f: Function0<Any?>?, flags: Int, caseId: Int) {
        // flags is not stored. The order d, b, c, e, f matches the reads in cases 5 and 6: the
        // entry or JSON comes from D, the click from B and the modifier from C.
        this.caseId = caseId
        captureD = d
        captureB = b
        captureC = c
        captureE = e
        captureF = f
    }

    constructor(c: Any?, d: MutableState<Any?>?, e: Any?, f: Any?, b: Any?, caseId: Int) {
        // The order c, d, e, f, b matches the reads in cases 0 and 3, where C and D come first and
        // B comes last.
        this.caseId = caseId
        captureC = c
        captureD = d
        captureE = e
        captureF = f
        captureB = b
    }

    constructor(c: JSONObject?, b: Function0<Any?>?, d: Function1<Any?, Any?>?, e: Function1<Any?, Any?>?, f: Function1<Any?, Any?>?, flags: Int) {
        // Fixed to case 1, which hands C, B, D, E, F to the JSON form in that order; flags is not
        // stored.
        caseId = 1
        captureC = c
        captureB = b
        captureD = d
        captureE = e
        captureF = f
    }

    constructor(d: MutableState<Any?>?, c: MutableState<Any?>?, e: List<*>?, f: MutableState<Any?>?, b: MutableState<Any?>?) {
        // Fixed to case 2. D and C are the two text field states, E is the list of color strings,
        // F is the selected color and B is the error text state.
        caseId = 2
        captureD = d
        captureC = c
        captureE = e
        captureF = f
        captureB = b
    }

    /**
     * Every branch returns Unit. changedArg is read only in cases 0, 2, 3, 4 and 7; the forwarding
     * cases pass a constant mask through updateChangedFlags instead.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val emptyModifier = Modifier
        val emptySlot = Composer.Empty
        val unit = Unit
        when (caseId) {
            0 -> {
                val modifier = captureC as Modifier?
                val sizeState = captureD as MutableState<Any?>?
                val content = captureE as ComposableLambda
                val overlay = captureF as l0.c_2
                val onClick = captureB as Function0<Any?>?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Runs the body unless bit 0 of changed is clear and the low two bits equal 2; in
                // that case composer.skipToGroupEnd() skips the group and keeps what was emitted before.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // On first composition rememberedValue returns Composer.Empty, so the lambda
                    // is built once and stored. Nothing is compared before reuse, so the lambda
                    // built with the first sizeState stays in this slot.
                    var onPositioned = composer.rememberedValue()
                    if (onPositioned === emptySlot) {
                        onPositioned = StateLambda(4, sizeState)
                        composer.updateRememberedValue(onPositioned)
                    }
                    val positionedModifier = z_2.m(modifier ?: emptyModifier, onPositioned as Function1<Any?, Any?>)
                    // A Box measure policy that aligns children to the top start, with true passed
                    // as the second argument (propagate minimum constraints).
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    // compositeKeyHashCode is folded to an Int with hashCode before it is handed
                    // to the node setter below.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    // materialize resolves any composed modifier elements against this composer,
                    // so the node gets a plain modifier chain.
                    val materialized = composer.materialize(positionedModifier)
                    val nodeFactory = m2.g_2.b
                    // Opens the node group; the endNode after the children must close it, or the
                    // composer's group stack becomes unbalanced.
                    composer.startReusableNode()
                    // When composer.inserting is set a new node is made from nodeFactory; otherwise the
                    // existing node is reused. Both paths must come after c0 and before the
                    // setters below.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in a fixed order (measure policy, composition locals, key
                    // hash, the follow-up call on m2.g_2.h, then the materialized modifier), and
                    // the children are emitted only after all of them.
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                    v0.f_2.F(m2.g_2.e, locals, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, composer)
                    // content gets changed mask 0, so it has no stability information about its
                    // parameters from this caller.
                    content.invoke(composer, 0)
                    overlay.b(onClick, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val json = captureC as JSONObject?
                val action = captureB as Function0<Any?>?
                val firstHandler = captureD as Function1<Any?, Any?>?
                val secondHandler = captureE as Function1<Any?, Any?>?
                val thirdHandler = captureF as Function1<Any?, Any?>?
                val composer = composerArg as Composer
                // changedArg is not read here; the mask comes from updateChangedFlags on a
                // constant.
                ScreenParts.JsonForm(json, action, firstHandler, secondHandler, thirdHandler, composer, updateChangedFlags(28081))
                return unit
            }
            2 -> {
                val firstField = captureD as MutableState<Any?>
                val secondField = captureC as MutableState<Any?>
                val colors = captureE as List<String>
                val selectedColor = captureF as MutableState<Any?>
                val errorText: State<Any?> = captureB as MutableState<Any?>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // For example, changed = 2 gives (2 and 3) = 2, so notSkipping is false and the
                // body may be skipped; changed = 1 makes it true.
                val notSkipping = (changed and 3) != 2
                val applier = composer.applier
                if (composer.shouldExecute(notSkipping, changed and 1)) {
                    // The outer column spaces its children 12dp apart and aligns them to the
                    // start.
                    val columnPolicy = u_2.a(Arrangement.spacedBy(12f.dp), Alignment.Start, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(emptyModifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, locals, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, keyHash, composer)
                    val applyKeyHash = m2.g_2.h
                    v0.f_2.B(composer, applyKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, materialized, composer)
                    // Reading .value during composition subscribes this scope, so typing into the
                    // field makes this body run again.
                    val firstValue = firstField.value as String?
                    val firstChanged = composer.changed(firstField)
                    var onFirstChange = composer.rememberedValue()
                    if (firstChanged || onFirstChange === emptySlot) {
                        onFirstChange = StateSetterLambda(4, firstField)
                        composer.updateRememberedValue(onFirstChange)
                    }
                    // The field fills the full width; the change callback is the remembered
                    // setter, so each keystroke writes straight into firstField.
                    m4_2.a(firstValue, onFirstChange as Function1<Any?, Any?>, emptyModifier.fillMaxWidth(1.0f), false, false, null,
                        ScreenParts.firstFieldLabel, null, null, null, null, null, null, null, true, 0, 0, null, null,
                        composer, 1573248, 12582912, 8257464)
                    // The second field follows the same pattern: read the value, compare the state
                    // object, remember a setter keyed on it.
                    val secondValue = secondField.value as String?
                    val secondChanged = composer.changed(secondField)
                    var onSecondChange = composer.rememberedValue()
                    if (secondChanged || onSecondChange === emptySlot) {
                        onSecondChange = StateSetterLambda(5, secondField)
                        composer.updateRememberedValue(onSecondChange)
                    }
                    m4_2.a(secondValue, onSecondChange as Function1<Any?, Any?>, emptyModifier.fillMaxWidth(1.0f), false, false, null,
                        ScreenParts.secondFieldLabel, null, null, null, null, null, null, null, true, 0, 0, null, null,
                        composer, 1573248, 12582912, 8257464)
                    y7_2.b("\u0426\u0432\u0435\u0442", null, 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 1572870, 0, 262078)
                    // The swatch row is a nested node with 8dp spacing and top alignment. It uses
                    // the same node factory and setters as the column.
                    val rowPolicy = u1_2.a(Arrangement.spacedBy(8f.dp), Alignment.Top, composer, 6)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
                    v0.f_2.F(setLocals, rowLocals, composer)
                    // Gets the same key hash, key hash setter and follow-up slot that the column
                    // passes in two separate calls above.
                    o0.f_2.y(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, rowModifier, composer)
                    // Wraps the loop in one replaceable group, closed after the loop, so a change
                    // in the number of colors changes only this group's contents.
                    composer.startReplaceGroup(-505423435)
                    // One round swatch per color; the selected one gets a border.
                    for (colorHex in colors) {
                        // parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
                        // IllegalArgumentException for a string it cannot parse, which aborts this
                        // composition.
                        val color = y_2.c(android.graphics.Color.parseColor(colorHex))
                        // Each swatch is 36dp square, clipped to a circle.
                        val sized = emptyModifier.size(36f.dp)
                        val shape = CircleShape
                        val clipped = sized.clip(shape)
                        // or is not short-circuit, so both changed calls always run. Each one uses
                        // a slot, and skipping one would shift every later remembered value.
                        val keyChanged = composer.changed(selectedColor) or composer.changed(colorHex)
                        var onSelect = composer.rememberedValue()
                        if (keyChanged || onSelect === emptySlot) {
                            // Keyed on colorHex as well, so if the list order changes, the lambda
                            // left in a position from the old order is replaced.
                            onSelect = ActionLambda(colorHex, selectedColor, 3)
                            composer.updateRememberedValue(onSelect)
                        }
                        // The click modifier below is built on the clipped modifier, so it gets
                        // the 36dp circle.
                        val onSwatchClick = onSelect as Function0<Any?>
                        var border: w_2? = null
                        val clickable = q.n_2.k(clipped, false, null, onSwatchClick, 15)
                        // Plain, case-sensitive string equality: a selection of "#FF0000" does not
                        // match a list entry "#ff0000", so that swatch gets no border.
                        if ((selectedColor.value as String?) == colorHex) {
                            // The two branches open groups with different keys, so switching a
                            // swatch between selected and unselected replaces only this small
                            // group.
                            composer.startReplaceGroup(-1718522999)
                            border = q.n_2.a((composer.consume(s0.i1_2.a) as h1_2).q, 3)
                        } else {
                            composer.startReplaceGroup(-1734546485)
                        }
                        // Closes whichever of the two groups was opened above; each branch must
                        // open exactly one.
                        composer.endReplaceGroup()
                        // border stays null for every swatch except the one equal to the current
                        // selection.
                        f7_2.a(clickable, shape, color, 0L, 0.0f, 0.0f, border, ScreenParts.swatchContent, composer,
                            12582912, 56)
                    }
                    // Closes the loop group, then endNode closes the swatch row, so the error text
                    // below becomes a child of the outer column.
                    composer.endReplaceGroup()
                    composer.endNode()
                    // The error text is drawn only when isBlank returns false for it. Either
                    // branch opens a keyed group, closed by the p(false) that follows.
                    if (!(errorText.value as String?).isNullOrBlank()) {
                        composer.startReplaceGroup(-258312316)
                        y7_2.b(errorText.value as String?, null, (composer.consume(s0.i1_2.a) as h1_2).w, pb.w_2.y(12),
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                    } else {
                        composer.startReplaceGroup(582320068)
                    }
                    composer.endReplaceGroup()
                    // Closes the outer column node opened at the start of this case.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val firstIndex = captureC as MutableIntState?
                val firstState = captureD as MutableState<Any?>?
                val secondState = captureE as MutableState<Any?>?
                val thirdState = captureF as MutableState<Any?>?
                val secondIndex = captureB as MutableIntState?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // For example, changed = 2 gives (2 and 3) = 2, so the first argument is false and
                // the composer may skip; changed = 1 makes it true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only firstIndex and firstState are compared. The lambda keeps the other
                    // three states it was built with until one of those two changes.
                    val keyChanged = composer.changed(firstIndex) or composer.changed(firstState)
                    var onConfirm = composer.rememberedValue()
                    if (keyChanged || onConfirm === emptySlot) {
                        // Captures all five states; which ones it reads or writes is set inside
                        // ConfirmClickLambda.
                        val confirmClick = ConfirmClickLambda(secondState, thirdState, firstIndex, secondIndex, firstState)
                        composer.updateRememberedValue(confirmClick)
                        onConfirm = confirmClick
                    }
                    d5_2.l(onConfirm as Function0<Any?>, null, false, null, null, null, ScreenParts.confirmButtonContent, composer,
                        805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val onDismiss = captureB as Function0<Any?>?
                val onChange = captureC as Function1<Any?, Any?>?
                val firstState = captureD as MutableState<Any?>?
                val secondState = captureE as MutableState<Any?>?
                val index = captureF as MutableIntState?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The list's height is capped at 440dp; it has no minimum.
                    val listModifier = emptyModifier.heightIn(max = 440f.dp)
                    val spacing = Arrangement.spacedBy(12f.dp)
                    // Keyed only on the two callbacks; the two states and the index are captured
                    // when the content lambda is first built and are not compared afterwards.
                    val keyChanged = composer.changed(onDismiss) or composer.changed(onChange)
                    var content = composer.rememberedValue()
                    if (keyChanged || content === emptySlot) {
                        // The list content lambda takes all five captures plus 11, and the list
                        // call below invokes it.
                        val listContent = ContentLambda(firstState, secondState, index, onDismiss, onChange, 11)
                        composer.updateRememberedValue(listContent)
                        content = listContent
                    }
                    q0.a.b(listModifier, null, null, spacing, null, null, false, null, content as Function1<Any?, Any?>, composer,
                        24582, 494)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            5 -> {
                val entry = captureD as ListEntry?
                val onClick = captureB as Function0<Any?>?
                val modifier = captureC as Modifier?
                val onChange = captureE as Function1<Any?, Any?>?
                val onSecondary = captureF as Function0<Any?>?
                val composer = composerArg as Composer
                // changedArg is ignored; EntryCard gets the captures in the order D, B, C, E, F.
                AppComposables.EntryCard(entry, onClick, modifier, onChange, onSecondary, composer, updateChangedFlags(1))
                return unit
            }
            6 -> {
                val json = captureD as JSONObject?
                val onClick = captureB as Function0<Any?>?
                val modifier = captureC as Modifier?
                val onChange = captureE as Function1<Any?, Any?>?
                val onSecondary = captureF as Function0<Any?>?
                val composer = composerArg as Composer
                // Same shape as case 5, but D is cast to JSONObject and passed to JsonEntryCard.
                AppComposables.JsonEntryCard(json, onClick, modifier, onChange, onSecondary, composer, updateChangedFlags(1))
                return unit
            }
            7 -> {
                val onAccountClick = captureB as Function0<Any?>?
                val current = captureC as Destination?
                val selectedDecoration = captureD as FocusRequester?
                val onSelect = captureE as Function1<Any?, Any?>?
                val itemDecoration = captureF as FocusRequester?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val notSkipping = (changed and 3) != 2
                val skipFlag = changed and 1
                val applier = composer.applier
                if (composer.shouldExecute(notSkipping, skipFlag)) {
                    // The outer column fills the screen with 12dp padding on every side.
                    val columnModifier = Modifier.fillMaxSize().padding(12f.dp)
                    // Items are spaced 5dp apart and aligned to the start.
                    val columnPolicy = u_2.a(Arrangement.spacedBy(5f.dp), Alignment.Start, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(columnModifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, locals, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, keyHash, composer)
                    val applyKeyHash = m2.g_2.h
                    v0.f_2.B(composer, applyKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, materialized, composer)
                    val padding = 8f
                    val headerModifier = w.c_2.C(emptyModifier, padding, 4f, padding, 14)
                    // The header row uses Arrangement.Start with Alignment.Bottom and holds the
                    // two text calls that follow.
                    val rowPolicy = u1_2.a(Arrangement.Start, Alignment.Bottom, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
                    v0.f_2.F(setLocals, rowLocals, composer)
                    o0.f_2.y(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, rowModifier, composer)
                    val titleSize = pb.w_2.y(15)
                    val titleWeight = FontWeight.Black
                    y7_2.b("LAKORN", null, 0L, titleSize, null, titleWeight, null, pb.w_2.x(1.3), null, 0L, 0, false,
                        0, 0, null, composer, 102260742, 0, 261806)
                    y7_2.b("365", null, Palette.accent, pb.w_2.y(23), null, titleWeight, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 1597830, 0, 262058)
                    // Closes the header row before the loop, so each navigation item is a child of
                    // the outer column, not of the row.
                    composer.endNode()
                    composer.startReplaceGroup(-1422295382)
                    // Items appear in the order of Destination.all. Each iteration reads its
                    // remembered slots by position inside the replaceable group opened just
                    // before.
                    for (destination in Destination.all as Iterable<Destination>) {
                        val itemModifier = if (destination === current) {
                            // Only the item identical to current gets the focus requester; !!
                            // throws NullPointerException if that item exists and
                            // selectedDecoration is null.
                            emptyModifier.fillMaxWidth(1.0f).focusRequester(selectedDecoration!!)
                        } else {
                            emptyModifier.fillMaxWidth(1.0f)
                        }
                        val title = destination.title
                        // The icon is chosen by ordinal, so reordering or adding Destination
                        // entries changes which icon each one gets. An ordinal above 8 (the feed) throws
                        // NoWhenBranchMatchedException.
                        val icon: ImageVector = when (destination.ordinal) {
                            0 -> {
                                // Home icon, built once and cached.
                                var home = ec.a.i
                                if (home == null) {
                                    // A 24dp icon on a 24 by 24 viewport. The path traces a house
                                    // outline: from (10,20) up to (10,14), right to (14,14), down
                                    // to (14,20), right to (19,20), up to (19,12), right to
                                    // (22,12), up to the apex (12,3), down to (2,12), right to
                                    // (5,12), down to (5,20), then back to the start.
                                    val builder = ImageVector.Builder("Filled.Home", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                                    val fillType = DefaultFillType
                                    val fill = SolidColor(Color.Black)
                                    val path = PathBuilder()
                                    path.moveTo(10.0f, 20.0f)
                                    path.verticalLineToRelative(-6.0f)
                                    path.horizontalLineToRelative(4.0f)
                                    path.verticalLineToRelative(6.0f)
                                    path.horizontalLineToRelative(5.0f)
                                    path.verticalLineToRelative(-8.0f)
                                    path.horizontalLineToRelative(3.0f)
                                    path.lineTo(12.0f, 3.0f)
                                    path.lineTo(2.0f, 12.0f)
                                    path.horizontalLineToRelative(3.0f)
                                    path.verticalLineToRelative(8.0f)
                                    path.close()
                                    builder.addPath(path.nodes, PathFillType.NonZero, fill = fill)
                                    home = builder.build()
                                    // Stored in the static field so later compositions reuse the
                                    // built vector instead of tracing the path again.
                                    ec.a.i = home
                                }
                                home
                            }
                            1 -> q0.e_2.r()
                            2 -> ca.b_2.r()
                            3 -> ec.a.C()
                            4 -> dd.l_2.w()
                            5 -> q0.c_2.l()
                            6 -> pb.w_2.s()
                            7 -> dd.l_2.v()
                            8 -> androidx.compose.material.icons.Icons.Filled.DynamicFeed
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Identity comparison; if current is null or not in Destination.all, no
                        // item is selected.
                        val selected = current === destination
                        // The ordinal key makes each item's click lambda specific to its own
                        // destination, even though the slots are reused by position.
                        val keyChanged = composer.changed(onSelect) or composer.changed(destination.ordinal)
                        var onItemClick = composer.rememberedValue()
                        if (keyChanged || onItemClick === emptySlot) {
                            // Built with onSelect and this destination, so the remembered click
                            // belongs to this item.
                            onItemClick = EventLambda(20, onSelect, destination)
                            composer.updateRememberedValue(onItemClick)
                        }
                        val clickAction = onItemClick as Function0<Any?>
                        // The decoration lambda is rebuilt only when a different itemDecoration
                        // object is captured, and it is shared in form by every item.
                        val decorationChanged = composer.changed(itemDecoration)
                        var decorate = composer.rememberedValue()
                        if (decorationChanged || decorate === emptySlot) {
                            decorate = DecorationLambda(itemDecoration, 0)
                            composer.updateRememberedValue(decorate)
                        }
                        AppComposables.NavigationItem(title, icon, selected, clickAction, itemModifier, true,
                            decorate as Function1<Any?, Any?>, null, composer, 196608, 128)
                    }
                    // Closes the item loop group before the trailing calls, which belong to the
                    // column itself.
                    composer.endReplaceGroup()
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    w.c_2.g(e1_2(1.0f, true), composer)
                    // isLoggedIn is read each time this body runs, and the label switches between
                    // two fixed strings. This item has no focus requester, is never selected and
                    // passes null for decoration.
                    AppComposables.NavigationItem(
                        if (AuthState.getInstance().isLoggedIn()) "\u041f\u0440\u043e\u0444\u0438\u043b\u044c"
                        else "\u0412\u043e\u0439\u0442\u0438",
                        q0.f_2.n(), false, onAccountClick, emptyModifier.fillMaxWidth(1.0f), true, null, null, composer,
                        221184, 196)
                    // Closes the outer column node opened at the start of this case.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Reached for caseId 8 from its constructor and for any caseId outside 0 to 7.
                val firstSlot = captureC as Function2<Any?, Any?, Any?>?
                val secondSlot = captureD as Function2<Any?, Any?, Any?>?
                val content = captureE as ComposableLambda?
                val fourthSlot = captureF as Function2<Any?, Any?, Any?>?
                val fifthSlot = captureB as Function2<Any?, Any?, Any?>?
                val composer = composerArg as Composer
                // changedArg is ignored; the five slots are passed on in the order C, D, E, F, B
                // with a constant mask through updateChangedFlags.
                t2_2.b(firstSlot, secondSlot, content, fourthSlot, fifthSlot, composer, updateChangedFlags(385))
                return unit
            }
        }
    }
}
