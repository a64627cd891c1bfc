package app.ui2

import actions.SettingToggle
import icons.GiftIcon
import shared.DarkThemeIcon
import themes.LightThemeIcon

/**
 * One instance serves one content slot, picked by kind, which is fixed at construction. The b
 * entry point reads only p2 and p3. p2 must be a v0.e0_2 and p3 an Int, or the cast at the top of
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
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                // The second argument is false only when bits 0 and 4 of changed are exactly 0 and
                // 1. For example, changed = 16 or 18 masks to 16 and gives false, while 17 masks
                // to 17 and 0 masks to 0, both giving true. Bit 0 of changed is passed as the
                // first argument. Every branch opens with this same test.
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    GlassComponents.SectionHeader("Возможности", "Что входит", null, composer, 54, 4)
                } else {
                    // When P returns false, this branch emits nothing and S() is its only call.
                    composer.S()
                }
            }

            1 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Icon and label are emitted as siblings in this order, and the label keeps
                    // its leading space after the icon.
                    s0.f2_2.b(GiftIcon.image(), null, null, 0L, composer, 48, 12)
                    s0.y7_2.b(" Подарить", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.S()
                }
            }

            2 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Kinds 2 and 3 pass identical arguments apart from the text, so a style
                    // change to one has to be copied to the other to keep them alike.
                    s0.y7_2.b("Продлить Premium", null, 0L, pb.w_2.y(22), null, b3.k_2.h, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1597446, 0, 262062)
                } else {
                    composer.S()
                }
            }

            3 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    s0.y7_2.b("Выберите срок", null, 0L, pb.w_2.y(22), null, b3.k_2.h, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1597446, 0, 262062)
                } else {
                    composer.S()
                }
            }

            4 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    GlassComponents.SectionHeader("Только для Premium", "Закрытая коллекция", null, composer, 54, 4)
                } else {
                    composer.S()
                }
            }

            5 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    GlassComponents.SectionHeader("Персонализация", "Настройки", null, composer, 54, 4)
                } else {
                    composer.S()
                }
            }

            6 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    s0.z4_2.d(w.z1_2.d(m1.n_2.a, 1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30)
                } else {
                    composer.S()
                }
            }

            7 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The text color is built from the s0.h1_2 value read through composer.j, not
                    // from a fixed color.
                    s0.y7_2.b(
                        "В этой категории пока ничего не найдено",
                        w.c_2.z(m1.n_2.a, 20f),
                        t1.s_2.b((composer.j(s0.i1_2.a) as s0.h1_2).q, 0.6f),
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136
                    )
                } else {
                    composer.S()
                }
            }

            8 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    GlassComponents.GlassPanel(w.z1_2.d(m1.n_2.a, 1.0f), 22f, null, UiHelpers.roundedCardContent,
                        composer, 3126, 4)
                } else {
                    composer.S()
                }
            }

            9 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Kinds 9, 12 and 13 emit the same label with the same arguments. They are
                    // separate branches, so editing one leaves the other two unchanged.
                    s0.y7_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.S()
                }
            }

            10 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val applier = composer.a_2
                if (composer.P(forceFlag, shouldCompose)) {
                    // Row: text column on the left, switch on the right
                    val rowModifier = w.c_2.z(m1.n_2.a, 18f)
                    val verticalAlignment = m1.b_2.k
                    val rowPolicy = w.u1_2.a(w.i_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowNodeModifier = m1.a.c(rowModifier, composer)
                    val nodeFactory = m2.g_2.b
                    // Opens the row node. Every c0 in this file is matched by a later p(true), and
                    // whatever is emitted between them belongs to that node.
                    composer.c0()
                    // Exactly one of k(nodeFactory) or m0() runs, chosen by S. It runs before the
                    // F setters apply policy, locals, key hash and modifier, in that order.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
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
                    // With the literal 1.0f this test is always false. It only matters if the
                    // weight given to w.e1_2 is changed to zero or below.
                    if (!(1.0f > 0.0)) {
                        x.a.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = w.e1_2(1.0f, true)
                    val columnPolicy = w.u_2.a(w.i_2.c, m1.b_2.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnNodeModifier = m1.a.c(weightModifier, composer)
                    // Second node, opened inside the row. It is built from weightModifier, not
                    // from the row's padded modifier.
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
                    v0.f_2.F(setLocals, columnLocals, composer)
                    o0.f_2.y(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, columnNodeModifier, composer)
                    s0.y7_2.b("Уменьшить анимации", null, 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1572870, 0, 262078)
                    s0.y7_2.b("Спокойные переходы и эффекты", null, 0L, pb.w_2.y(12), null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 24582, 0, 262126)
                    // Closes the column, whose only children are the two labels above. The switch
                    // that follows is emitted into the row.
                    composer.p(true)
                    // MotionUtils.reduceMotion.value must hold a Boolean. Anything else, null
                    // included, makes the cast throw. The value is read on every run of this
                    // branch, separately from the callback.
                    val reduceMotion = MotionUtils.reduceMotion.value as Boolean
                    // A new SettingToggle is built and stored with j0 only when M() returns the
                    // v0.k_2.a value. Otherwise the value M() returned is passed on as is.
                    var onCheckedChange = composer.M()
                    if (onCheckedChange === v0.k_2.a) {
                        onCheckedChange = SettingToggle(23)
                        composer.j0(onCheckedChange)
                    }
                    s0.i7_2.a(reduceMotion, onCheckedChange as Function1<Any?, Any?>, null, false, null, composer, 48, 124)
                    // Closes the row opened at the start of this branch.
                    composer.p(true)
                } else {
                    composer.S()
                }
            }

            11 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    s0.y7_2.b("Удалить", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.S()
                }
            }

            12 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    s0.y7_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.S()
                }
            }

            13 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    s0.y7_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.S()
                }
            }

            14 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    s0.y7_2.b("Готово", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.S()
                }
            }

            15 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    GlassComponents.GlassPanel(w.z1_2.d(m1.n_2.a, 1.0f), 0.0f, null, UiHelpers.squareCardContent,
                        composer, 3078, 6)
                } else {
                    composer.S()
                }
            }

            16 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    s0.y7_2.b("Закрыть", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.S()
                }
            }

            17 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val fillModifier = w.z1_2.d(m1.n_2.a, 1.0f)
                    val startColor = t1.y_2.d(4279249475L)
                    val endColor = t1.y_2.d(4280640491L)
                    val gradientColors = listOf(t1.s_2(startColor), t1.s_2(endColor))
                    val panelModifier = w.c_2.z(
                        q.n_2.f(fillModifier, t1.c0_2(0L, 9187343241974906880L, gradientColors)),
                        22f
                    )
                    val columnPolicy = w.u_2.a(w.i_2.c, m1.b_2.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnNodeModifier = m1.a.c(panelModifier, composer)
                    val nodeFactory = m2.g_2.b
                    // A single column holds all three labels, and the one p(true) after them
                    // closes it.
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(m2.g_2.f, columnPolicy, composer)
                    v0.f_2.F(m2.g_2.e, columnLocals, composer)
                    v0.f_2.F(m2.g_2.g, columnKeyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, columnNodeModifier, composer)
                    val highlight = GlassComponents.highlightColor
                    val labelSize = pb.w_2.y(11)
                    val titleWeight = b3.k_2.h
                    s0.y7_2.b("60 ДНЕЙ", null, highlight, labelSize, null, titleWeight, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1597830, 0, 262058)
                    val titleColor = t1.s_2.c
                    s0.y7_2.b("История просмотров", null, titleColor, pb.w_2.y(29), null, titleWeight, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058)
                    s0.y7_2.b("Продолжайте с того места, где остановились", null, t1.s_2.b(titleColor, 0.72f), 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138)
                    composer.p(true)
                } else {
                    composer.S()
                }
            }

            18 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val applier = composer.a_2
                if (composer.P(forceFlag, shouldCompose)) {
                    // Row: theme icon, text column, switch
                    val baseModifier = m1.n_2.a
                    val rowModifier = w.c_2.z(w.z1_2.d(baseModifier, 1.0f), 18f)
                    val verticalAlignment = m1.b_2.k
                    val rowPolicy = w.u1_2.a(w.i_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowNodeModifier = m1.a.c(rowModifier, composer)
                    val nodeFactory = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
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
                    // isDarkTheme is read here for the icon and read again for the switch further
                    // down. The two reads are separate calls.
                    s0.f2_2.b(
                        if (ThemeState.isDarkTheme()) DarkThemeIcon.image() else LightThemeIcon.image(),
                        null, null, 0L, composer, 48, 12
                    )
                    val paddedModifier = w.c_2.B(baseModifier, 12f, 0.0f, 2)
                    if (!(1.0f > 0.0)) {
                        x.a.a("invalid weight; must be greater than zero")
                    }
                    // The weight is applied on top of paddedModifier, so the column carries the
                    // 12f given to w.c_2.B as well.
                    val weightModifier = o0.f_2.l(1.0f, true, paddedModifier)
                    val columnPolicy = w.u_2.a(w.i_2.c, m1.b_2.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnNodeModifier = m1.a.c(weightModifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
                    v0.f_2.F(setLocals, columnLocals, composer)
                    o0.f_2.y(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, columnNodeModifier, composer)
                    s0.y7_2.b("Тёмная тема", null, 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1572870, 0, 262078)
                    s0.y7_2.b("Переключается сразу во всём приложении", null, 0L, pb.w_2.y(12), null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126)
                    // Closes the column. The switch below is emitted into the row, after the icon
                    // and the column.
                    composer.p(true)
                    val darkTheme = ThemeState.isDarkTheme()
                    var onCheckedChange = composer.M()
                    if (onCheckedChange === v0.k_2.a) {
                        // Kind 18 builds SettingToggle(22) and kind 10 builds SettingToggle(23).
                        // Swapping the arguments swaps what the two switches are given.
                        onCheckedChange = SettingToggle(22)
                        composer.j0(onCheckedChange)
                    }
                    s0.i7_2.a(darkTheme, onCheckedChange as Function1<Any?, Any?>, null, false, null, composer, 48, 124)
                    // Closes the row opened at the start of this branch.
                    composer.p(true)
                } else {
                    composer.S()
                }
            }

            19 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    s0.y7_2.b("Прочитать все", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.S()
                }
            }

            20 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    s0.y7_2.b("Уведомлений пока нет", w.c_2.z(m1.n_2.a, 24f), 0L, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 54, 0, 262140)
                } else {
                    composer.S()
                }
            }

            21 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    GlassComponents.GlassPanel(w.z1_2.d(m1.n_2.a, 1.0f), 26f, null,
                        UiHelpers.largeRoundedCardContent, composer, 3126, 4)
                } else {
                    composer.S()
                }
            }

            22 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val applier = composer.a_2
                if (composer.P(forceFlag, shouldCompose)) {
                    // Row: headline column on the left, emblem on the right
                    val verticalAlignment = m1.b_2.k
                    val rowPolicy = w.u1_2.a(w.i_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val baseModifier = m1.n_2.a
                    // Unlike kinds 10 and 18, this row gets the bare m1.n_2.a modifier with
                    // nothing added.
                    val rowNodeModifier = m1.a.c(baseModifier, composer)
                    val nodeFactory = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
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
                        x.a.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = w.e1_2(1.0f, true)
                    val columnPolicy = w.u_2.a(w.i_2.c, m1.b_2.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnNodeModifier = m1.a.c(weightModifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
                    v0.f_2.F(setLocals, columnLocals, composer)
                    o0.f_2.y(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, columnNodeModifier, composer)
                    val accent = GameScreens.accentColor
                    val letterSpacing = pb.w_2.y(2)
                    val labelSize = pb.w_2.y(11)
                    val titleWeight = b3.k_2.h
                    s0.y7_2.b("ВРЕМЯ ИГРАТЬ", null, accent, labelSize, null, titleWeight, null, letterSpacing, null,
                        0L, 0, false, 0, 0, null, composer, 102261126, 0, 261802)
                    // The newline splits the title onto two lines.
                    s0.y7_2.b("Ещё один\nрекорд?", null, 0L, pb.w_2.y(34), null, titleWeight, null, 0L, null,
                        pb.w_2.y(38), 0, false, 0, 0, null, composer, 1597446, 48, 260014)
                    s0.y7_2.b(
                        "Память, логика и любимые дорамы",
                        w.c_2.D(baseModifier, 0.0f, 10f, 0.0f, 0.0f, 13),
                        t1.s_2.b((composer.j(s0.i1_2.a) as s0.h1_2).q, 0.6f),
                        pb.w_2.y(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120
                    )
                    // Closes the column before the emblem, so drawEmblem is emitted into the row
                    // after the column.
                    composer.p(true)
                    GameScreens.drawEmblem(0, composer)
                    // Closes the row opened at the start of this branch.
                    composer.p(true)
                } else {
                    composer.S()
                }
            }

            23 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val fillModifier = w.z1_2.d(m1.n_2.a, 1.0f)
                    val padding = 24f
                    // All four sides get the same 24f value.
                    GlassComponents.GlassPanel(fillModifier, 30f, w.p1_2(padding, padding, padding, padding),
                        UiHelpers.paddedCardContent, composer, 3510, 0)
                } else {
                    composer.S()
                }
            }

            24 -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Centered box filling the pressable area
                    val fillModifier = w.z1_2.c
                    val boxPolicy = w.o_2.d(m1.b_2.e, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxNodeModifier = m1.a.c(fillModifier, composer)
                    val nodeFactory = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(m2.g_2.f, boxPolicy, composer)
                    v0.f_2.F(m2.g_2.e, boxLocals, composer)
                    v0.f_2.F(m2.g_2.g, boxKeyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, boxNodeModifier, composer)
                    s0.y7_2.b("Прыжок", null, 0L, 0L, null, b3.k_2.h, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1572870, 0, 262078)
                    // Closes the box. The label is its only child.
                    composer.p(true)
                } else {
                    composer.S()
                }
            }

            25 -> return this.renderSpacerItem(p1, p2, p3)

            26 -> return this.renderRepeatButton(p1, p2, p3)

            27 -> return this.renderNewGameButton(p1, p2, p3)

            28 -> return this.renderContinueButton(p1, p2, p3)

            else -> {
                val composer = p2 as v0.e0_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Reached for every kind not matched above, including values outside 0 to 28.
                    s0.y7_2.b("Все игры", null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.S()
                }
            }
        }

        // Shared result for kinds 0 to 24 and the else branch.
        return Unit
    }

    /**
     * Renders kind 25. It has the same precondition on p2 and p3 as b, and returns Unit
     * whether or not anything was emitted.
     */
    private fun renderSpacerItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as v0.e0_2
        val changed = p3 as Int
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            // Full-width box, 160 high, with a centered progress indicator
            val boxModifier = w.z1_2.e(w.z1_2.d(m1.n_2.a, 1.0f), 160f)
            val boxPolicy = w.o_2.d(m1.b_2.e, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxNodeModifier = m1.a.c(boxModifier, composer)
            val nodeFactory = m2.g_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            v0.f_2.F(m2.g_2.f, boxPolicy, composer)
            v0.f_2.F(m2.g_2.e, boxLocals, composer)
            v0.f_2.F(m2.g_2.g, boxKeyHash, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, boxNodeModifier, composer)
            s0.z4_2.a(null, GameScreens.accentColor, 0.0f, 0L, 0, 0.0f, composer, 48, 61)
            // Closes the box. The progress indicator is its only child.
            composer.p(true)
        } else {
            composer.S()
        }

        return Unit
    }

    /**
     * Renders kind 26. It has the same precondition on p2 and p3 as b, and always returns
     * Unit.
     */
    private fun renderRepeatButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as v0.e0_2
        val changed = p3 as Int
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            s0.y7_2.b("Повторить", null, 0L, 0L, null, null, null, 0L, null, 0L,
                0, false, 0, 0, null, composer, 6, 0, 262142)
        } else {
            composer.S()
        }

        return Unit
    }

    /**
     * Renders kind 27. It has the same precondition on p2 and p3 as b, and always returns
     * Unit.
     */
    private fun renderNewGameButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as v0.e0_2
        val changed = p3 as Int
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            s0.y7_2.b("Новая игра", null, 0L, 0L, null, null, null, 0L, null, 0L,
                0, false, 0, 0, null, composer, 6, 0, 262142)
        } else {
            composer.S()
        }

        return Unit
    }

    /**
     * Renders kind 28. It has the same precondition on p2 and p3 as b, and always returns
     * Unit.
     */
    private fun renderContinueButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as v0.e0_2
        val changed = p3 as Int
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            s0.y7_2.b("Продолжить", null, 0L, 0L, null, null, null, 0L, null, 0L,
                0, false, 0, 0, null, composer, 6, 0, 262142)
        } else {
            composer.S()
        }

        return Unit
    }
}
