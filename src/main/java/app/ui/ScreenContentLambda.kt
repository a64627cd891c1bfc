/*
 * A single three-argument function object renders one of 29 small fixed pieces of Compose content,
 * chosen by the id given at construction. invoke casts p1 to the scope its content needs, p2 to
 * the Composer and p3 to the change-flag Int. It then runs that id's branch, which emits text,
 * icons, headers, panels or layout nodes through the composer. Most branches first ask
 * composer.shouldExecute whether to run and otherwise skip the group. An id outside 0 to 28
 * reaches the else branch, which emits the same content as case 1. The file-level Suppress lets
 * this file call library members that are otherwise not visible outside their own module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import app.ui2.AccentColors
import app.ui2.GlassComponents
import app.ui2.UiHelpers
import androidx.compose.material3.LocalTypography
import androidx.compose.ui.text.style.TextAlign
import s0.y7_2
import s0.z4_2
import androidx.compose.foundation.layout.fillMaxSize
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
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * id never changes after construction, so one instance renders the same branch on every call. The
 * class implements Function3 over Any? so that one type can serve as a lambda for several
 * different receiver scopes.
 */
class ScreenContentLambda(@JvmField val id: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts its arguments before using them. A p1 of another scope type, a p2 that is
     * not a Composer, or a p3 that is null or not an Int throws instead of rendering.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Both values are read once for all branches. Cases 6, 8 and 28 read Modifier directly
        // again, so they get the same value as modifier.
        val modifier = Modifier
        // Every branch returns this value, so invoke yields Unit on each path.
        val unit = Unit
        // Each case ends in its own return, so no branch falls through to another.
        when (id) {
            0 -> {
                // content is called back with the composer and part of the flags, so this branch
                // adds no content of its own.
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = p3 as Int
                // Mask 6 covers bits 1 and 2, which hold the state of the first argument. When
                // both bits are zero the caller gave no information, so they are filled with 4 if
                // composer.changedInstance(content) is true and 2 otherwise. For example, changed = 1 becomes 5
                // or 3.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(content)) 4 else 2)
                }
                // 19 masks bits 0, 1 and 4, and 18 is bits 1 and 4. The first argument is false
                // only when bit 0 is clear and bits 1 and 4 are both set. For example, changed =
                // 18 gives false, while changed = 19 or 22 gives true.
                if (composer.shouldExecute(if ((changed and 19) == 18) false else true, changed and 1)) {
                    // Masking with 14 keeps only bits 1 to 3 and drops bit 0 and every higher bit.
                    // For example, changed = 23 forwards 6.
                    content.invoke(composer, changed and 14)
                } else {
                    // In every branch, when P returns false the code calls composer.skipToGroupEnd() and emits
                    // nothing itself.
                    composer.skipToGroupEnd()
                }
                // Returning here also covers the skip path, because skipToGroupEnd leaves nothing
                // for this branch to emit.
                return unit
            }
            1 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Branches that never fill p1's bits test only bits 0 and 4 through mask 17.
                // changed = 16 gives false, while 17, 0 and 1 all give true, so the body runs
                // whenever bit 4 is clear.
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // The label is a fixed literal. Every other visual argument is left as a null
                    // or zero default, and the trailing Int values are passed exactly as written.
                    y7_2.b(
                        "Закрыть", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Only the branches that actually use p1 (cases 0, 2, 3 and 15) fill and test
                    // its bits. Here scope is read by its weight modifier further down.
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // The mask-19 test makes the scope's bits count, so a changed scope makes the body
                // run.
                if (composer.shouldExecute(if ((changed and 19) == 18) false else true, changed and 1)) {
                    // Build the mail icon once and cache it
                    var mailIcon = ca.b_2.k
                    if (mailIcon == null) {
                        // A 24 dp default size over a 24 by 24 viewport means the path coordinates
                        // below run from 0 to 24. autoMirror = false keeps the icon unflipped in
                        // right-to-left layouts.
                        val builder = ImageVector.Builder("Filled.Mail", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder()
                        // The path data is two sequences, and each one ends with path.close().
                        path.moveTo(20.0f, 4.0f)
                        path.lineTo(4.0f, 4.0f)
                        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.lineTo(2.0f, 18.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(16.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineTo(22.0f, 6.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        // Traced from (20,8): to (12,13), to (4,8), up to (4,6), to (12,11), to
                        // (20,6), then down 2 back to (20,8). This is a V-shaped band inside the
                        // rectangle.
                        path.moveTo(20.0f, 8.0f)
                        path.lineToRelative(-8.0f, 5.0f)
                        path.lineToRelative(-8.0f, -5.0f)
                        path.lineTo(4.0f, 6.0f)
                        path.lineToRelative(8.0f, 5.0f)
                        path.lineToRelative(8.0f, -5.0f)
                        path.verticalLineToRelative(2.0f)
                        path.close()
                        // The two subpaths wind in opposite directions, so under NonZero the V
                        // band gets winding number 0 and stays unfilled, while the rest of the
                        // rectangle is filled black.
                        builder.addPath(path.nodes, PathFillType.NonZero, fill = fill)
                        mailIcon = builder.build()
                        // The value is stored only after builder.build() has returned, so later calls
                        // see either null or the finished value.
                        ca.b_2.k = mailIcon
                    }
                    // The same instance is reused whether it came from the cache or was just
                    // built, so every call draws an identical vector at 18 dp.
                    s0.f2_2.b(mailIcon, null, modifier.size(18f.dp), 0L, composer, 432, 8)
                    // weight(1f) is a RowScope member, so it needs with(scope). It gives the label
                    // the row width left over after the 18 dp icon.
                    y7_2.b(
                        " Сообщение", with(scope) { modifier.weight(1f) }, 0L, pb.w_2.y(12), null, null, null, 0L,
                        TextAlign.Center, 0L, 2, false, 1, 0, null, composer, 24582, 24960, 240620
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // This has the same flag handling as case 2. The scope's bits are filled first so
                // that the mask-19 test can see them.
                if (composer.shouldExecute(if ((changed and 19) == 18) false else true, changed and 1)) {
                    // Unlike case 2, the icon comes from a call on every run rather than from a
                    // null-checked cache in this file. The layout is otherwise the same: an 18 dp
                    // icon, then a weighted, centred label.
                    s0.f2_2.b(ca.b_2.m(), null, modifier.size(18f.dp), 0L, composer, 432, 8)
                    y7_2.b(
                        " Подарить", with(scope) { modifier.weight(1f) }, 0L, pb.w_2.y(12), null, null, null, 0L,
                        TextAlign.Center, 0L, 2, false, 1, 0, null, composer, 24582, 24960, 240620
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // The label is emitted before the icon here, so in a row it sits to the icon's
                    // left, the reverse of cases 2 and 3.
                    y7_2.b(
                        "Открыть всю серию", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142
                    )
                    s0.f2_2.b(j9.a.r(), null, modifier.size(18f.dp), 0L, composer, 432, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            5 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // Both header strings are fixed, and the optional modifier is left null. The
                    // LazyItemScope in p1 is cast but not otherwise used.
                    GlassComponents.SectionHeader("Активность", "Публикации", null, composer, 54, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // One value supplies both the top and bottom padding, so changing it keeps the
                // header's spacing symmetric.
                val verticalPadding = 12f
                // This branch never reads p3 and has no shouldExecute check. The header is emitted
                // on every call and skipToGroupEnd is never reached.
                GlassComponents.SectionHeader(
                    "Премьеры недели",
                    "Что смотрим сегодня?",
                    Modifier.padding(top = verticalPadding.dp, bottom = verticalPadding.dp),
                    composer,
                    438,
                    0
                )
                return unit
            }
            7 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // The label is fixed, and the remaining arguments match those in cases 1, 10,
                    // 11, 14, 24 and the else branch.
                    y7_2.b(
                        "Повторить", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            8 -> {
                val listScope = p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The grid item scope in p1 is cast but not otherwise read.
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // The theme's headlineMedium.
                    val textStyle = composer.consume(LocalTypography).headlineMedium
                    // The padding is 4 dp above and 2 dp below, and the style read above goes in
                    // the fifteenth argument position.
                    y7_2.b(
                        "Сейчас смотрят", Modifier.padding(top = 4f.dp, bottom = 2f.dp), 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            9 -> {
                val listScope = p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // The node spans the full width with 18 dp of padding on every side.
                    val boxModifier = modifier.fillMaxWidth(1.0f).padding(18f.dp)
                    // Alignment.Center centres the node's child, and false is passed as the second
                    // argument.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // These three values are read from the composer before startReusableNode opens
                    // the node.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val nodeFactory = m2.g_2.b
                    // Emit the layout node and set its properties
                    composer.startReusableNode()
                    // composer.inserting here is a property that picks k(nodeFactory) or m0(). It is not
                    // the S() call made in the else branches.
                    if (composer.inserting) {
                        // createNode is valid only while the composer is inserting. On
                        // recomposition, useNode reuses the node already in place instead.
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The policy, locals, key hash and materialized modifier are handed to the
                    // node in a fixed sequence between opening the node and emitting its child.
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                    v0.f_2.F(m2.g_2.e, locals, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, composer)
                    // Because this call comes after the node is opened and before endNode,
                    // whatever it emits becomes that node's child.
                    z4_2.a(modifier.size(28f.dp), 0L, 3f, 0L, 0, 0.0f, composer, 390, 58)
                    // endNode must pair with startReusableNode. Leaving it out would leave the
                    // node group open for the rest of the composition.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            10 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    y7_2.b(
                        "Сбросить", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            11 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // This is the same call as case 10 with a different fixed label.
                    y7_2.b(
                        "Применить", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            12 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // Only a full-width modifier is given. The zero and 0L values and the mask 30
                    // are passed as written.
                    z4_2.d(modifier.fillMaxWidth(1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            13 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // The icon is emitted first with no modifier, followed by a label whose text
                    // starts with two spaces. Those spaces are the only gap between the icon and
                    // the label.
                    s0.f2_2.b(pb.w_2.v(), null, null, 0L, composer, 48, 12)
                    // This call and those in cases 16, 18, 26 and 27 pass a b3.k_2 value in the
                    // sixth position, and their trailing Int values differ from the plain-label
                    // branches.
                    y7_2.b(
                        "  Выбрать Premium", null, 0L, 0L, null, b3.k_2.h, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1572870, 0, 262078
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            14 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    y7_2.b(
                        "Остаться", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            15 -> {
                val imageScope = p1 as SubcomposeAsyncImageScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // One alignment value is shared by the Loading and the fallback branches, which
                // both centre their child in a full-size node.
                val alignment = Alignment.Center
                if ((changed and 6) == 0) {
                    // Only this branch reads the image scope's bits, because the scope's painter
                    // decides what is drawn.
                    changed = changed or (if (composer.changed(imageScope)) 4 else 2)
                }
                if (composer.shouldExecute(if ((changed and 19) == 18) false else true, changed and 1)) {
                    // The value is cast to AsyncImagePainter.State, and a different type throws. Three outcomes
                    // follow: Success, Loading, and anything else.
                    val state = imageScope.painter.state as AsyncImagePainter.State
                    if (state is AsyncImagePainter.State.Success) {
                        // Each of the three outcomes opens a replace group with its own key. When
                        // the painter moves from Loading to Success, the old subtree is replaced
                        // instead of reused.
                        composer.startReplaceGroup(-339909123)
                        // The scope is passed on together with its own flag bits (mask 14), so the
                        // callee can compare the same scope instance.
                        q7.r_2.b(imageScope, null, null, null, null, 0.0f, false, composer, changed and 14)
                        composer.endReplaceGroup()
                    } else if (state is AsyncImagePainter.State.Loading) {
                        composer.startReplaceGroup(-339905965)
                        val fullSize = Modifier.fillMaxSize()
                        // Both colours come from packed values reinterpreted as ULong, and the
                        // gradient runs from the start colour to the end colour.
                        val gradientColors = listOf(
                            Color(AccentColors.gradientStart.toULong()),
                            Color(AccentColors.gradientEnd.toULong())
                        )
                        // Running from Offset.Zero to Offset.Infinite makes the linear gradient
                        // span the whole drawn area diagonally.
                        val boxModifier = fullSize.background(Brush.linearGradient(gradientColors, Offset.Zero, Offset.Infinite))
                        val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(boxModifier)
                        val nodeFactory = m2.g_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                        v0.f_2.F(m2.g_2.e, locals, composer)
                        v0.f_2.F(m2.g_2.g, keyHash, composer)
                        v0.f_2.B(composer, m2.g_2.h)
                        v0.f_2.F(m2.g_2.d, materialized, composer)
                        // The child inside the gradient node is 24 dp, takes the accent colour,
                        // and has 2f as its third argument.
                        z4_2.a(modifier.size(24f.dp), AccentColors.accent, 2f, 0L, 0, 0.0f, composer, 438, 56)
                        composer.endNode()
                        // endNode comes before endReplaceGroup, closing the layout node inside the
                        // group it was opened in.
                        composer.endReplaceGroup()
                    } else {
                        // Any state other than Success or Loading lands here, so every remaining
                        // painter state gets this icon-on-gradient placeholder.
                        composer.startReplaceGroup(-339898545)
                        val fullSize = Modifier.fillMaxSize()
                        val gradientColors = listOf(
                            Color(AccentColors.gradientStart.toULong()),
                            Color(AccentColors.gradientEnd.toULong())
                        )
                        val boxModifier = fullSize.background(Brush.linearGradient(gradientColors, Offset.Zero, Offset.Infinite))
                        val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(boxModifier)
                        val nodeFactory = m2.g_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                        v0.f_2.F(m2.g_2.e, locals, composer)
                        v0.f_2.F(m2.g_2.g, keyHash, composer)
                        v0.f_2.B(composer, m2.g_2.h)
                        v0.f_2.F(m2.g_2.d, materialized, composer)
                        val fallbackIcon = q0.a.l()
                        val tint = AccentColors.accent
                        // This icon is larger than in the other branches (42 dp) and is tinted
                        // with the accent colour.
                        s0.f2_2.b(fallbackIcon, null, modifier.size(42f.dp), tint, composer, 3504, 0)
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            16 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // The icon comes from a fresh call on each run and is placed before the label.
                    s0.f2_2.b(q0.c_2.i(), null, null, 0L, composer, 48, 12)
                    y7_2.b(
                        " Смотреть", null, 0L, 0L, null, b3.k_2.h, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1572870, 0, 262078
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            17 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // The text colour is computed on every run from a composition local read
                    // through consume. The read value is cast to s0.h1_2, which throws if the
                    // provided type differs. Its q field and 0.62f are passed to t1.s_2.b.
                    y7_2.b(
                        "Публикаций пока нет",
                        modifier.padding(22f.dp),
                        t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.62f),
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            18 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // This is the same icon-then-label pattern as case 13, with a different icon
                    // call, label and b3.k_2 value.
                    s0.f2_2.b(ec.a.B(), null, null, 0L, composer, 48, 12)
                    y7_2.b(
                        "  Добавить в папку", null, 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1572870, 0, 262078
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            19 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // Unlike case 7 with the same label, this call passes t1.s_2.c in the third
                    // position and uses different trailing flags.
                    y7_2.b(
                        "Повторить", null, t1.s_2.c, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 390, 0, 262138
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            20 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // The panel spans the full width, with 24f as its second argument and content
                    // supplied by UiHelpers.emptyFeedContent.
                    GlassComponents.GlassPanel(
                        modifier.fillMaxWidth(1.0f), 24f, null, UiHelpers.emptyFeedContent, composer, 3126, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            21 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // The text differs from case 17, but the padding, colour derivation and flags
                    // are the same.
                    y7_2.b(
                        "В этом разделе пока нет публикаций",
                        modifier.padding(22f.dp),
                        t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.62f),
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            22 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // Only the content argument differs from case 20:
                    // UiHelpers.emptySectionContent is used instead.
                    GlassComponents.GlassPanel(
                        modifier.fillMaxWidth(1.0f), 24f, null, UiHelpers.emptySectionContent, composer, 3126, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            23 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // The row spans the full width with 16 dp of padding above and below.
                    val rowModifier = modifier.fillMaxWidth(1.0f).padding(vertical = 16f.dp)
                    // Vertical centring lines up the two children, which have different heights.
                    val rowPolicy = w.u1_2.a(w.i_2.d, Alignment.CenterVertically, composer, 54)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The row policy takes the place that the box measure policy held in cases 9
                    // and 25, and the rest of the property sequence is unchanged.
                    v0.f_2.F(m2.g_2.f, rowPolicy, composer)
                    v0.f_2.F(m2.g_2.e, locals, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, composer)
                    // This is the first child of the row, at 24 dp.
                    z4_2.a(modifier.size(24f.dp), 0L, 3f, 0L, 0, 0.0f, composer, 390, 58)
                    // The second child is offset from the first by 10 dp of start padding. Its
                    // colour is derived the same way as in cases 17 and 21, and b3.k_2.f is passed
                    // in the sixth position.
                    y7_2.b(
                        "Загружаем ещё",
                        modifier.padding(start = 10f.dp),
                        t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.62f),
                        0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572918, 0, 262072
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            24 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    y7_2.b(
                        "Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            25 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // This is the same node shape as case 9, with 12 dp of padding instead of 18
                    // dp.
                    val boxModifier = modifier.fillMaxWidth(1.0f).padding(12f.dp)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                    v0.f_2.F(m2.g_2.e, locals, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, composer)
                    // Compared with case 9, the child is 24 dp instead of 28 dp and the third
                    // argument is 2f instead of 3f.
                    z4_2.a(modifier.size(24f.dp), 0L, 2f, 0L, 0, 0.0f, composer, 390, 58)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            26 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // This label and the case 27 label are fixed, and each passes a different
                    // b3.k_2 value.
                    y7_2.b(
                        "Показать полностью", null, 0L, 0L, null, b3.k_2.h, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1572870, 0, 262078
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            27 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    y7_2.b(
                        "Свернуть", null, 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1572870, 0, 262078
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            28 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    // Modifier.padding(24f.dp) pads all four sides by 24 dp.
                    y7_2.b(
                        "Диалогов пока нет", Modifier.padding(24f.dp), 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 54, 0, 262140
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Any id outside 0 to 28, negative ones included, reaches this branch, which emits
                // exactly what case 1 does.
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(if ((changed and 17) == 16) false else true, changed and 1)) {
                    y7_2.b(
                        "Закрыть", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
