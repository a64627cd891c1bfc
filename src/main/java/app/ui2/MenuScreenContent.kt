/*
 * Emits one Jetpack Compose content slot, chosen by the kind given at construction: fixed labels,
 * section headers, glass panels, a gradient banner, centered boxes and two settings rows that each
 * end with a Boolean state and a remembered callback. Each call to invoke casts p2 to the Composer
 * and p3 to the changed-flags Int. It then asks composer.shouldExecute whether to emit, and
 * otherwise calls skipToGroupEnd so the slot's earlier output stays in place. Kinds 25 to 28 go to
 * private helpers that follow the same pattern. Branches that build nodes by hand keep one order:
 * read the key hash, locals and materialized modifier, start a reusable node, create or reuse it,
 * apply the node values, emit children, then end the node, with exactly one endNode for each
 * start. The file-level suppression lets the file reach Compose members that are not public, such
 * as maybeCachedBoxMeasurePolicy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import actions.SettingToggle
import androidx.compose.ui.text.font.FontWeight
import icons.GiftIcon
import shared.DarkThemeIcon
import themes.LightThemeIcon
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import shim.packed
import shim.runIn

/**
 * One instance serves one content slot, picked by kind, which is fixed at construction. The b
 * entry point reads only p2 and p3. p2 must be a Composer and p3 an Int, or the cast at the top of
 * each branch throws.
 */
class MenuScreenContent(
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    // Each kind renders one content slot; the composer skips it when nothing changed.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Kinds 25 to 28 return straight from their helper. Every other branch falls through to
        // the shared return of Unit below. Any kind outside 0 to 28, negative ones included,
        // takes the else branch.
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // changed and 0x11 keeps bits 0 and 4, and only the result 16 (bit 4 set, bit 0
                // clear) makes the first argument false. For example, changed = 16 gives 16 and
                // lets the composer skip. changed = 17 gives 17 and changed = 0 gives 0, and both
                // of those ask for execution. The low bit alone is passed as the second argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // SectionHeader gets a title, a subtitle, null and the composer, followed by
                    // 54 and 4. Kinds 4 and 5 call it with the same trailing values and only the
                    // two strings changed.
                    GlassComponents.SectionHeader("Возможности", "Что входит", null, composer, 54, 4)
                } else {
                    // When skipped, nothing inside the if runs on this pass, so none of the calls
                    // above happen and the group keeps what it emitted before.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The icon and the label are emitted as two siblings into the caller's layout.
                    // This branch starts no node of its own to group them, so the leading space in
                    // the string is what separates them.
                    s0.f2_2.b(GiftIcon.image(), null, null, 0L, composer, 48, 12)
                    s0.y7_2.b(" Подарить", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kinds 2 and 3 pass the same argument set, pb.w_2.y(22) and b3.k_2.h
                    // included, and differ only in the string. A styling change to one has to be
                    // copied to the other to keep them alike.
                    s0.y7_2.b("Продлить Premium", null, 0L, pb.w_2.y(22), null, b3.k_2.h, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1597446, 0, 262062)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Выберите срок", null, 0L, pb.w_2.y(22), null, b3.k_2.h, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1597446, 0, 262062)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    GlassComponents.SectionHeader("Только для Premium", "Закрытая коллекция", null, composer, 54, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    GlassComponents.SectionHeader("Персонализация", "Настройки", null, composer, 54, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // s0.z4_2.d gets a full-width modifier and otherwise zero values. Unlike kind
                    // 25's s0.z4_2.a, it is given no color.
                    s0.z4_2.d(Modifier.fillMaxWidth(1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // The value consumed from s0.i1_2.a must be an s0.h1_2, or the cast inside the
                // call below throws. It is read on each pass that executes, and its q field, with
                // 0.6f, feeds t1.s_2.b.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The text color is built from the s0.h1_2 value read through composer.consume, not
                    // from a fixed color.
                    s0.y7_2.b(
                        "В этой категории пока ничего не найдено",
                        Modifier.padding(20f.dp),
                        t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.6f),
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // GlassPanel gets a full-width modifier, 22f, null and the shared
                    // UiHelpers.roundedCardContent as its content. Kinds 15, 21 and 23 use the
                    // same call with other sizes, contents and trailing ints.
                    GlassComponents.GlassPanel(Modifier.fillMaxWidth(1.0f), 22f, null, UiHelpers.roundedCardContent,
                        composer, 3126, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kinds 9, 12 and 13 emit the same string with identical arguments. Each kind
                    // keeps its own branch, so editing one leaves the other two as they are.
                    s0.y7_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val applier = composer.applier
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    // Row: text column on the left, switch on the right
                    val rowModifier = Modifier.padding(18f.dp)
                    val verticalAlignment = Alignment.CenterVertically
                    // w.u1_2.a receives Arrangement.Start, vertical centering and the composer.
                    // Its result, rowPolicy, is the first value handed to v0.f_2.F once the node
                    // exists.
                    val rowPolicy = w.u1_2.a(Arrangement.Start, verticalAlignment, composer, 48)
                    // The key hash, locals and materialized modifier are all read before
                    // startReusableNode. They therefore come from the position where the row is
                    // placed, not from inside the new node.
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowNodeModifier = composer.materialize(rowModifier)
                    val nodeFactory = m2.g_2.b
                    // This start opens the row. The last endNode of the branch, after the toggle,
                    // closes it, so everything emitted in between becomes the row's children.
                    composer.startReusableNode()
                    // composer.inserting is true when this position is being composed for the
                    // first time. In that case a node is created from m2.g_2.b. Otherwise the
                    // existing node is reused, and only the values applied next are updated on it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    // The values go in a fixed order: rowPolicy, rowLocals, rowKeyHash with
                    // v0.f_2.B and applyKeyHash, then rowNodeModifier. In the column below, the
                    // key hash call and the v0.f_2.B call are replaced by one o0.f_2.y call given
                    // the same values.
                    v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, rowLocals, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, rowKeyHash, composer)
                    val applyKeyHash = m2.g_2.h
                    v0.f_2.B(composer, applyKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, rowNodeModifier, composer)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // w.e1_2 is given 1.0f and true, and its result is the only modifier the
                    // column gets.
                    val weightModifier = w.e1_2(1.0f, true)
                    val columnPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnNodeModifier = composer.materialize(weightModifier)
                    // The column is nested inside the row because the row's node is still open at
                    // this point. The first endNode after the two strings closes the column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
                    v0.f_2.F(setLocals, columnLocals, composer)
                    o0.f_2.y(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, columnNodeModifier, composer)
                    // The two strings become the column's children in this order. The first gets
                    // b3.k_2.f, and the second gets pb.w_2.y(12) in the size position.
                    s0.y7_2.b("Уменьшить анимации", null, 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1572870, 0, 262078)
                    s0.y7_2.b("Спокойные переходы и эффекты", null, 0L, pb.w_2.y(12), null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 24582, 0, 262126)
                    composer.endNode()
                    // MotionUtils.animationsDisabled.value must hold a Boolean. Anything else, null
                    // included, makes the cast throw. The value is read on every run of this
                    // branch, separately from the callback.
                    val reduceMotion = MotionUtils.animationsDisabled.value as Boolean
                    // A new SettingToggle is built and stored with j0 only when M() returns the
                    // Composer.Empty value. Otherwise the value M() returned is passed on as is.
                    var onCheckedChange = composer.rememberedValue()
                    // Reusing the stored instance means s0.i7_2.a receives the same callback
                    // object on each pass. The 23 given here and the 22 in kind 18 are the only
                    // difference between the two rows' callbacks.
                    if (onCheckedChange === Composer.Empty) {
                        onCheckedChange = SettingToggle(23)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    // Generics are erased at runtime, so this cast checks only that the value is a
                    // Function1, not its parameter types.
                    s0.i7_2.a(reduceMotion, onCheckedChange as Function1<Any?, Any?>, null, false, null, composer, 48, 124)
                    // This endNode closes the row opened at the top of the branch. Dropping it or
                    // moving it earlier would leave the node starts and ends unbalanced.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Удалить", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            13 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Готово", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            15 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kind 15 passes 0.0f where kinds 8, 21 and 23 pass 22f, 26f and 30f, and it
                    // uses UiHelpers.squareCardContent as its content.
                    GlassComponents.GlassPanel(Modifier.fillMaxWidth(1.0f), 0.0f, null, UiHelpers.squareCardContent,
                        composer, 3078, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            16 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Закрыть", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillModifier = Modifier.fillMaxWidth(1.0f)
                    // Each Long goes through t1.y_2.d and is then rewrapped as a Color from its
                    // ULong bits, so the list holds exactly two colors for the gradient.
                    val startColor = t1.y_2.d(4279249475L)
                    val endColor = t1.y_2.d(4280640491L)
                    val gradientColors = listOf(Color(startColor.toULong()), Color(endColor.toULong()))
                    // Going from Offset.Zero to Offset.Infinite makes the linear gradient run from
                    // the top-left to the bottom-right of the drawn size. Because background comes
                    // before padding in the chain, the gradient also fills the 22 dp padding,
                    // which only insets the children.
                    val panelModifier = fillModifier.background(Brush.linearGradient(gradientColors, Offset.Zero, Offset.Infinite)).padding(22f.dp)
                    // Unlike kinds 10, 18 and 22, this branch builds a single column with no row
                    // around it. Its one endNode, after the three strings, closes it.
                    val columnPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnNodeModifier = composer.materialize(panelModifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, columnPolicy, composer)
                    v0.f_2.F(m2.g_2.e, columnLocals, composer)
                    v0.f_2.F(m2.g_2.g, columnKeyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, columnNodeModifier, composer)
                    // highlight colors only the first label, while titleWeight is reused for the
                    // second one.
                    val highlight = packed(highlightColor)
                    val labelSize = pb.w_2.y(11)
                    val titleWeight = FontWeight.Black
                    s0.y7_2.b("60 ДНЕЙ", null, highlight, labelSize, null, titleWeight, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1597830, 0, 262058)
                    // titleColor is used for the title and again, through t1.s_2.b with 0.72f, for
                    // the last line, so both follow one value.
                    val titleColor = t1.s_2.c
                    s0.y7_2.b("История просмотров", null, titleColor, pb.w_2.y(29), null, titleWeight, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058)
                    s0.y7_2.b("Продолжайте с того места, где остановились", null, t1.s_2.b(titleColor, 0.72f), 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            18 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val applier = composer.applier
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    // Row: theme icon, text column, switch
                    val baseModifier = Modifier
                    // fillMaxWidth comes before padding, so the row takes the full width and its
                    // 18 dp padding falls inside that width.
                    val rowModifier = baseModifier.fillMaxWidth(1.0f).padding(18f.dp)
                    val verticalAlignment = Alignment.CenterVertically
                    val rowPolicy = w.u1_2.a(Arrangement.Start, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowNodeModifier = composer.materialize(rowModifier)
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
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, rowKeyHash, composer)
                    val applyKeyHash = m2.g_2.h
                    v0.f_2.B(composer, applyKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, rowNodeModifier, composer)
                    // EnabledState.isEnabled() picks the icon here and is called again for the
                    // toggle state below. They are separate calls, so each reflects the value at
                    // the moment it is made.
                    s0.f2_2.b(
                        if (EnabledState.isEnabled()) DarkThemeIcon.image() else LightThemeIcon.image(),
                        null, null, 0L, composer, 48, 12
                    )
                    // baseModifier gets 12 dp of horizontal padding, and o0.f_2.l is then given
                    // 1.0f, true and that modifier. Kind 10 builds its column modifier from w.e1_2
                    // instead, with no padding.
                    val paddedModifier = baseModifier.padding(horizontal = 12f.dp)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weightModifier = o0.f_2.l(1.0f, true, paddedModifier)
                    val columnPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnNodeModifier = composer.materialize(weightModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
                    v0.f_2.F(setLocals, columnLocals, composer)
                    o0.f_2.y(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, columnNodeModifier, composer)
                    s0.y7_2.b("Тёмная тема", null, 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1572870, 0, 262078)
                    s0.y7_2.b("Переключается сразу во всём приложении", null, 0L, pb.w_2.y(12), null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126)
                    composer.endNode()
                    val darkTheme = EnabledState.isEnabled()
                    // Each branch has its own remembered slot, so SettingToggle(22) here and kind
                    // 10's SettingToggle(23) are stored apart and never replace each other.
                    var onCheckedChange = composer.rememberedValue()
                    if (onCheckedChange === Composer.Empty) {
                        onCheckedChange = SettingToggle(22)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    s0.i7_2.a(darkTheme, onCheckedChange as Function1<Any?, Any?>, null, false, null, composer, 48, 124)
                    // This closes the row, after the icon, the column and the toggle have been
                    // emitted into it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            19 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Прочитать все", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            20 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Like kind 7, this label gets a padding modifier, here 24 dp on every side.
                    s0.y7_2.b("Уведомлений пока нет", Modifier.padding(24f.dp), 0L, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 54, 0, 262140)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            21 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kind 21 uses 26f and UiHelpers.largeRoundedCardContent, with the same
                    // trailing 3126 and 4 as kind 8.
                    GlassComponents.GlassPanel(Modifier.fillMaxWidth(1.0f), 26f, null,
                        UiHelpers.largeRoundedCardContent, composer, 3126, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val applier = composer.applier
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    // Row: headline column on the left, emblem on the right
                    val verticalAlignment = Alignment.CenterVertically
                    val rowPolicy = w.u1_2.a(Arrangement.Start, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val baseModifier = Modifier
                    // Unlike kinds 10 and 18, this row gets the bare Modifier modifier with
                    // nothing added.
                    val rowNodeModifier = composer.materialize(baseModifier)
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
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, rowKeyHash, composer)
                    val applyKeyHash = m2.g_2.h
                    v0.f_2.B(composer, applyKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, rowNodeModifier, composer)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weightModifier = w.e1_2(1.0f, true)
                    val columnPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnNodeModifier = composer.materialize(weightModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
                    v0.f_2.F(setLocals, columnLocals, composer)
                    o0.f_2.y(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, columnNodeModifier, composer)
                    // accent, letterSpacing and labelSize are used only by the first string.
                    // titleWeight is shared with the second string.
                    val accent = packed(ArcadeAccent)
                    val letterSpacing = pb.w_2.y(2)
                    val labelSize = pb.w_2.y(11)
                    val titleWeight = FontWeight.Black
                    s0.y7_2.b("ВРЕМЯ ИГРАТЬ", null, accent, labelSize, null, titleWeight, null, letterSpacing, null,
                        0L, 0, false, 0, 0, null, composer, 102261126, 0, 261802)
                    // The \n splits the title over two lines. pb.w_2.y(34) and pb.w_2.y(38) go
                    // into the fourth and tenth arguments, and 48 is passed where every other call
                    // in the file passes 0.
                    s0.y7_2.b("Ещё один\nрекорд?", null, 0L, pb.w_2.y(34), null, titleWeight, null, 0L, null,
                        pb.w_2.y(38), 0, false, 0, 0, null, composer, 1597446, 48, 260014)
                    // The same s0.i1_2.a consume and s0.h1_2 cast as in kind 7 apply here, so the
                    // same type rule holds.
                    s0.y7_2.b(
                        "Память, логика и любимые дорамы",
                        baseModifier.padding(top = 10f.dp),
                        t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.6f),
                        pb.w_2.y(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120
                    )
                    // Closes the column before the emblem, so ArcadeEmblem is emitted into the row
                    // after the column.
                    composer.endNode()
                    // runIn runs ArcadeEmblem with this composer, so whatever it emits lands as
                    // the row's last child, before the endNode that follows closes the row.
                    runIn(composer) { ArcadeEmblem() }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            23 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillModifier = Modifier.fillMaxWidth(1.0f)
                    // One padding value feeds all four sides of PaddingValues, so changing it
                    // changes start, top, end and bottom together.
                    val padding = 24f
                    GlassComponents.GlassPanel(fillModifier, 30f, PaddingValues(padding.dp, padding.dp, padding.dp, padding.dp),
                        UiHelpers.paddedCardContent, composer, 3510, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            24 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Centered box filling the pressable area
                    val fillModifier = Modifier.fillMaxSize()
                    // maybeCachedBoxMeasurePolicy is internal to Compose foundation, and the
                    // file-level suppression is what lets it be referenced here. It is given
                    // Alignment.Center and false.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxNodeModifier = composer.materialize(fillModifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The box applies its values in the same order as the rows, and the single
                    // label is its only child.
                    v0.f_2.F(m2.g_2.f, boxPolicy, composer)
                    v0.f_2.F(m2.g_2.e, boxLocals, composer)
                    v0.f_2.F(m2.g_2.g, boxKeyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, boxNodeModifier, composer)
                    s0.y7_2.b("Прыжок", null, 0L, 0L, null, b3.k_2.h, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1572870, 0, 262078)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            25 -> return this.renderSpacerItem(p1, p2, p3)

            26 -> return this.renderRepeatButton(p1, p2, p3)

            27 -> return this.renderNewGameButton(p1, p2, p3)

            28 -> return this.renderContinueButton(p1, p2, p3)

            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This label is emitted for every kind that has no branch of its own, so an
                    // out-of-range kind still shows it instead of failing.
                    s0.y7_2.b("Все игры", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }

        // Unit is returned as Any to satisfy the Function3 return type.
        return Unit
    }

    /**
     * Renders kind 25. It has the same precondition on p2 and p3 as b, and returns Unit
     * whether or not anything was emitted.
     */
    private fun renderSpacerItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        // The same test and skip as in invoke. When the group is skipped, no box is started, so no
        // endNode is called either.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Full-width box, 160 high, with a centered progress indicator
            val boxModifier = Modifier.fillMaxWidth(1.0f).height(160f.dp)
            // The box is given Alignment.Center, so its single child sits in the middle of the 160
            // dp height.
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxNodeModifier = composer.materialize(boxModifier)
            val nodeFactory = m2.g_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            v0.f_2.F(m2.g_2.f, boxPolicy, composer)
            v0.f_2.F(m2.g_2.e, boxLocals, composer)
            v0.f_2.F(m2.g_2.g, boxKeyHash, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, boxNodeModifier, composer)
            // s0.z4_2.a gets null first and the packed ArcadeAccent value second, the same source
            // kind 22 uses for its first label's color.
            s0.z4_2.a(null, packed(ArcadeAccent), 0.0f, 0L, 0, 0.0f, composer, 48, 61)
            // This closes the box opened above, keeping the helper's starts and ends balanced.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Renders kind 26. It has the same precondition on p2 and p3 as b, and always returns
     * Unit.
     */
    private fun renderRepeatButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Only the string differs from the other label helpers. The trailing 6, 0 and 262142
            // match the plain labels in invoke.
            s0.y7_2.b("Повторить", null, 0L, 0L, null, null, null, 0L, null, 0L,
                0, false, 0, 0, null, composer, 6, 0, 262142)
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Renders kind 27. It has the same precondition on p2 and p3 as b, and always returns
     * Unit.
     */
    private fun renderNewGameButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // It is built the same way as renderRepeatButton, so a change in how labels are called
            // needs to be made in both.
            s0.y7_2.b("Новая игра", null, 0L, 0L, null, null, null, 0L, null, 0L,
                0, false, 0, 0, null, composer, 6, 0, 262142)
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Renders kind 28. It has the same precondition on p2 and p3 as b, and always returns
     * Unit.
     */
    private fun renderContinueButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Like the two helpers above, this passes the composer and the trailing values
            // unchanged, and emits nothing when skipped.
            s0.y7_2.b("Продолжить", null, 0L, 0L, null, null, null, 0L, null, 0L,
                0, false, 0, 0, null, composer, 6, 0, 262142)
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }
}
