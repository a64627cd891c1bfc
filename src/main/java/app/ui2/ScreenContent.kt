/*
 * Supplies composable content for three places chosen by mode, all driven by groupId and
 * profileState. A positive groupId switches each caption, title and label to the group variant and
 * reads the group title from profileState; otherwise fixed personal texts appear. The list-item
 * mode nests a mode 0 instance inside a GlassPanel, so header and item always agree on the group.
 * Each invoke reads its arguments as scope, Composer and changed flags, and skips its body when
 * the Composer allows.
 */
package app.ui2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.BoxScope

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import org.json.JSONObject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.background

// mode 0: header inside the glass panel, 1: profile button label, other: list item holding the panel
class ScreenContent(val groupId: Int, val mode: Int, val profileState: MutableState<JSONObject?>) : (Any?, Any?, Any?) -> Unit {
    /**
     * p1 must be the scope for the mode (BoxScope, RowScope or LazyItemScope), p2 the Composer and
     * p3 an Int; any other type fails the cast with ClassCastException.
     */
    override fun invoke(
            p1: Any?,
            p2: Any?,
            p3: Any?
    ) {
        val baseModifier = Modifier
        when (mode) {
            0 -> {
                val panelScope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // When shouldExecute returns false, the else branch calls skipToGroupEnd so the
                // content emitted earlier is reused instead of rebuilt.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    val fullWidth = baseModifier.fillMaxWidth(1.0f)
                    val gradientColors = listOf(
                            Color(t1.y_2.d(4279311670L).toULong()),
                            Color(t1.y_2.d(4280835051L).toULong()),
                            Color(t1.y_2.d(4278237383L).toULong())
                    )
                    // The gradient runs from the top-left corner to Offset.Infinite, across the
                    // whole drawn area, and the 16 dp padding is applied inside the background.
                    val padded = fullWidth.background(Brush.linearGradient(gradientColors, Offset.Zero, Offset.Infinite)).padding(16.dp)
                    val measurePolicy = w.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(padded)
                    val nodeFactory = m2.g_2.b
                    // startReusableNode must be matched by the endNode at the end of this branch;
                    // a new node is created only while the composer is inserting, otherwise the
                    // existing one is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                    v0.f_2.F(m2.g_2.e, localMap, composer)
                    v0.f_2.F(m2.g_2.g, compositeKeyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, composer)

                    // The caption and the title both switch on groupId > 0, so a zero or negative
                    // id always shows the personal feed texts.
                    val caption = if (groupId > 0) "ОТ ИМЕНИ ГРУППЫ" else "ТВОЯ ЛЕНТА"
                    val baseColor = t1.s_2.c
                    val captionColor = t1.s_2.b(baseColor, 0.7f)
                    val captionSize = pb.w_2.y(10)
                    val fontWeight = FontWeight.Black
                    s0.y7_2.b(caption, null, captionColor, captionSize, null, fontWeight, null, pb.w_2.x(1.5), null, 0L, 0, false, 0, 0, null, composer, 102261120, 0, 261802)

                    val title: String
                    if (groupId > 0) {
                        // A null profile, a missing title or a blank one all fall back to the
                        // default group publication title.
                        var groupTitle = profileState.value?.optString("title") ?: ""
                        if (groupTitle.isBlank()) {
                            groupTitle = "Публикация группы"
                        }
                        title = groupTitle
                    } else {
                        title = "Новая история"
                    }
                    s0.y7_2.b(title, null, baseColor, pb.w_2.y(24), null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // The icon is built once and kept in dd.d_2.b; later compositions reuse the
                    // stored vector instead of rebuilding the path.
                    var icon = dd.d_2.b
                    if (icon == null) {
                        // Declares a 24 by 24 viewport drawn at 24 dp; the path is filled with
                        // SolidColor black under the NonZero rule.
                        val builder = ImageVector.Builder("Filled.AccountCircle", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                        val fill = SolidColor(Color.Black)
                        val path = o0.f_2.d(12.0f, 2.0f)
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                        path.close()
                        path.moveTo(12.0f, 6.0f)
                        path.curveToRelative(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f)
                        path.reflectiveCurveTo(13.93f, 13.0f, 12.0f, 13.0f)
                        path.reflectiveCurveToRelative(-3.5f, -1.57f, -3.5f, -3.5f)
                        path.reflectiveCurveTo(10.07f, 6.0f, 12.0f, 6.0f)
                        path.close()
                        path.moveTo(12.0f, 20.0f)
                        path.curveToRelative(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f)
                        path.curveTo(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f)
                        path.reflectiveCurveToRelative(4.45f, 0.8f, 6.14f, 2.12f)
                        path.curveTo(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f)
                        path.close()
                        builder.addPath(path.nodes, PathFillType.NonZero, fill = fill)
                        icon = builder.build()
                        dd.d_2.b = icon
                    }
                    // The icon is drawn at 17 dp, smaller than its 24 dp declared size.
                    s0.f2_2.b(icon, null, baseModifier.size(17.dp), 0L, composer, 432, 8)

                    val label: String
                    if (groupId > 0) {
                        val profile = profileState.value
                        // The two leading spaces set the label apart from the icon; while
                        // profileState is null a group shows the fixed fallback text.
                        label = "  " + (if (profile != null) UiHelpers.optStringOrFallback(profile, "title", "Группа") else "Группа")
                    } else {
                        label = "  Мой профиль"
                    }
                    s0.y7_2.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    val fullWidth = baseModifier.fillMaxWidth(1.0f)
                    val noPadding = 0f
                    // The header lambda is a new ScreenContent in mode 0 with the same groupId and
                    // profileState, so the panel content reads the same group profile as this
                    // item. Zero padding leaves the header's own 16 dp padding as the only inset.
                    GlassComponents.GlassPanel(fullWidth, 24f, PaddingValues(noPadding.dp, noPadding.dp, noPadding.dp, noPadding.dp), g1.h_2.d(-529949029, ScreenContent(groupId, 0, profileState), composer), composer, 3510, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
