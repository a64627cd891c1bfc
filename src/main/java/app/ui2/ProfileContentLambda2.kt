/*
 * Renders one of twenty-one numbered composable bodies, or a fallback, chosen by lambdaId. Each
 * body emits its layout through explicit Composer calls and reads the two MutableState holders the
 * instance was built with. The three-argument invoke casts p1 to the scope that body expects, p2
 * to the Composer and p3 to the Int change flags, then either emits the body or skips to the group
 * end. Bodies that need callbacks build ClickActions, ScreenLoaderRef and similar objects once
 * through the composer's remembered slots. The GlassPanel bodies nest fresh instances with ids 5,
 * 8, 14 and 16 that share the same two states. The one-argument invoke is separate: it replaces
 * the profile JSON in primaryState with a copy that carries a new blacklist value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.ui.text.font.FontWeight
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.ui.text.style.TextAlign

/**
 * Composable content lambdas shared by several screens; [lambdaId] picks the body,
 * the two states are the values that body reads and writes.
 */
class ProfileContentLambda2(
    @JvmField val lambdaId: Int,
    @JvmField val primaryState: MutableState<*>,
    @JvmField val secondaryState: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    /** The one-state form: kind 7, the block button's answer (HomeSectionContent's else branch). */
    constructor(lambdaId: Int, primaryState: MutableState<*>) : this(lambdaId, primaryState, primaryState)

    /** Kind 7 of the one-state form: the new `blacklist` object into the profile ([primaryState]). */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(p1: Any?): Any? {
        // With the one-state constructor, primaryState and secondaryState are the same object. The
        // unchecked cast lets any value be written back. A null profile leaves the state
        // untouched. Otherwise a copy is built from the profile's string form, blacklist is set to
        // p1 on that copy, and the copy replaces the value. The old object is never mutated, so
        // anything still holding it keeps the previous blacklist. With org.json, putting null
        // removes the key instead of storing it.
        val profile = primaryState as MutableState<Any?>
        (profile.value as JSONObject?)?.let { profile.value = JSONObject(it.toString()).put("blacklist", p1) }
        // Returns Unit in every case, including when the profile was null and nothing was written.
        return Unit
    }

    /** Notification settings panel: one switch per notification kind. */
    @Suppress("UNCHECKED_CAST")
    private fun notificationSettingsPanel(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The casts run before the flags test. A wrong scope type or a non-Int p3 therefore throws
        // even on a pass that would otherwise be skipped. The same holds for every body in this
        // class.
        val scope = p1 as BoxScope
        val composer = p2 as Composer
        val flags = p3 as Int
        val centerVertically = Alignment.CenterVertically
        // The second argument is false only when bit 4 of flags is set and bit 0 is clear. For
        // example, 16 gives false, while 0, 1 and 17 give true. When the call returns false, only
        // composer.skipToGroupEnd() runs in place of the body. Every body in this class uses the same test.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val modifier = Modifier
            // The outer column fills the width, is padded 18 dp on every side and spaces its
            // children 4 dp apart. Its children are the header row, one row per option, and the
            // status line when there is one.
            val panelModifier = modifier.fillMaxWidth(1.0f).padding(18f.dp)
            val spacing = Arrangement.spacedBy(4f.dp)
            val start = Alignment.Start
            val columnPolicy = w.u_2.a(spacing, start, composer, 6)
            // The hash, the current CompositionLocal map and the materialized modifier are
            // captured before the node is started. The setters below then write them into the node
            // in the fixed order.
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(panelModifier)
            // The same factory serves the header row and the title column below. Rows in the
            // option loop read m2.g_2.b again into their own local.
            val nodeFactory = m2.g_2.b
            // Every layout node in this class follows the same order. First c0, then k with the
            // factory when composer.inserting is true or m0 otherwise. After that come the measure policy,
            // locals, hash, hash update and modifier setters.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = m2.g_2.f
            v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
            val setLocals = m2.g_2.e
            v0.f_2.F(setLocals, columnLocals, composer)
            val setHash = m2.g_2.g
            v0.f_2.F(setHash, columnHash, composer)
            val setHashUpdate = m2.g_2.h
            v0.f_2.B(composer, setHashUpdate)
            val setModifier = m2.g_2.d
            v0.f_2.F(setModifier, columnModifier, composer)
            // The header row places its children from the start and centers them vertically: first
            // the icon, then the title column.
            val headerPolicy = w.u1_2.a(Arrangement.Start, centerVertically, composer, 48)
            val headerHash = composer.compositeKeyHashCode.hashCode()
            val headerLocals = composer.currentCompositionLocalMap
            val headerModifier = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            v0.f_2.F(setMeasurePolicy, headerPolicy, composer)
            v0.f_2.F(setLocals, headerLocals, composer)
            o0.f_2.y(headerHash, composer, setHash, composer, setHashUpdate)
            v0.f_2.F(setModifier, headerModifier, composer)
            // Build the icon once and keep it in the shared cache.
            var icon = q0.d_2.a_2
            // q0.d_2.a_2 is shared by every instance and every pass, so the path below is built
            // only while that field is still null. The builder uses a 24 by 24 viewport drawn at
            // 24 dp, with autoMirror off.
            if (icon == null) {
                val iconBuilder = ImageVector.Builder("Filled.NotificationsActive", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                val fill = SolidColor(Color.Black)
                val path = PathBuilder()
                path.moveTo(7.58f, 4.08f)
                path.lineTo(6.15f, 2.65f)
                path.curveTo(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f)
                path.horizontalLineToRelative(2.0f)
                path.curveToRelative(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f)
                path.close()
                path.moveTo(19.97f, 10.5f)
                path.horizontalLineToRelative(2.0f)
                path.curveToRelative(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f)
                path.lineToRelative(-1.42f, 1.43f)
                path.curveToRelative(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f)
                path.close()
                path.moveTo(18.0f, 11.0f)
                path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
                path.lineTo(13.5f, 4.0f)
                path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
                path.verticalLineToRelative(0.68f)
                path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                path.verticalLineToRelative(5.0f)
                path.lineToRelative(-2.0f, 2.0f)
                path.verticalLineToRelative(1.0f)
                path.horizontalLineToRelative(16.0f)
                path.verticalLineToRelative(-1.0f)
                path.lineToRelative(-2.0f, -2.0f)
                path.verticalLineToRelative(-5.0f)
                path.close()
                path.moveTo(12.0f, 22.0f)
                path.curveToRelative(0.14f, 0.0f, 0.27f, -0.01f, 0.4f, -0.04f)
                path.curveToRelative(0.65f, -0.14f, 1.18f, -0.58f, 1.44f, -1.18f)
                path.curveToRelative(0.1f, -0.24f, 0.15f, -0.5f, 0.15f, -0.78f)
                path.horizontalLineToRelative(-4.0f)
                path.curveToRelative(0.01f, 1.1f, 0.9f, 2.0f, 2.01f, 2.0f)
                path.close()
                // The four closed subpaths go in as one NonZero path with a solid black fill. The
                // tint handed to s0.f2_2.b below is a separate argument.
                iconBuilder.addPath(path.nodes, PathFillType.NonZero, fill = fill)
                icon = iconBuilder.build()
                q0.d_2.a_2 = icon
            }
            // The notification icon is tinted with GlassComponents.accentColor. The server panel
            // passes 0L for the same argument.
            s0.f2_2.b(icon, null, null, GlassComponents.accentColor, composer, 3120, 4)
            // The title column sits 12 dp after the icon and stacks the title above the subtitle.
            // It uses Arrangement.Top with no extra spacing.
            val titleModifier = modifier.padding(start = 12f.dp)
            val titlePolicy = w.u_2.a(Arrangement.Top, start, composer, 0)
            val titleHash = composer.compositeKeyHashCode.hashCode()
            val titleLocals = composer.currentCompositionLocalMap
            val titleColumnModifier = composer.materialize(titleModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            v0.f_2.F(setMeasurePolicy, titlePolicy, composer)
            v0.f_2.F(setLocals, titleLocals, composer)
            o0.f_2.y(titleHash, composer, setHash, composer, setHashUpdate)
            v0.f_2.F(setModifier, titleColumnModifier, composer)
            s0.y7_2.b("\u0423\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f", null, 0L, 0L, null,
                    FontWeight.Black, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
            val subtitleSize = pb.w_2.y(12)
            // The subtitle color comes from the theme value q, read through s0.i1_2.a and passed
            // to t1.s_2.b with 0.58f. The media sheet uses the same pair for its empty message,
            // and case 8 uses it for the original name.
            s0.y7_2.b("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435, \u0447\u0442\u043e \u0445\u043e\u0442\u0438\u0442\u0435 \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u044c",
                    null, t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.58f), subtitleSize, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122)
            // The first endNode closes the title column and the second closes the header row. The
            // option rows that follow are therefore children of the outer column.
            composer.endNode()
            composer.endNode()
            // The list is rebuilt on every pass that is not skipped. Rows appear in the order of
            // these six pairs, so adding a pair here adds a row with no other change needed in
            // this method.
            val options: List<*> = listOf(*arrayOf(Pair("messages",
                    "\u041d\u043e\u0432\u044b\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f"),
                    Pair("comments",
                    "\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0438 \u0438 \u043e\u0442\u0432\u0435\u0442\u044b"),
                    Pair("gifts", "\u041f\u043e\u0434\u0430\u0440\u043a\u0438"),
                    Pair("transfers",
                    "\u041f\u0435\u0440\u0435\u0432\u043e\u0434\u044b \u043b\u0430\u043a\u043e\u0440\u043d\u0438\u043a\u043e\u0432"),
                    Pair("sympathies", "\u0421\u0438\u043c\u043f\u0430\u0442\u0438\u0438"),
                    Pair("reminders", "\u041d\u043e\u0432\u043e\u0435 \u0432 \u043b\u0435\u043d\u0442\u0435")))
            // The option loop sits between composer.startReplaceGroup with this constant and the composer.endReplaceGroup()
            // after it. Each row adds and closes its own node with composer.endNode().
            composer.startReplaceGroup(-1811715719)
            // statusState is not read inside the loop. Each NotificationToggle receives it
            // together with the settings state, and it is read again after the loop to decide
            // whether the status line is shown.
            val statusState = secondaryState
            // Each option is an Pair whose a holds the JSON key and whose b holds the label.
            // Both are cast to String, so a non-String entry throws.
            for (option in options) {
                val pair = option as Pair<*, *>
                val key = pair.first as String
                val label = pair.second as String
                // Each row fills the width and is at least 48 dp tall. Its label and toggle are
                // centered vertically within it.
                val rowModifier = modifier.fillMaxWidth(1.0f).heightIn(min = 48f.dp)
                val rowPolicy = w.u1_2.a(Arrangement.Start, centerVertically, composer, 48)
                val rowHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(rowModifier)
                val rowFactory = m2.g_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                v0.f_2.F(m2.g_2.f, rowPolicy, composer)
                v0.f_2.F(m2.g_2.e, rowLocals, composer)
                v0.f_2.F(m2.g_2.g, rowHash, composer)
                v0.f_2.B(composer, m2.g_2.h)
                v0.f_2.F(m2.g_2.d, rowMaterialized, composer)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                val labelWeight = w.e1_2(1.0f, true)
                val labelWeightStyle = FontWeight.SemiBold
                s0.y7_2.b(label, labelWeight, 0L, pb.w_2.y(14), null, labelWeightStyle, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 1597440, 0, 262060)
                val settingsState = this.primaryState
                // The settings are reread from primaryState for every row. A null settings object
                // and a missing key both count as enabled. For example, with settings {"gifts":
                // false} the gifts row is off and the other five rows are on.
                val settings = settingsState.value as JSONObject?
                val enabled = settings?.optBoolean(key, true) ?: true
                // The toggle is rebuilt when composer.changed(key) returns true or the stored value is
                // the sentinel Composer.Empty. Otherwise the row keeps its earlier NotificationToggle.
                val keyChanged = composer.changed(key)
                // Each loop pass reads, and when needed writes, the next remembered slot, in the
                // order the rows are composed. Keying on key means that if the option list changes
                // order, a slot that now belongs to another key gets a new toggle instead of
                // keeping one bound to the old key.
                var onToggle = composer.rememberedValue()
                if (keyChanged || onToggle === Composer.Empty) {
                    onToggle = NotificationToggle(key, settingsState, statusState)
                    composer.updateRememberedValue(onToggle)
                }
                // The first argument is the current on or off value and the second is the
                // remembered toggle. The fourth is true only while a settings object is present.
                // With null settings, the rows still show on through the defaults above but
                // receive false there.
                s0.i7_2.a(enabled, onToggle as Function1<Any?, Unit>, null,
                        (settingsState.value as JSONObject?) != null, null, composer, 0, 108)
                composer.endNode()
            }
            // Closes the group opened with -1811715719, so the status line below lies outside it.
            composer.endReplaceGroup()
            // The status line is emitted only when isBlank returns false for the status.
            // statusState must hold a String or null, or the cast throws.
            if (!(statusState.value as String?).isNullOrBlank()) {
                // The two branches use different group keys, and the else branch opens an empty
                // group. The status line appearing or vanishing therefore changes only this group.
                composer.startReplaceGroup(-1811698852)
                s0.y7_2.b(statusState.value as String, null, (composer.consume(s0.i1_2.a) as s0.h1_2).w,
                        pb.w_2.y(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                        262122)
            } else {
                composer.startReplaceGroup(-328016526)
            }
            composer.endReplaceGroup()
            // Closes the outer column that was opened at the top of the panel.
            composer.endNode()
        } else {
            // On the skipped path neither state is read, and the nodes emitted on an earlier pass
            // stay as they were.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /** Application server panel: address field, status line and two action buttons. */
    @Suppress("UNCHECKED_CAST")
    private fun serverSettingsPanel(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as BoxScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val modifier = Modifier
            val panelModifier = modifier.fillMaxWidth(1.0f).padding(18f.dp)
            // gap sets both the 12 dp spacing of the outer column and the 12 dp start padding of
            // the title column, so changing it moves both.
            val gap = 12f
            val spacing = Arrangement.spacedBy(gap.dp)
            val start = Alignment.Start
            // The outer column's children, from top to bottom, are the header row, the address
            // field, the optional status line and the button row.
            val columnPolicy = w.u_2.a(spacing, start, composer, 6)
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(panelModifier)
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
            v0.f_2.F(setLocals, columnLocals, composer)
            val setHash = m2.g_2.g
            v0.f_2.F(setHash, columnHash, composer)
            val setHashUpdate = m2.g_2.h
            v0.f_2.B(composer, setHashUpdate)
            val setModifier = m2.g_2.d
            v0.f_2.F(setModifier, columnModifier, composer)
            val centerVertically = Alignment.CenterVertically
            val headerPolicy = w.u1_2.a(Arrangement.Start, centerVertically, composer, 48)
            val headerHash = composer.compositeKeyHashCode.hashCode()
            val headerLocals = composer.currentCompositionLocalMap
            val headerModifier = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            v0.f_2.F(setMeasurePolicy, headerPolicy, composer)
            v0.f_2.F(setLocals, headerLocals, composer)
            o0.f_2.y(headerHash, composer, setHash, composer, setHashUpdate)
            v0.f_2.F(setModifier, headerModifier, composer)
            // Build the icon once and keep it in the shared cache.
            var icon = ca.b_2.f
            if (icon == null) {
                // The icon uses a 24 by 24 viewport at 24 dp and has four closed subpaths: two
                // rounded rectangles, each followed by a circle of radius 2. All are filled
                // NonZero in black. ca.b_2.f is a cache separate from the notification icon's.
                val iconBuilder = ImageVector.Builder("Filled.Dns", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                val fill = SolidColor(Color.Black)
                val path = PathBuilder()
                path.moveTo(20.0f, 13.0f)
                path.horizontalLineTo(4.0f)
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                path.verticalLineToRelative(6.0f)
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                path.horizontalLineToRelative(16.0f)
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                path.verticalLineToRelative(-6.0f)
                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                path.close()
                path.moveTo(7.0f, 19.0f)
                path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
                path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
                path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
                path.close()
                path.moveTo(20.0f, 3.0f)
                path.horizontalLineTo(4.0f)
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                path.verticalLineToRelative(6.0f)
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                path.horizontalLineToRelative(16.0f)
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                path.verticalLineTo(4.0f)
                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                path.close()
                path.moveTo(7.0f, 9.0f)
                path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
                path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
                path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
                path.close()
                iconBuilder.addPath(path.nodes, PathFillType.NonZero, fill = fill)
                icon = iconBuilder.build()
                ca.b_2.f = icon
            }
            s0.f2_2.b(icon, null, null, 0L, composer, 48, 12)
            val titleModifier = modifier.padding(start = gap.dp)
            val titlePolicy = w.u_2.a(Arrangement.Top, start, composer, 0)
            val titleHash = composer.compositeKeyHashCode.hashCode()
            val titleLocals = composer.currentCompositionLocalMap
            val titleColumnModifier = composer.materialize(titleModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            v0.f_2.F(setMeasurePolicy, titlePolicy, composer)
            v0.f_2.F(setLocals, titleLocals, composer)
            o0.f_2.y(titleHash, composer, setHash, composer, setHashUpdate)
            v0.f_2.F(setModifier, titleColumnModifier, composer)
            // semiBold holds FontWeight.Bold. It is used for both the title and the status line,
            // so changing it changes both.
            val semiBold = FontWeight.Bold
            s0.y7_2.b("\u0421\u0435\u0440\u0432\u0435\u0440 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                    null, 0L, 0L, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0,
                    262078)
            s0.y7_2.b("\u041c\u043e\u0436\u043d\u043e \u0441\u043c\u0435\u043d\u0438\u0442\u044c \u0430\u0434\u0440\u0435\u0441 \u0431\u0435\u0437 \u043f\u0435\u0440\u0435\u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438",
                    null, 0L, pb.w_2.y(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                    262126)
            composer.endNode()
            composer.endNode()
            val addressState = this.primaryState
            // address must be a non-null String. A null or any other type in primaryState throws
            // here, before the field is emitted.
            val address = addressState.value as String
            // Unlike the notification toggles, this callback is not keyed. It is built once on the
            // sentinel with the address and status holders of the first pass. Later passes reuse
            // it even if this instance carries other state objects.
            var onAddressChange = composer.rememberedValue()
            val statusState = secondaryState
            val empty = Composer.Empty
            if (onAddressChange === empty) {
                onAddressChange = StateUpdateAction(3, addressState, statusState)
                composer.updateRememberedValue(onAddressChange)
            }
            // The field shows address, reports edits to onAddressChange and fills the width. It
            // takes its label content from UiHelpers.serverAddressLabel.
            s0.m4_2.a(address, onAddressChange as Function1<Any?, Unit>, modifier.fillMaxWidth(1.0f), false, false,
                    null, UiHelpers.serverAddressLabel, null, null, null, null, null, null, null, true, 0, 0, null,
                    null, composer, 1573296, 12582912, 8257464)
            // Only a status that is neither null nor blank is shown. An empty string or whitespace
            // alone both lead to the empty group in the else branch.
            if (!(statusState.value as String?).isNullOrBlank()) {
                composer.startReplaceGroup(-1860294928)
                val status = statusState.value as String
                val statusColor: Long
                // A status for which endsWith reports a match with the fixed literal gets the
                // fixed color. Every other status uses the themed color read from s0.i1_2.a.
                if ((statusState.value as String).endsWith("\u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d", false)) {
                    // The fixed-color branch opens and closes an empty group, while the themed
                    // branch reads the theme inside its group. Both branches keep a group of their
                    // own, so switching between them replaces only that group.
                    composer.startReplaceGroup(-198552540)
                    composer.endReplaceGroup()
                    // This color is a constant and does not follow the theme read in the other
                    // branch.
                    statusColor = t1.y_2.d(4280459371L)
                } else {
                    composer.startReplaceGroup(-198550984)
                    statusColor = (composer.consume(s0.i1_2.a) as s0.h1_2).w
                    composer.endReplaceGroup()
                }
                // The status text is passed pb.w_2.y(12) and semiBold, so it shares its weight
                // with the panel title.
                s0.y7_2.b(status, null, statusColor, pb.w_2.y(12), null, semiBold, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 1597440, 0, 262058)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1859957617)
                composer.endReplaceGroup()
            }
            val buttonsModifier = modifier.fillMaxWidth(1.0f)
            // The button row fills the width, spaces the two buttons 10 dp apart and aligns them
            // at the top.
            val buttonsPolicy = w.u1_2.a(Arrangement.spacedBy(10f.dp), Alignment.Top, composer, 6)
            val buttonsHash = composer.compositeKeyHashCode.hashCode()
            val buttonsLocals = composer.currentCompositionLocalMap
            val buttonsMaterialized = composer.materialize(buttonsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            v0.f_2.F(setMeasurePolicy, buttonsPolicy, composer)
            v0.f_2.F(setLocals, buttonsLocals, composer)
            o0.f_2.y(buttonsHash, composer, setHash, composer, setHashUpdate)
            v0.f_2.F(setModifier, buttonsMaterialized, composer)
            // Both button actions are built only on the sentinel and share the same address and
            // status holders. ClickActions id 12 drives the outlined button and ScreenLoaderRef id 8
            // the filled one.
            var firstAction = composer.rememberedValue()
            if (firstAction === empty) {
                firstAction = ClickActions(12, addressState, statusState)
                composer.updateRememberedValue(firstAction)
            }
            // The unchecked cast to Function0<Unit> does not fail at runtime. A remembered value
            // of another shape would only fail when the button calls it.
            val onFirstClick = firstAction as Function0<Unit>
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            s0.d5_2.j(onFirstClick, w.e1_2(1.0f, true), false, null, null, null, null,
                    UiHelpers.serverOutlinedButtonContent, composer, 805306374, 508)
            var secondAction = composer.rememberedValue()
            if (secondAction === empty) {
                // ScreenLoaderRef takes MutableState<Any?>, so both holders are cast here. The
                // cast is unchecked and does not fail at runtime whatever the states hold.
                secondAction = ScreenLoaderRef(8, addressState as MutableState<Any?>, statusState as MutableState<Any?>)
                composer.updateRememberedValue(secondAction)
            }
            val onSecondClick = secondAction as Function0<Unit>
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Both buttons receive w.e1_2(1.0f, true) as their modifier, so their weight arguments
            // are identical. The button for the first action comes first in the row.
            s0.d5_2.b(onSecondClick, w.e1_2(1.0f, true), false, null, null, null, null, null,
                    UiHelpers.serverFilledButtonContent, composer, 805306374, 508)
            // The first endNode closes the button row and the second closes the outer column.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /** Cover button content: progress while loading, otherwise icon and add/replace label. */
    private fun coverButtonContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The row receives its children in this order: the indicator or the icon first, then the
        // label.
        val scope = p1 as RowScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // Exactly one of the progress indicator and the icon is drawn, and composer.endReplaceGroup()
            // below closes either branch.
            if (primaryState.value as Boolean) {
                composer.startReplaceGroup(649447103)
                s0.z4_2.a(Modifier.size(18f.dp), 0L, 2f, 0L, 0, 0.0f, composer, 390, 58)
            } else {
                composer.startReplaceGroup(649449415)
                s0.f2_2.b(Icons.Filled.AddPhotoAlternate, null, null, 0L, composer, 48, 12)
            }
            composer.endReplaceGroup()
            // secondaryState must hold a non-null JSONObject. Otherwise the !! throws on every
            // pass that is not skipped, whatever primaryState holds.
            val album = (secondaryState.value as JSONObject?)!!
            // optString yields an empty value when the cover key is missing. An album without a
            // cover therefore gets the first of the two literals below.
            val cover = album.optString("cover")
            // The label depends only on whether isBlank is true for the cover field. Both
            // literals start with a space, which sits between the text and the indicator or icon
            // drawn before it.
            s0.y7_2.b(if (cover.isNullOrBlank()) " \u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c"
                    else " \u0417\u0430\u043c\u0435\u043d\u0438\u0442\u044c", null, 0L, 0L, null, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        } else {
            composer.skipToGroupEnd()
        }
        // Every body returns Unit, including the skipped path.
        return Unit
    }

    /** List item with a toggle chip bound to the boolean state. */
    @Suppress("UNCHECKED_CAST")
    private fun toggleChipItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val toggleState = this.primaryState
            // primaryState must hold a Boolean, which becomes the chip's selected argument. A null
            // value throws here.
            val selected = toggleState.value as Boolean
            var onClick = composer.rememberedValue()
            // ClickActions id 19 is built once on the sentinel with both states and is reused on
            // every later pass.
            if (onClick === Composer.Empty) {
                onClick = ClickActions(19, toggleState, secondaryState)
                composer.updateRememberedValue(onClick)
            }
            // The label and icon contents come from UiHelpers and take no state. Between passes,
            // only selected and the remembered click can change.
            s0.e1_2.e(selected, onClick as Function0<Unit>, UiHelpers.toggleChipLabel, null, false,
                    UiHelpers.toggleChipIcon, null, null, null, null, composer, 197040, 4056)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /** List item with a tinted rounded card whose tint follows the boolean state. */
    private fun highlightedCardItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // The card fills the width. Its tint is worked out before the card call.
            val cardModifier = Modifier.fillMaxWidth(1.0f)
            val highlightState = this.primaryState
            val baseColor: Long
            // When the state is true, the base color is the theme value w, the same value the
            // server panel uses for an unsaved status. When it is false, the base color is a
            // constant, and that branch keeps an empty group to mirror the themed one.
            if (highlightState.value as Boolean) {
                composer.startReplaceGroup(1641815124)
                baseColor = (composer.consume(s0.i1_2.a) as s0.h1_2).w
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1641815488)
                composer.endReplaceGroup()
                baseColor = t1.y_2.d(4278232702L)
            }
            // Either base color passes through t1.s_2.b with 0.12f. Other call sites use the same
            // call with 0.58f, 0.72f and 0.76f.
            val cardColor = t1.s_2.b(baseColor, 0.12f)
            // The card uses an 18 dp rounded shape. CardContents id 5 receives secondaryState
            // first and highlightState second, the reverse of this instance's order. Swapping them
            // here would change which state the card content reads in each position.
            s0.f7_2.a(cardModifier, RoundedCornerShape(18f.dp), cardColor, 0L, 0.0f, 0.0f, null,
                    g1.h_2.d(-1670432748, CardContents(5, secondaryState, highlightState), composer), composer,
                    12582918, 120)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /** Album header item: title and menu button. */
    @Suppress("UNCHECKED_CAST")
    private fun albumHeaderItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val rowModifier = Modifier.fillMaxWidth(1.0f)
            // SpaceBetween places the title at the start and the menu button at the end, both
            // aligned to the top.
            val rowPolicy = w.u1_2.a(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
            val rowHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            val nodeFactory = m2.g_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            v0.f_2.F(m2.g_2.f, rowPolicy, composer)
            v0.f_2.F(m2.g_2.e, rowLocals, composer)
            v0.f_2.F(m2.g_2.g, rowHash, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, rowMaterialized, composer)
            val albumState = this.primaryState
            // A null album shows the fixed literal. A present album shows its title through
            // UiHelpers.optStringOrFallback with an empty fallback, so a missing title is never
            // replaced by that literal.
            val album = albumState.value as JSONObject?
            val title = if (album != null) UiHelpers.optStringOrFallback(album, "title", "")
                    else "\u0424\u043e\u0442\u043e\u0430\u043b\u044c\u0431\u043e\u043c\u044b"
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            s0.y7_2.b(title, w.e1_2(1.0f, true), 0L, pb.w_2.y(20), null, FontWeight.Black, null, 0L, null, 0L, 2, false, 2,
                    0, null, composer, 1597440, 24960, 241580)
            var onClick = composer.rememberedValue()
            if (onClick === Composer.Empty) {
                // ClickActions id 20 receives the album state and secondaryState. It is built once
                // on the sentinel and kept for every later pass.
                onClick = ClickActions(20, albumState, secondaryState)
                composer.updateRememberedValue(onClick)
            }
            s0.d5_2.l(onClick as Function0<Unit>, null, false, null, null, null,
                    g1.h_2.d(1090140692, ComposableDispatcher(10, albumState as MutableState<Any?>), composer), composer, 805306374, 510)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on lambdaId. Values 0 to 20 select a body, and anything else falls to the
     * full-screen action row. p1 must be the scope type the chosen body casts to: RowScope for 0, 1,
     * 3, 4, 15 and 17; ColumnScope for 2; BoxScope for 5, 8, 14 and 16; LazyItemScope for the rest. p3 must be an
     * Int, or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every local is read once per call. first and second alias primaryState and
        // secondaryState, and they are what every branch and every nested instance receives.
        val id = this.lambdaId
        val empty = Composer.Empty
        val modifier = Modifier
        val unit = Unit
        val second = secondaryState
        val first = this.primaryState
        // Ids 14 and 16 to 20 delegate to the private methods, and the other bodies are written
        // inline below. Every branch returns on its own, so no case falls through to the next.
        when (id) {
            0 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // For ids 0 and 1, when neither bit 1 nor bit 2 of flags is set, exactly one of
                // them is added. It is 4 when composer.changed(scope) returns true and 2 otherwise, so
                // the test below always sees one of the two bits set.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                // The mask here is 0x13, so the test is false only when the masked value is 18.
                // For example, flags 16 with composer.changed(scope) false becomes 18 and yields false.
                // The same flags with a true result become 20 and yield true.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // While first holds true, the 18 dp s0.z4_2.a call takes the place of the
                    // icon. first and second must both hold Booleans, or the casts throw.
                    if (first.value as Boolean) {
                        composer.startReplaceGroup(1727217593)
                        s0.z4_2.a(modifier.size(18f.dp), 0L, 2f, 0L, 0, 0.0f, composer, 390, 58)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1727221248)
                        // When second is true, q0.g_2.l() is chosen; when it is false, q0.e_2.q().
                        // In both cases the icon is 18 dp, the same size given to s0.z4_2.a in the
                        // other branch.
                        s0.f2_2.b(if (second.value as Boolean) q0.g_2.l() else q0.e_2.q(), null,
                                modifier.size(18f.dp), 0L, composer, 432, 8)
                        composer.endReplaceGroup()
                    }
                    // The label also follows second. It takes the remaining width through the
                    // scope's weight(1f) and is centered. Both literals begin with a space, which
                    // separates them from the icon or indicator.
                    s0.y7_2.b(if (second.value as Boolean)
                            " \u041e\u0442\u043f\u0438\u0441\u0430\u0442\u044c\u0441\u044f"
                            else " \u041f\u043e\u0434\u043f\u0438\u0441\u0430\u0442\u044c\u0441\u044f", with(scope) { modifier.weight(1f) },
                            0L, pb.w_2.y(12), null, null, null, 0L, TextAlign.Center, 0L, 2, false, 1, 0, null, composer,
                            24576, 24960, 240620)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Same structure and flags handling as case 0. Only the group keys, the Favorite or
            // FavoriteBorder icon and the two literals differ.
            1 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (first.value as Boolean) {
                        composer.startReplaceGroup(1039083616)
                        s0.z4_2.a(modifier.size(18f.dp), 0L, 2f, 0L, 0, 0.0f, composer, 390, 58)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1039087274)
                        s0.f2_2.b(if (second.value as Boolean) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, null,
                                modifier.size(18f.dp), 0L, composer, 432, 8)
                        composer.endReplaceGroup()
                    }
                    s0.y7_2.b(if (second.value as Boolean)
                            " \u041e\u0442\u043e\u0437\u0432\u0430\u0442\u044c"
                            else " \u0421\u0438\u043c\u043f\u0430\u0442\u0438\u044f", with(scope) { modifier.weight(1f) }, 0L,
                            pb.w_2.y(12), null, null, null, 0L, TextAlign.Center, 0L, 2, false, 1, 0, null, composer, 24576,
                            24960, 240620)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                // p1 must be a ColumnScope, the only body that expects one. first holds the filter
                // String, and second holds the JSONArray of files or null.
                val sheetScope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val center = Alignment.Center
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The sheet fills the width and 86 percent of the available height. It is
                    // padded 16 dp on both sides and then padded again for the navigation bars.
                    val sheetModifier = modifier.fillMaxWidth(1.0f).fillMaxHeight(0.86f).padding(horizontal = 16f.dp).navigationBarsPadding()
                    val columnPolicy = w.u_2.a(Arrangement.spacedBy(12f.dp), Alignment.Start, composer, 6)
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(sheetModifier)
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
                    v0.f_2.F(setLocals, columnLocals, composer)
                    val setHash = m2.g_2.g
                    v0.f_2.F(setHash, columnHash, composer)
                    val setHashUpdate = m2.g_2.h
                    v0.f_2.B(composer, setHashUpdate)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, columnModifier, composer)
                    s0.y7_2.b("\u041c\u0435\u0434\u0438\u0430 \u0434\u0438\u0430\u043b\u043e\u0433\u0430", null, 0L,
                            pb.w_2.y(27), null, FontWeight.Black, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446,
                            0, 262062)
                    val tabSpacing = Arrangement.spacedBy(8f.dp)
                    // The tabs content e0.p_2(18, first) is built once on the sentinel from the
                    // filter state and reused on every later pass. It is not keyed on the filter
                    // value.
                    var tabsContent = composer.rememberedValue()
                    if (tabsContent === empty) {
                        tabsContent = e0.p_2(18, first)
                        composer.updateRememberedValue(tabsContent)
                    }
                    q0.a.c(null, null, null, tabSpacing, null, null, false, null,
                            tabsContent as Function1<Any?, Unit>, composer, 805330944, 495)
                    // A null array shows a full-size centered box holding only an s0.z4_2.a call.
                    // An array, even an empty one, takes the else branch.
                    if ((second.value as JSONArray?) == null) {
                        composer.startReplaceGroup(-963888409)
                        val fillMaxSize = Modifier.fillMaxSize()
                        val boxPolicy = maybeCachedBoxMeasurePolicy(center, false)
                        val boxHash = composer.compositeKeyHashCode.hashCode()
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxModifier = composer.materialize(fillMaxSize)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        v0.f_2.F(setMeasurePolicy, boxPolicy, composer)
                        v0.f_2.F(setLocals, boxLocals, composer)
                        o0.f_2.y(boxHash, composer, setHash, composer, setHashUpdate)
                        v0.f_2.F(setModifier, boxModifier, composer)
                        s0.z4_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(184385829)
                        val files = (second.value as JSONArray?)!!
                        // Only entries that are JSON objects are kept, because optJSONObject
                        // yields null for anything else. For example, an array holding an object,
                        // the number 3 and another object gives two items.
                        val indices = 0 until files.length()
                        val items = ArrayList<JSONObject>()
                        val indexIterator = indices.iterator()
                        while (indexIterator.hasNext()) {
                            val index = indexIterator.nextInt()
                            val item = (second.value as JSONArray?)!!.optJSONObject(index)
                            if (item != null) {
                                items.add(item)
                            }
                        }
                        val shown = ArrayList<JSONObject>()
                        for (item in items) {
                            // "all" keeps every item. "audio" keeps type audio except kind voice.
                            // "voice" keeps kind voice whatever the type. Any other value must
                            // equal type. For example, an item with type audio and kind voice
                            // appears under voice and all but not under audio.
                            val filter = first.value as String
                            val matches = when (filter) {
                                "all" -> true
                                "audio" -> item.optString("type") == "audio" && item.optString("kind") != "voice"
                                "voice" -> item.optString("kind") == "voice"
                                else -> item.optString("type") == first.value as String?
                            }
                            if (matches) {
                                shown.add(item)
                            }
                        }
                        // An empty result, from an empty array or from a filter that matches
                        // nothing, shows a centered fixed message in place of the list.
                        if (shown.isEmpty()) {
                            composer.startReplaceGroup(-963872374)
                            val fillMaxSize = Modifier.fillMaxSize()
                            val boxPolicy = maybeCachedBoxMeasurePolicy(center, false)
                            val boxHash = composer.compositeKeyHashCode.hashCode()
                            val boxLocals = composer.currentCompositionLocalMap
                            val boxModifier = composer.materialize(fillMaxSize)
                            val boxFactory = m2.g_2.b
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(boxFactory)
                            } else {
                                composer.useNode()
                            }
                            v0.f_2.F(m2.g_2.f, boxPolicy, composer)
                            v0.f_2.F(m2.g_2.e, boxLocals, composer)
                            v0.f_2.F(m2.g_2.g, boxHash, composer)
                            v0.f_2.B(composer, m2.g_2.h)
                            v0.f_2.F(m2.g_2.d, boxModifier, composer)
                            s0.y7_2.b("\u0412 \u044d\u0442\u043e\u043c \u0440\u0430\u0437\u0434\u0435\u043b\u0435 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442 \u0444\u0430\u0439\u043b\u043e\u0432",
                                    null, t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.58f), 0L, null, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138)
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(184930034)
                            val listSpacing = Arrangement.spacedBy(10f.dp)
                            // The list spaces items 10 dp apart and adds 24 dp of padding at the
                            // bottom only.
                            val listPadding = PaddingValues(bottom = 24f.dp)
                            // Unlike the tabs content, the list content is rebuilt whenever
                            // composer.changedInstance(shown) returns true, as well as on the sentinel. shown is
                            // recomputed from scratch on every pass.
                            val listChanged = composer.changedInstance(shown)
                            var listContent = composer.rememberedValue()
                            if (listChanged || listContent === empty) {
                                // e0.f_2 receives the filtered list and 1. A new content object
                                // replaces the remembered one whenever shown is a different
                                // instance.
                                listContent = e0.f_2(shown, 1)
                                composer.updateRememberedValue(listContent)
                            }
                            q0.a.b(null, null, listPadding, listSpacing, null, null, false, null,
                                    listContent as Function1<Any?, Unit>, composer, 24960, 491)
                            composer.endReplaceGroup()
                        }
                        // Closes the group opened with 184385829. The sheet column itself is
                        // closed by the endNode below.
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // When first is true, a 20 dp s0.z4_2.a call with t1.s_2.c takes the place of
                    // the label entirely.
                    if (first.value as Boolean) {
                        composer.startReplaceGroup(222784523)
                        s0.z4_2.a(modifier.size(20f.dp), t1.s_2.c, 0.0f, 0L, 0, 0.0f, composer, 54, 60)
                    } else {
                        composer.startReplaceGroup(222786906)
                        // AppHelpers.isFlagSet(second) picks between the two literals. A single
                        // composer.endReplaceGroup() after the if closes both branches, unlike cases 0 and
                        // 1, where each branch closes its own.
                        s0.y7_2.b(if (AppHelpers.isFlagSet(second))
                                "\u0417\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u0442\u044c\u0441\u044f"
                                else "\u0412\u043e\u0439\u0442\u0438", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                // This body has no remembered slot and no node. It makes a single s0.y7_2.b call
                // whose literal depends on first and, when first is false, on second.
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // While first is true the saving label wins, and UiHelpers.isBlocked(second) is
                    // not consulted.
                    s0.y7_2.b(if (first.value as Boolean)
                            "\u0421\u043e\u0445\u0440\u0430\u043d\u044f\u0435\u043c\u2026"
                            else if (UiHelpers.isBlocked(second))
                            "\u0420\u0430\u0437\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u0442\u044c"
                            else "\u0417\u0430\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u0442\u044c",
                            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            5 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The background is a three-color linear gradient from Offset.Zero to
                    // Offset.Infinite, which Compose resolves to the drawn size, so it runs from
                    // corner to corner. The 22 dp padding is applied after the background, so the
                    // gradient also covers the padded area.
                    val fullWidth = modifier.fillMaxWidth(1.0f)
                    val gradientColors = arrayOfNulls<Color>(3)
                    val startColor = t1.y_2.d(4279378233L)
                    gradientColors[0] = Color(startColor.toULong())
                    val middleColor = t1.y_2.d(4281425151L)
                    gradientColors[1] = Color(middleColor.toULong())
                    val endColor = t1.y_2.d(4278233498L)
                    gradientColors[2] = Color(endColor.toULong())
                    val colorList = listOf(*gradientColors)
                    val bannerModifier = fullWidth.background(Brush.linearGradient(colorList as List<Color>, Offset.Zero, Offset.Infinite)).padding(22f.dp)
                    val columnPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(bannerModifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, columnPolicy, composer)
                    v0.f_2.F(m2.g_2.e, columnLocals, composer)
                    v0.f_2.F(m2.g_2.g, columnHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, columnModifier, composer)
                    // first may hold null, in which case the version argument is null. When first
                    // holds an object that lacks a version key, the argument is "4.0".
                    val recommendations = first.value as JSONObject?
                    val versionLabel = ac.a.i("\u0420\u0415\u041a\u041e\u041c\u0415\u041d\u0414\u0410\u0426\u0418\u0418 V",
                            recommendations?.optString("version", "4.0"))
                    val white = t1.s_2.c
                    // The version line uses white at 0.72f, the headline plain white and the
                    // description white at 0.76f.
                    val versionColor = t1.s_2.b(white, 0.72f)
                    val bold = FontWeight.Black
                    s0.y7_2.b(versionLabel, null, versionColor, pb.w_2.y(10), null, bold, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 1597824, 0, 262058)
                    s0.y7_2.b("\u041f\u043e\u0434\u043e\u0431\u0440\u0430\u043d\u043e \u0434\u043b\u044f \u0432\u0430\u0441",
                            null, white, pb.w_2.y(29), null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            1597830, 0, 262058)
                    s0.y7_2.b("\u041e\u0446\u0435\u043d\u0438\u0432\u0430\u0439\u0442\u0435 \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0438, \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u0434\u0431\u043e\u0440\u043a\u0430 \u0441\u0442\u0430\u043d\u043e\u0432\u0438\u043b\u0430\u0441\u044c \u0442\u043e\u0447\u043d\u0435\u0435",
                            null, t1.s_2.b(white, 0.76f), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 390, 0, 262138)
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // ToggleStateAction id 1 and ProfileItemContent id 9 below both receive
                        // only second. Neither the button's action nor its content is given first.
                        onClick = ToggleStateAction(1, second)
                        composer.updateRememberedValue(onClick)
                    }
                    val onButtonClick = onClick as Function0<Unit>
                    val buttonModifier = modifier.padding(top = 14f.dp)
                    s0.d5_2.b(onButtonClick, buttonModifier, false, null, s0.x_2.a(white, t1.s_2.b, composer, 12), null,
                            null, null, g1.h_2.d(-488987565, ProfileItemContent(9, second as MutableState<Any?>), composer), composer, 805306422,
                            492)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Wraps the id 5 banner in a GlassPanel with 30 as its second argument. The
                    // nested instance gets the same two states and is created anew on every pass
                    // that is not skipped.
                    GlassComponents.GlassPanel(modifier.fillMaxWidth(1.0f), 30f, null,
                            g1.h_2.d(-1967576467, ProfileContentLambda2(5, first, second), composer), composer, 3126, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Same as case 6, but the nested body is id 8, the image-and-details row.
                    GlassComponents.GlassPanel(modifier.fillMaxWidth(1.0f), 30f, null,
                            g1.h_2.d(-1078172097, ProfileContentLambda2(8, first, second), composer), composer, 3126, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            8 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val personModifier = modifier.fillMaxWidth(1.0f).padding(18f.dp)
                    val centerVertically = Alignment.CenterVertically
                    val rowPolicy = w.u1_2.a(Arrangement.Start, centerVertically, composer, 48)
                    val rowHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(personModifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, rowLocals, composer)
                    val setHash = m2.g_2.g
                    v0.f_2.F(setHash, rowHash, composer)
                    val setHashUpdate = m2.g_2.h
                    v0.f_2.B(composer, setHashUpdate)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, rowModifier, composer)
                    // first must hold a non-null JSONObject. It is read five times through !!, and
                    // optString yields empty values for missing keys rather than throwing.
                    val image = (first.value as JSONObject?)!!.optString("image")
                    val imageModifier = modifier.size(128f.dp).clip(RoundedCornerShape(26f.dp))
                    var onImageClick = composer.rememberedValue()
                    if (onImageClick === empty) {
                        // ClickActions id 5 is built once with both states and attached to the 128
                        // dp image, which is clipped to 26 dp rounded corners.
                        onImageClick = ClickActions(5, first, second)
                        composer.updateRememberedValue(onImageClick)
                    }
                    UiHelpers.RemoteImage(image, q.n_2.k(imageModifier, false, null, onImageClick as Function0<Unit>, 15),
                            null, composer, 0, 4)
                    val infoPadding = modifier.padding(start = 16f.dp)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val infoModifier = o0.f_2.l(1.0f, true, infoPadding)
                    val infoPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val infoHash = composer.compositeKeyHashCode.hashCode()
                    val infoLocals = composer.currentCompositionLocalMap
                    val infoMaterialized = composer.materialize(infoModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, infoPolicy, composer)
                    v0.f_2.F(setLocals, infoLocals, composer)
                    o0.f_2.y(infoHash, composer, setHash, composer, setHashUpdate)
                    v0.f_2.F(setModifier, infoMaterialized, composer)
                    // The name is passed pb.w_2.y(26) with FontWeight.Black. The original name
                    // below uses the theme value q at 0.58f.
                    val name = (first.value as JSONObject?)!!.optString("name")
                    s0.y7_2.b(name, null, 0L, pb.w_2.y(26), null, FontWeight.Black, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1597440, 0, 262062)
                    val originalName = (first.value as JSONObject?)!!.optString("original_name")
                    s0.y7_2.b(originalName, null, t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.58f), 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                    val details = arrayOfNulls<String>(2)
                    details[0] = (first.value as JSONObject?)!!.optString("nationality")
                    details[1] = (first.value as JSONObject?)!!.optString("birth_date")
                    // Nationality comes before birth_date. Parts for which isBlank returns true
                    // are dropped before joining. With only one part kept, the line holds that
                    // part alone with no separator. With both kept, they are joined by the
                    // separator literal.
                    val detailParts = listOf(*details) as Iterable<*>
                    val nonBlankParts = ArrayList<Any?>()
                    for (part in detailParts) {
                        val text = part as String?
                        if (!text!!.isBlank()) {
                            nonBlankParts.add(part)
                        }
                    }
                    // The joined line uses GlassComponents.accentColor at 12, matching the
                    // notification icon's tint.
                    val detailLine = nonBlankParts.joinToString(" \u00b7 ")
                    val detailSize = pb.w_2.y(12)
                    s0.y7_2.b(detailLine, null, GlassComponents.accentColor, detailSize, null, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 24960, 0, 262122)
                    // The first endNode closes the info column and the second closes the outer
                    // row.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            9 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Wraps id 14, the notification panel, in a GlassPanel with 26. Case 10 does
                    // the same for id 16, the server panel. For those bodies, first is the
                    // settings or address state and second is the status state.
                    GlassComponents.GlassPanel(modifier.fillMaxWidth(1.0f), 26f, null,
                            g1.h_2.d(2075222150, ProfileContentLambda2(14, first, second), composer), composer, 3126, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            10 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    GlassComponents.GlassPanel(modifier.fillMaxWidth(1.0f), 26f, null,
                            g1.h_2.d(-2115273335, ProfileContentLambda2(16, first, second), composer), composer, 3126,
                            4)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            11 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // As in cases 12 and 13, the action is created on the sentinel only, so it
                    // keeps the state objects of the first pass.
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        onClick = ScreenLoaderRef(7, first as MutableState<Any?>, second as MutableState<Any?>)
                        composer.updateRememberedValue(onClick)
                    }
                    // Cases 11, 12 and 13 share this EmptyState layout. They differ only in the
                    // texts and the action: ScreenLoaderRef id 7, ClickActions id 13 and ScreenLoaderRef
                    // id 10, each built once with both states.
                    UiHelpers.EmptyState("\u0412\u044b\u0445\u043e\u0434\u043e\u0432 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442",
                            "\u041d\u043e\u0432\u044b\u0435 \u0434\u0430\u0442\u044b \u043f\u043e\u044f\u0432\u044f\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u0438 \u0440\u0430\u0441\u043f\u0438\u0441\u0430\u043d\u0438\u044f",
                            onClick as Function0<Unit>, composer, 438)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            12 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        onClick = ClickActions(13, first, second)
                        composer.updateRememberedValue(onClick)
                    }
                    UiHelpers.EmptyState("\u0418\u0441\u0442\u043e\u0440\u0438\u044f \u043f\u043e\u043a\u0430 \u043f\u0443\u0441\u0442\u0430",
                            "\u041e\u0442\u043a\u0440\u043e\u0439\u0442\u0435 \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0443 \u0444\u0438\u043b\u044c\u043c\u0430 \u0438\u043b\u0438 \u0441\u0435\u0440\u0438\u0430\u043b\u0430",
                            onClick as Function0<Unit>, composer, 438)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            13 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        onClick = ScreenLoaderRef(10, first as MutableState<Any?>, second as MutableState<Any?>)
                        composer.updateRememberedValue(onClick)
                    }
                    UiHelpers.EmptyState("\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0439 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442",
                            "\u041d\u043e\u0432\u044b\u0435 \u0441\u0435\u0440\u0438\u0438 \u043f\u043e\u044f\u0432\u044f\u0442\u0441\u044f \u0437\u0434\u0435\u0441\u044c \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438",
                            onClick as Function0<Unit>, composer, 438)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Ids 14 and 16 to 20 pass p1, p2 and p3 on unchanged. Each private body does its own
            // casts and flags test.
            14 -> return notificationSettingsPanel(p1, p2, p3)
            15 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // When first is true, a 20 dp s0.z4_2.a call takes the place of the label.
                    // Otherwise second must hold a non-null JSONObject, and optBoolean("active")
                    // picks the literal, with a missing active key counting as false.
                    if (first.value as Boolean) {
                        composer.startReplaceGroup(883669240)
                        s0.z4_2.a(modifier.size(20f.dp), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62)
                    } else {
                        composer.startReplaceGroup(883670997)
                        val premium = (second.value as JSONObject?)!!
                        s0.y7_2.b(if (premium.optBoolean("active"))
                                "\u041f\u0440\u043e\u0434\u043b\u0438\u0442\u044c Premium"
                                else "\u041a\u0443\u043f\u0438\u0442\u044c Premium", null, 0L, 0L, null, FontWeight.Bold,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                    }
                    // A single endReplaceGroup closes whichever group the branch opened, as in
                    // case 3.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            16 -> return serverSettingsPanel(p1, p2, p3)
            17 -> return coverButtonContent(p1, p2, p3)
            18 -> return toggleChipItem(p1, p2, p3)
            19 -> return highlightedCardItem(p1, p2, p3)
            20 -> return albumHeaderItem(p1, p2, p3)
            else -> {
                // Any id outside 0 to 20, negatives included, lands here and renders the
                // full-screen button instead of failing. p1 must still be a LazyItemScope.
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val icon = Icons.Filled.Fullscreen
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // ClickActions id 24 is created once with both states and becomes the
                        // button's click action on every later pass.
                        onClick = ClickActions(24, first, second)
                        composer.updateRememberedValue(onClick)
                    }
                    AppHelpers.TvActionButton("\u041f\u043e\u043b\u043d\u044b\u0439 \u044d\u043a\u0440\u0430\u043d", icon,
                            false, onClick as Function0<Unit>, null, true, null, null, composer, 199686, 212)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
