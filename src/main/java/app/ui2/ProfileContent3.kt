/*
 * Draws one of eight Compose blocks for a profile screen, chosen by caseIndex, and each block
 * reads the same three MutableState objects, whose expected value types change from case to case.
 * Cases 2 and 3 put a new instance of this class, set to case 4 or 5, inside a glass panel and
 * pass on the same three states, so the panel content and the caller share them. The other cases
 * build text fields, texts, chips, buttons and a menu row. Cases 4 and 5 open and close their
 * layout nodes by hand, and every click or change handler lives in a remembered composer slot.
 */
package app.ui2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.PasswordVisualTransformation

import org.json.JSONObject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.horizontalScroll

/**
 * Composable content lambdas of the profile screen; [caseIndex] selects which block is drawn
 * and what the three captured states hold.
 */
class ProfileContent3(
    val caseIndex: Int,
    val titleState: MutableState<*>,
    val subtitleState: MutableState<*>,
    val answerState: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is never read. p2 must be a Composer and p3 an Int, or the casts throw ClassCastException;
     * each branch repeats both casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every branch casts p2 and p3 again, then either draws or calls skipToGroupEnd. Any
        // caseIndex outside 0 to 6, including negative values, falls into the else block, which
        // draws the settings menu row.
        when (caseIndex) {
            0 -> {
                val composer = p2 as Composer
                val mask = p3 as Int
                // The first argument is false only when bit 4 of mask is set and bit 0 is clear.
                // For example, mask 16 gives 16 and 17 = 16, so false, while mask 17 gives 17, so
                // true. The low bit is passed as flags, and when shouldExecute returns false the
                // else branch skips the whole group.
                if (composer.shouldExecute(
                        (mask and 0b00010001) != 0b00010000, mask and 0b00000001)
                ) {
                    // In this case titleState must hold a non-null String; null or any other type
                    // throws at this cast.
                    val title = titleState.value as String
                    // onChange is replaced only when composer.rememberedValue() returns Composer.Empty. No state is
                    // compared, so the handler built first for titleState is reused on later
                    // passes.
                    var onChange = composer.rememberedValue()
                    if (onChange == Composer.Empty) {
                        onChange = DiscussionCallbacks(5, titleState)
                        composer.updateRememberedValue(onChange)
                    }
                    // The trailing icon lambda is built again on every pass from all three states,
                    // in the order subtitle, answer, title. It is passed through g1.h_2.d with a
                    // fixed key and this composer.
                    s0.m4_2.a(
                        title, onChange as Function1<Any?, Any?>, Modifier.fillMaxWidth(1.0f), false, false, null, null,
                        ProfileSingletons.fieldPlaceholder, ProfileSingletons.fieldLeadingIcon,
                        g1.h_2.d(1226158229, TrailingIconContent(0, subtitleState, answerState, titleState), composer),
                        null, null, null, null, true, 0, 0, null, null, composer, 918553008, 12582912, 8256632
                    )
                } else {
                    // Reached when shouldExecute returns false. The states are not read on this
                    // pass and the group drawn earlier is kept.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p2 as Composer
                val mask = p3 as Int
                if (composer.shouldExecute(
                        (mask and 0b00010001) != 0b00010000, mask and 0b00000001)
                ) {
                    // The text shows titleState as a String. Its color comes from the w field of
                    // the value consumed from s0.i1_2.a, so it follows that composition local and
                    // not a fixed value.
                    s0.y7_2.b(
                        titleState.value as String, null, (composer.consume(s0.i1_2.a) as s0.h1_2).w, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                    // The handler is stored once, when the slot is empty, and never refreshed. If
                    // this lambda is later created with different MutableState objects, the button
                    // still holds the ones it captured first.
                    var onClick = composer.rememberedValue()
                    if (onClick == Composer.Empty) {
                        onClick = ProfileActions(1, titleState, subtitleState, answerState)
                        composer.updateRememberedValue(onClick)
                    }
                    s0.d5_2.l(
                        onClick as Function0<Any?>, null, false, null, null, null, ProfileSingletons.actionButtonContent,
                        composer, 805306374, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p2 as Composer
                val mask = p3 as Int
                if (composer.shouldExecute(
                        (mask and 0b00010001) != 0b00010000, mask and 0b00000001)
                ) {
                    // The panel content is a new ProfileContent3 set to case 4 over the same
                    // states. So titleState must then hold a JSONObject or null, subtitleState a
                    // Boolean and answerState a String.
                    GlassComponents.GlassPanel(
                        Modifier.fillMaxWidth(1.0f), 26f, null,
                        g1.h_2.d(2144870024, ProfileContent3(4, titleState, subtitleState, answerState), composer),
                        composer, 3126, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = p2 as Composer
                val mask = p3 as Int
                if (composer.shouldExecute(
                        (mask and 0b00010001) != 0b00010000, mask and 0b00000001)
                ) {
                    // This is the same wrapper as case 2, with 28f and a different fixed key. Its
                    // content is case 5, which reads all three states as Strings.
                    GlassComponents.GlassPanel(
                        Modifier.fillMaxWidth(1.0f), 28f, null,
                        g1.h_2.d(-1841710539, ProfileContent3(5, titleState, subtitleState, answerState), composer),
                        composer, 3126, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = p2 as Composer
                val mask = p3 as Int
                if (composer.shouldExecute(
                        (mask and 0b00010001) != 0b00010000, mask and 0b00000001)
                ) {
                    val modifier = Modifier
                    // Outer column of the panel
                    val columnModifier = modifier.fillMaxWidth(1.0f).padding(18.dp)
                    val columnSpacing = Arrangement.spacedBy(10.dp)
                    val start = Alignment.Start
                    // This is the measure policy for the outer column, built from 10.dp spacing
                    // and start alignment. It is applied to the node opened just below.
                    val columnMeasure = w.u_2.a(columnSpacing, start, composer, 6)
                    val columnKey = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val constructor = m2.g_2.b
                    // Each startReusableNode here is matched by one endNode, and the nodes nest as
                    // outer column, header row, then texts column. A node is created only while
                    // the composer is inserting; otherwise the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // These five setter calls push the measure policy, composition locals, key
                    // hash and modifier into the node. The header, texts and chips nodes reuse the
                    // same setter values.
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, columnMeasure, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, columnLocals, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, columnKey, composer)
                    val setKeyHashUpdate = m2.g_2.h
                    v0.f_2.B(composer, setKeyHashUpdate)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, columnMaterialized, composer)

                    // Header row: icon and texts
                    val centerVertically = Alignment.CenterVertically
                    val headerMeasure = w.u1_2.a(Arrangement.Start, centerVertically, composer, 48)
                    val headerKey = composer.compositeKeyHashCode.hashCode()
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerMaterialized = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, headerMeasure, composer)
                    v0.f_2.F(setLocals, headerLocals, composer)
                    // Here the key hash is set through o0.f_2.y, in place of the two separate
                    // calls used for the outer column. Both forms receive setKeyHash and
                    // setKeyHashUpdate.
                    o0.f_2.y(headerKey, composer, setKeyHash, composer, setKeyHashUpdate)
                    v0.f_2.F(setModifier, headerMaterialized, composer)

                    // Builds and caches the Filled.Visibility icon on first use
                    var visibilityIcon = q0.a.g
                    // q0.a.g is shared across passes and instances. Once it is set it is never
                    // rebuilt, so a change to the path below only takes effect while the field is
                    // still null.
                    if (visibilityIcon == null) {
                        val builder = ImageVector.Builder("Filled.Visibility", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                        val fill = SolidColor(Color.Black)
                        // The path holds three closed subpaths, each starting at x 12, and they
                        // are filled together under the NonZero rule.
                        val path = o0.f_2.d(12.0f, 4.5f)
                        path.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
                        path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                        path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
                        path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                        path.close()
                        path.moveTo(12.0f, 17.0f)
                        path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                        path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
                        path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
                        path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
                        path.close()
                        path.moveTo(12.0f, 9.0f)
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                        path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
                        path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.close()
                        builder.addPath(path.nodes, PathFillType.NonZero, fill = fill)
                        visibilityIcon = builder.build()
                        q0.a.g = visibilityIcon
                    }
                    // The icon is drawn before the texts column opens, so it sits at the start of
                    // the header row.
                    s0.f2_2.b(visibilityIcon, null, null, GlassComponents.accentColor, composer, 3120, 4)

                    // The 12.dp start padding separates the texts column from the icon.
                    val textsModifier = modifier.padding(start = 12.dp)
                    val textsMeasure = w.u_2.a(Arrangement.Top, start, composer, 0)
                    val textsKey = composer.compositeKeyHashCode.hashCode()
                    val textsLocals = composer.currentCompositionLocalMap
                    val textsMaterialized = composer.materialize(textsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, textsMeasure, composer)
                    v0.f_2.F(setLocals, textsLocals, composer)
                    o0.f_2.y(textsKey, composer, setKeyHash, composer, setKeyHashUpdate)
                    v0.f_2.F(setModifier, textsMaterialized, composer)
                    s0.y7_2.b(
                        "\u0421\u0442\u0430\u0442\u0443\u0441 \u0432 \u0441\u0435\u0442\u0438", null, 0L,
                        0L, null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0,
                        262078
                    )
                    // Here titleState holds the settings JSONObject or null. A null object, or a
                    // missing or false can_use_privacy, selects the second hint.
                    val settings = titleState.value as JSONObject?
                    val visibilityHint = if (settings != null && settings.optBoolean("can_use_privacy"))
                        "\u0423\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0432\u0438\u0434\u0438\u043c\u043e\u0441\u0442\u044c\u044e Premium"
                    else
                        "\u041e\u0444\u043b\u0430\u0439\u043d \u0438 \u043d\u0435\u0432\u0438\u0434\u0438\u043c\u043a\u0430 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b \u0441 Premium"
                    val hintSize = pb.w_2.y(12)
                    // The hint color is the q field of the consumed value, passed with 0.58f to
                    // t1.s_2.b, and the size is hintSize.
                    s0.y7_2.b(
                        visibilityHint, null, t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.58f), hintSize,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
                    )
                    // The first endNode closes the texts column and the second closes the header
                    // row. That makes the chips row a sibling of the header inside the outer
                    // column.
                    composer.endNode()
                    composer.endNode()

                    // titleState is read again after the header. A null object or a missing mode
                    // both yield online, and a mode that matches none of the three keys leaves
                    // every chip unselected.
                    val current = titleState.value as JSONObject?
                    val mode = current?.optString("mode", "online") ?: "online"

                    // Horizontally scrollable row of mode chips
                    val chipsModifier = modifier.fillMaxWidth(1.0f).horizontalScroll(q.n_2.r(composer))
                    val chipsMeasure = w.u1_2.a(Arrangement.spacedBy(8.dp), Alignment.Top, composer, 6)
                    val chipsKey = composer.compositeKeyHashCode.hashCode()
                    val chipsLocals = composer.currentCompositionLocalMap
                    val chipsMaterialized = composer.materialize(chipsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, chipsMeasure, composer)
                    v0.f_2.F(setLocals, chipsLocals, composer)
                    o0.f_2.y(chipsKey, composer, setKeyHash, composer, setKeyHashUpdate)
                    v0.f_2.F(setModifier, chipsMaterialized, composer)
                    // This replace group wraps the whole loop, so the chips' remembered slots stay
                    // together. It is closed right after the loop and before the row node ends.
                    composer.startReplaceGroup(-888101360)
                    val options = listOf(
                        *arrayOf(
                            Pair("online", "\u041e\u043d\u043b\u0430\u0439\u043d"),
                            Pair("offline", "\u041e\u0444\u043b\u0430\u0439\u043d"),
                            Pair("invisible", "\u041d\u0435\u0432\u0438\u0434\u0438\u043c\u043a\u0430")
                        )
                    ) as Iterable<*>
                    // Options are walked in a fixed order, so the chip at position i always reads
                    // the i-th remembered slot inside this group.
                    for (option in options) {
                        val pair = option as Pair<*, *>
                        val key = pair.first as String
                        val label = pair.second as String
                        val selected = mode == key
                        // Each chip's handler is rebuilt when composer.changed(key) is true or nothing
                        // is stored yet, so a handler stays bound to its own key.
                        val keyChanged = composer.changed(key)
                        var onSelect = composer.rememberedValue()
                        // The keys come in the same order on every pass, so changed(key) is false
                        // after the first pass and each chip keeps its stored handler.
                        if (keyChanged || onSelect == Composer.Empty) {
                            onSelect = o.f0_2(key, titleState, subtitleState, answerState, 5)
                            composer.updateRememberedValue(onSelect)
                        }
                        // A chip is selected when mode equals its key, and it is enabled only
                        // while subtitleState holds false; a null subtitleState throws at the
                        // Boolean cast. The label lambda receives the key-to-label pair.
                        s0.e1_2.e(
                            selected, onSelect as Function0<Any?>, g1.h_2.d(134749585, OptionLabel(-1, key to label, 5), composer), null,
                            !(subtitleState.value as Boolean), null, null, null, null, null, composer, 384, 4072
                        )
                    }
                    composer.endReplaceGroup()
                    // This closes the chips row; the outer column stays open for the status line.
                    composer.endNode()

                    // Status line, highlighted when it reports an update
                    if (!(answerState.value as String).isBlank()) {
                        // answerState must be a non-null String here. When it is blank, the else
                        // branch opens an empty group instead.
                        composer.startReplaceGroup(695386977)
                        val statusText = answerState.value as String
                        val statusColor: Long
                        // This is a case-sensitive substring test, because ignoreCase is false. A
                        // match picks a fixed color; any other non-blank text uses the w field of
                        // the consumed value.
                        if ((answerState.value as String).contains("\u043e\u0431\u043d\u043e\u0432\u043b\u0451\u043d", false)
                        ) {
                            // Each color path opens and closes its own inner group, so either path
                            // leaves only group 695386977 open.
                            composer.startReplaceGroup(695389123)
                            composer.endReplaceGroup()
                            statusColor = t1.y_2.d(4280459371L)
                        } else {
                            composer.startReplaceGroup(695390679)
                            statusColor = (composer.consume(s0.i1_2.a) as s0.h1_2).w
                            composer.endReplaceGroup()
                        }
                        s0.y7_2.b(
                            statusText, null, statusColor, pb.w_2.y(12), null, b3.k_2.f, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 1597440, 0, 262058
                        )
                    } else {
                        // The blank case opens a group of its own, so the endReplaceGroup below
                        // always closes exactly one group, whichever branch ran.
                        composer.startReplaceGroup(82327984)
                    }
                    composer.endReplaceGroup()
                    // This closes the outer column node opened at the top of case 4.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = p2 as Composer
                val mask = p3 as Int
                if (composer.shouldExecute(
                        (mask and 0b00010001) != 0b00010000, mask and 0b00000001)
                ) {
                    // This repeats the column node sequence of case 4, with 12.dp spacing. Here
                    // the m2.g_2 setters are read directly, and the key hash is set by two
                    // separate calls.
                    val columnModifier = Modifier.fillMaxWidth(1.0f).padding(18.dp)
                    val columnMeasure = w.u_2.a(Arrangement.spacedBy(12.dp), Alignment.Start, composer, 6)
                    val columnKey = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val constructor = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, columnMeasure, composer)
                    v0.f_2.F(m2.g_2.e, columnLocals, composer)
                    v0.f_2.F(m2.g_2.g, columnKey, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, columnMaterialized, composer)
                    s0.y7_2.b(
                        "\u0421\u043c\u0435\u043d\u0430 \u043f\u0430\u0440\u043e\u043b\u044f", null, 0L,
                        pb.w_2.y(19), null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1597446, 0, 262062
                    )
                    val hintSize = pb.w_2.y(12)
                    s0.y7_2.b(
                        "\u041e\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u043f\u043e\u043b\u044f \u043f\u0443\u0441\u0442\u044b\u043c\u0438, \u0435\u0441\u043b\u0438 \u043f\u0430\u0440\u043e\u043b\u044c \u043c\u0435\u043d\u044f\u0442\u044c \u043d\u0435 \u043d\u0443\u0436\u043d\u043e.",
                        null, t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.56f), hintSize, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122
                    )

                    // Three masked password fields
                    val currentPassword = titleState.value as String
                    val currentModifier = Modifier.fillMaxWidth(1.0f)
                    // A new PasswordVisualTransformation is created on every pass; it is not
                    // remembered.
                    val currentMask = PasswordVisualTransformation()
                    // The three fields take one rememberedValue slot each, in the fixed order
                    // current, new, confirm. Slots are filled only when Empty, so reordering the
                    // fields or skipping one would give a field a handler built over another
                    // state.
                    var onCurrentChange = composer.rememberedValue()
                    if (onCurrentChange == Composer.Empty) {
                        onCurrentChange = DiscussionCallbacks(5, titleState)
                        composer.updateRememberedValue(onCurrentChange)
                    }
                    s0.m4_2.a(
                        currentPassword, onCurrentChange as Function1<Any?, Any?>, currentModifier, false, false, null,
                        ProfileSingletons.currentPasswordLabel, null, null, null, null, currentMask, null, null,
                        true, 0, 0, null, null, composer, 1573296, 12582912, 8241080
                    )
                    // The new password comes from subtitleState, and its handler is built over
                    // subtitleState alone.
                    val newPassword = subtitleState.value as String
                    val newModifier = Modifier.fillMaxWidth(1.0f)
                    val newMask = PasswordVisualTransformation()
                    var onNewChange = composer.rememberedValue()
                    if (onNewChange == Composer.Empty) {
                        onNewChange = DiscussionCallbacks(5, subtitleState)
                        composer.updateRememberedValue(onNewChange)
                    }
                    s0.m4_2.a(
                        newPassword, onNewChange as Function1<Any?, Any?>, newModifier, false, false, null,
                        ProfileSingletons.newPasswordLabel, null, null, null, null, newMask, null, null, true, 0,
                        0, null, null, composer, 1573296, 12582912, 8241080
                    )
                    // answerState holds the confirmation text and must be a non-null String here.
                    val confirmPassword = answerState.value as String
                    val confirmModifier = Modifier.fillMaxWidth(1.0f)
                    val confirmMask = PasswordVisualTransformation()
                    var onConfirmChange = composer.rememberedValue()
                    if (onConfirmChange == Composer.Empty) {
                        onConfirmChange = DiscussionCallbacks(5, answerState)
                        composer.updateRememberedValue(onConfirmChange)
                    }
                    s0.m4_2.a(
                        confirmPassword, onConfirmChange as Function1<Any?, Any?>, confirmModifier, false, false, null,
                        ProfileSingletons.confirmPasswordLabel, null, null, null, null, confirmMask, null, null,
                        true, 0, 0, null, null, composer, 1573296, 12582912, 8241080
                    )
                    // Case 5 opens only one node, so this single endNode closes the column.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p2 as Composer
                val mask = p3 as Int
                if (composer.shouldExecute(
                        (mask and 0b00010001) != 0b00010000, mask and 0b00000001)
                ) {
                    // answerState must hold JSON object text. A null value throws at !!, and text
                    // that JSONObject cannot parse throws JSONException.
                    val json = (answerState.value as String?)!!
                    val obj = JSONObject(json)
                    // optBoolean("correct") is false when the key is missing, and it is evaluated
                    // twice. A false value shows the second text with correct_name appended, where
                    // "" is passed as the fallback argument, in AnswerColors.wrong.
                    s0.y7_2.b(
                        if (obj.optBoolean("correct")) "\u0412\u0435\u0440\u043d\u043e!"
                        else "\u041f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u044b\u0439 \u043e\u0442\u0432\u0435\u0442: " +
                            UiHelpers.optStringOrFallback(obj, "correct_name", ""),
                        null, if (obj.optBoolean("correct")) AnswerColors.correct else AnswerColors.wrong, 0L, null,
                        b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074
                    )
                    // The `or` is non-short-circuit, so all three composer.changed calls run on every
                    // pass. The handler is rebuilt if any of them is true.
                    val statesChanged =
                        composer.changed(titleState) or composer.changed(subtitleState) or composer.changed(answerState)
                    var onNext = composer.rememberedValue()
                    if (statesChanged || onNext == Composer.Empty) {
                        // This handler gets subtitleState first and titleState second, the reverse
                        // of the order case 1 uses for ProfileActions.
                        onNext = ProfileActions(5, subtitleState, titleState, answerState)
                        composer.updateRememberedValue(onNext)
                    }
                    s0.d5_2.b(
                        onNext as Function0<Any?>, Modifier.fillMaxWidth(1.0f), false, null, null, null, null, null,
                        ProfileSingletons.continueButtonContent, composer, 805306416, 508
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p2 as Composer
                val mask = p3 as Int
                if (composer.shouldExecute(
                        (mask and 0b00010001) != 0b00010000, mask and 0b00000001)
                ) {
                    // q0.c_2.k() is called on every pass; nothing in this block caches its result.
                    val settingsIcon = q0.c_2.k()
                    val titleChanged = composer.changed(titleState)
                    var onOpen = composer.rememberedValue()
                    // Only a change of titleState rebuilds the handler. New subtitleState or
                    // answerState objects keep the stored handler, which takes subtitle first,
                    // then title.
                    if (titleChanged || onOpen == Composer.Empty) {
                        onOpen = ProfileActions(7, subtitleState, titleState, answerState)
                        composer.updateRememberedValue(onOpen)
                    }
                    MenuRows.menuRow(
                        "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", settingsIcon, false, onOpen as Function0<Any?>,
                        null, true, null, null, composer, 196614, 212
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch returns Unit, skipped ones included, so the Any? result carries no data.
        return Unit
    }

}
