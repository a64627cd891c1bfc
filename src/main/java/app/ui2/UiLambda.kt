package app.ui2

import org.json.JSONArray
import org.json.JSONObject

/**
 * Composable lambda bodies of several screens, chosen by [caseId].
 * [invoke] gets the lambda's receiver scope, the composer and the changed flags.
 */
class UiLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val caseId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any {
        // Every caseId other than 0 to 7 falls to the else branch, negative values included, so
        // each value outside that range is handled as a rating row.
        when (caseId) {
            0 -> {
                // The lambda casts check only the function arity at runtime. A capture of the
                // wrong kind fails with ClassCastException here or at the first call.
                val onSearchClick = firstCapture as () -> Unit
                val onNotificationsClick = secondCapture as () -> Unit
                val onProfileClick = thirdCapture as () -> Unit
                val inScope = scope as w.w1_2
                val composer = composer as v0.e0_2
                val changed = flags as Int

                // The low bit of changed is passed to P along with whether bits 0x11 differ from
                // 16. For example, 16 gives false and 17 gives true. When P returns false, the
                // branch only calls S().
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    UiHelpers.ActionButton(
                        icon = q0.e_2.r(),
                        description = "Поиск",
                        onClick = onSearchClick,
                        composer = composer,
                        changed = 48
                    )

                    // The theme icon is chosen on every pass from Support.isEnabled(). The click
                    // handler below does not depend on it.
                    val themeIcon = if (Support.isEnabled()) dd.l_2.z() else j9.a.s()
                    // No inputs are compared here. a7.a(22) is built only when M() returns the
                    // v0.k_2.a sentinel, and the stored value is reused after that.
                    var themeClick = composer.M()
                    if (themeClick === v0.k_2.a) {
                        themeClick = a7.a(22)
                        composer.j0(themeClick)
                    }

                    UiHelpers.ActionButton(
                        icon = themeIcon,
                        description = "Тема",
                        onClick = themeClick as () -> Unit,
                        composer = composer,
                        changed = 432
                    )

                    UiHelpers.ActionButton(
                        icon = q0.e_2.o(),
                        description = "Уведомления",
                        onClick = onNotificationsClick,
                        composer = composer,
                        changed = 48
                    )

                    UiHelpers.ActionButton(
                        icon = q0.f_2.n(),
                        description = "Профиль",
                        onClick = onProfileClick,
                        composer = composer,
                        changed = 48
                    )
                } else {
                    composer.S()
                }
            }

            1 -> {
                val userProfileState: v0.j2_2 = firstCapture as v0.u0_2
                val onLogout = secondCapture as (Boolean) -> Unit
                val purchasesState = thirdCapture as v0.b1_2
                val inScope = scope as y.b_2
                val composer = composer as v0.e0_2
                val changed = flags as Int

                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The !! throws NullPointerException when the profile state holds null. A
                    // missing "is_me" key reads as false.
                    val isMyProfile = (userProfileState.value as JSONObject?)!!.optBoolean("is_me")
                    val modifier = m1.n_2.a
                    val rowModifier = w.z1_2.d(modifier, 1.0f)
                    val rowPolicy = w.u1_2.a(w.i_2.g(8), m1.b_2.j, composer, 6)

                    // Row layout node
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedRow = m1.a.c(rowModifier, composer)
                    val constructor = m2.g_2.b
                    composer.c0()
                    // This is the S property, not the S() call in the else branch. It picks
                    // between k(constructor) and m0().
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
                    val setLocalMap = m2.g_2.e
                    v0.f_2.F(setLocalMap, localMap, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, keyHash, composer)
                    val applyOnDeferred = m2.g_2.h
                    v0.f_2.B(composer, applyOnDeferred)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, materializedRow, composer)

                    // A missing "posts" key shows as 0.
                    val posts = (userProfileState.value as JSONObject?)!!.optInt("posts")
                    val rowScope = w.x1_2.a_2
                    UiHelpers.StatItem(
                        value = posts,
                        compactValue = 6,
                        label = "Постов",
                        modifier = rowScope.a(modifier),
                        composer = composer
                    )

                    val friendsModifier = rowScope.a(modifier)
                    // Plain or, not ||, so g and f are both called on every pass even when the
                    // first already reports a change.
                    val clickChanged = composer.g(isMyProfile) or composer.f(onLogout)
                    var friendsClick = composer.M()
                    // The handler is rebuilt when isMyProfile or onLogout changes. Otherwise the
                    // stored one is kept.
                    if (clickChanged || friendsClick === v0.k_2.a) {
                        friendsClick = c0.i_2(onLogout, isMyProfile)
                        composer.j0(friendsClick)
                    }
                    val clickableModifier = q.n_2.k(friendsModifier, false, null, friendsClick as () -> Unit, 15)
                    val boxPolicy = w.o_2.d(m1.b_2.a, false)

                    // Clickable box layout node
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocalMap = composer.l()
                    val materializedBox = m1.a.c(clickableModifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(setMeasurePolicy, boxPolicy, composer)
                    v0.f_2.F(setLocalMap, boxLocalMap, composer)
                    o0.f_2.y(boxKeyHash, composer, setKeyHash, composer, applyOnDeferred)
                    v0.f_2.F(setModifier, materializedBox, composer)

                    // This stat sits inside the clickable box, so tapping the friend count runs
                    // the handler built from onLogout and isMyProfile.
                    UiHelpers.StatItem(
                        value = (userProfileState.value as JSONObject?)!!.optInt("friends_count"),
                        compactValue = 390,
                        label = "Друзей",
                        modifier = w.z1_2.d(modifier, 1.0f),
                        composer = composer
                    )
                    // This p(true) is the first after the clickable box's c0. The row's own c0 is
                    // matched by the last p(true) in this branch.
                    composer.p(true)

                    UiHelpers.StatItem(
                        value = purchasesState.g(),
                        compactValue = 6,
                        label = "Симпатий",
                        modifier = rowScope.a(modifier),
                        composer = composer
                    )

                    // The balance stat appears only on the user's own profile. Each outcome passes
                    // its own constant to Y, and both are followed by the same p(false).
                    if (isMyProfile) {
                        composer.Y(1707166001)
                        // If "balance" is missing, optDouble gives NaN, and NaN.toInt() is 0.
                        // Fractions are cut toward zero, so 12.7 shows as 12.
                        UiHelpers.StatItem(
                            value = (userProfileState.value as JSONObject?)!!.optDouble("balance").toInt(),
                            compactValue = 6,
                            label = "Лакорников",
                            modifier = rowScope.a(modifier),
                            composer = composer
                        )
                    } else {
                        composer.Y(1382618244)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.S()
                }
            }

            2 -> {
                val historyList = firstCapture as JSONArray
                val expandedState = secondCapture as v0.u0_2
                val onItemClick = thirdCapture as (Int) -> Unit
                val inScope = scope as y.b_2
                val composer = composer as v0.e0_2
                val changed = flags as Int

                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val columnPolicy = w.u_2.a(w.i_2.g(9), m1.b_2.m, composer, 6)

                    // Column layout node
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedColumn = m1.a.c(m1.n_2.a, composer)
                    val constructor = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(m2.g_2.f, columnPolicy, composer)
                    v0.f_2.F(m2.g_2.e, localMap, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materializedColumn, composer)

                    ProfileHeaderSection.showHeader(
                        title = "Истории по порядку",
                        subtitle = "Серии постов",
                        trailing = null,
                        composer = composer,
                        changed = 54,
                        4
                    )

                    val spacedBy = w.i_2.g(11)
                    val contentChanged =
                        composer.h(historyList) or composer.f(expandedState) or composer.f(onItemClick)
                    var rowContent = composer.M()
                    if (contentChanged || rowContent === v0.k_2.a) {
                        // Case 1 of ListContentLambda receives the same three values that are
                        // compared above.
                        rowContent = ListContentLambda(historyList, expandedState, onItemClick, 1)
                        composer.j0(rowContent)
                    }
                    q0.a.c(
                        null, null, null, spacedBy, null, null, false, null,
                        rowContent as (Any?) -> Unit, composer, 24576, 495
                    )
                    composer.p(true)
                } else {
                    composer.S()
                }
            }

            3 -> {
                val item = firstCapture as JSONArray
                val onHistoryClick = secondCapture as (JSONObject) -> Unit
                val collection = thirdCapture as JSONObject
                val inScope = scope as w.q_2
                val composer = composer as v0.e0_2
                val changed = flags as Int

                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = m1.n_2.a
                    val padding14dp = w.c_2.z(w.z1_2.d(modifier, 1.0f), 14)
                    val columnPolicy = w.u_2.a(w.i_2.g(10), m1.b_2.m, composer, 6)

                    // Column layout node
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedColumn = m1.a.c(padding14dp, composer)
                    val constructor = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
                    val setLocalMap = m2.g_2.e
                    v0.f_2.F(setLocalMap, localMap, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, keyHash, composer)
                    val applyOnDeferred = m2.g_2.h
                    v0.f_2.B(composer, applyOnDeferred)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, materializedColumn, composer)

                    val rowPolicy = w.u1_2.a(w.i_2.a, m1.b_2.k, composer, 48)

                    // Title row layout node
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocalMap = composer.l()
                    val materializedRow = m1.a.c(modifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
                    v0.f_2.F(setLocalMap, rowLocalMap, composer)
                    o0.f_2.y(rowKeyHash, composer, setKeyHash, composer, applyOnDeferred)
                    v0.f_2.F(setModifier, materializedRow, composer)

                    s0.f2_2.b(q0.e_2.t(), null, null, ProfileHeaderSection.accentColor, composer, 3120, 4)

                    // When the collection has no "title" key, "Коллекция" is shown instead.
                    val title = collection.optString("title", "Коллекция")
                    val titleModifier = w.c_2.D(modifier, 8, 0.0f, 0.0f, 0.0f, 14)
                    // This check can never fire while the weight below stays the literal 1.0f. It
                    // would fire only if that literal became zero or less.
                    if (!(1.0f > 0.0)) {
                        x.a.a("invalid weight; must be greater than zero")
                    }
                    s0.y7_2.b(
                        title, o0.f_2.l(1.0f, true, titleModifier), 0L, 0L, null, b3.k_2.h, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076
                    )

                    // The count is the number of entries in the array. Three entries give "3", and
                    // an empty array gives "0".
                    val countText = item.length().toString()
                    // The colour read from s0.i1_2.a is used with 0.5f as its second argument.
                    val countColor = t1.s_2.b((composer.j(s0.i1_2.a) as s0.h1_2).q, 0.5f)
                    s0.y7_2.b(
                        countText, null, countColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262138
                    )
                    composer.p(true)

                    val spacedBy = w.i_2.g(9)
                    // Plain or keeps both comparisons running on every pass.
                    val contentChanged = composer.h(item) or composer.f(onHistoryClick)
                    var rowContent = composer.M()
                    if (contentChanged || rowContent === v0.k_2.a) {
                        rowContent = a0.e_2(20, item, onHistoryClick)
                        composer.j0(rowContent)
                    }
                    q0.a.c(
                        null, null, null, spacedBy, null, null, false, null,
                        rowContent as (Any?) -> Unit, composer, 24576, 495
                    )
                    composer.p(true)
                } else {
                    composer.S()
                }
            }

            4 -> {
                val searchQueryState: v0.j2_2 = firstCapture as v0.u0_2
                val minRatingState = secondCapture as v0.b1_2
                val onlyPremiumState: v0.j2_2 = thirdCapture as v0.u0_2
                val inScope = scope as w.w1_2
                val composer = composer as v0.e0_2
                val changed = flags as Int

                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    s0.f2_2.b(q0.c_2.k(), null, w.z1_2.k(m1.n_2.a, 16), 0L, composer, 432, 8)

                    // The label stays bare only when all three filters are at rest: the query is
                    // blank (whitespace counts as blank), the rating is 0 or less, and
                    // premium-only is off. Otherwise the text becomes "  Фильтр · выбран". A null
                    // query or flag throws on the cast.
                    val queryPart = if ((searchQueryState.value as String).isBlank() &&
                        minRatingState.g() <= 0 && !(onlyPremiumState.value as Boolean)
                    ) ""
                    else " · выбран"

                    val text = "  Фильтр" + queryPart

                    s0.y7_2.b(
                        text, null, 0L, pb.w_2.y(12), null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1597440, 0, 262062
                    )
                } else {
                    composer.S()
                }
            }

            5 -> {
                val title = firstCapture as String
                val item = secondCapture as JSONObject
                val selectedId = thirdCapture as v0.b1_2
                val inScope = scope as w.q_2
                val composer = composer as v0.e0_2
                val changed = flags as Int

                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val padding12dp = w.c_2.z(w.z1_2.d(m1.n_2.a, 1.0f), 12)
                    val rowPolicy = w.u1_2.a(w.i_2.a, m1.b_2.k, composer, 48)

                    // Row layout node
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val wrapped = m1.a.c(padding12dp, composer)
                    val constructor = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(m2.g_2.f, rowPolicy, composer)
                    v0.f_2.F(m2.g_2.e, localMap, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, wrapped, composer)

                    // optJSONObject yields null when "style" is missing or is not an object. That
                    // null is passed on as the style.
                    val styleJson = item.optJSONObject("style")
                    if (!(1.0f > 0.0)) {
                        x.a.a("invalid weight; must be greater than zero")
                    }
                    UiHelpers.showTitleDetails(
                        title = title,
                        style = styleJson,
                        modifier = w.e1_2(1.0f, true),
                        0L,
                        null,
                        0L,
                        0,
                        composer = composer,
                        changed = 0,
                        changed1 = 120
                    )

                    // A missing "price" key reads as 0.
                    val priceText = o0.f_2.e(item.optInt("price"), " L")
                    s0.y7_2.b(
                        priceText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )

                    // An item without "id" reads as 0, so it counts as selected whenever
                    // selectedId.g() is 0.
                    val isSelected = selectedId.g() == item.optInt("id")
                    val itemChanged = composer.h(item)
                    var selectClick = composer.M()
                    // Only item is compared here. selectedId is captured into the handler without
                    // being checked.
                    if (itemChanged || selectClick === v0.k_2.a) {
                        selectClick = ActionLambda(item, selectedId, 2)
                        composer.j0(selectClick)
                    }

                    s0.b5_2.a(isSelected, selectClick as () -> Unit, null, false, null, composer, 0)
                    composer.p(true)
                } else {
                    composer.S()
                }
            }

            6 -> {
                val userRankState = firstCapture as v0.b1_2
                val profileState: v0.j2_2 = secondCapture as v0.u0_2
                val totalRankState = thirdCapture as v0.b1_2
                val inScope = scope as y.b_2
                val composer = composer as v0.e0_2
                val changed = flags as Int
                // No bonus is added once an answer exists.
                val noAnswerBonus = 0

                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The round in progress counts while no answer is given yet
                    val currentRank = userRankState.g() +
                            (if (profileState.value as String? == null) 1 else noAnswerBonus)

                    // The display is capped at 10. For example, 10 correct plus the round in
                    // progress is 11, which shows as "10 / 10", while 9 plus 1 shows as "10 / 10"
                    // without clipping.
                    val rankDisplay = if (currentRank > 10) 10 else currentRank
                    val completed = o0.f_2.e(rankDisplay, " / 10")
                    // The total is taken from totalRankState as it is, with no cap.
                    val totalCompleted = totalRankState.g().toString()

                    StatCards.statCard(
                        name = "Раунд",
                        value = completed,
                        secondaryLabel = "Верно",
                        secondaryValue = totalCompleted,
                        composer = composer,
                        changed = 390
                    )
                } else {
                    composer.S()
                }
            }

            7 -> {
                val zombie = firstCapture as JSONObject
                val onDeleteRating = secondCapture as (Int) -> Unit
                val zombieData = thirdCapture as JSONObject
                val inScope = scope as y.b_2
                val composer = composer as v0.e0_2
                val changed = flags as Int

                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Plain or keeps both comparisons running on every pass. The handler is
                    // rebuilt when zombie or onDeleteRating changes.
                    val clickChanged = composer.h(zombie) or composer.f(onDeleteRating)
                    var openClick = composer.M()
                    if (clickChanged || openClick === v0.k_2.a) {
                        openClick = JsonCallback2(zombie, onDeleteRating, 12)
                        composer.j0(openClick)
                    }

                    ModifierLoader.show(
                        openClick as () -> Unit,
                        null,
                        null,
                        g1.h_2.d(1217439216, a0.m0_2(13, zombie, zombieData), composer),
                        composer,
                        3072,
                        6
                    )
                } else {
                    composer.S()
                }
            }

            else -> {
                val data = firstCapture as JSONObject
                val onClick = secondCapture as (Int) -> Unit
                val onLongClick = thirdCapture as (JSONObject) -> Unit
                val inScope = scope as y.b_2
                val composer = composer as v0.e0_2
                val changed = flags as Int

                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Only onLongClick is compared. onClick is passed straight to showRating on
                    // every pass and is never stored.
                    val longClickChanged = composer.f(onLongClick)
                    var longClickState = composer.M()

                    if (longClickChanged || longClickState === v0.k_2.a) {
                        longClickState = k1.n_2(onLongClick, 9)
                        composer.j0(longClickState)
                    }

                    UiHelpers.showRating(
                        rating = data,
                        onDeleteClick = onClick,
                        onLongClick = longClickState as (JSONObject) -> Unit,
                        composer = composer,
                        changed = 0
                    )
                } else {
                    composer.S()
                }
            }
        }
        // Every case returns Unit. The body's output comes only from the calls on composer.
        return Unit
    }
}
