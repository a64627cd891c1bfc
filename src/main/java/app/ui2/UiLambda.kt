/*
 * Renders one of nine composable bodies, selected by caseId: an action bar, profile statistics, a
 * story list, a collection card, a filter label, a priced selectable row, a round and score line,
 * and two kinds of rating cards. UiLambda holds three untyped captures whose meaning depends on
 * caseId. invoke casts those captures, the receiver scope, the Composer and the changed flags to
 * the types that case expects. Every case follows the same Compose protocol: it runs its body when
 * shouldExecute allows, and otherwise calls skipToGroupEnd. Layout nodes open with
 * startReusableNode and close with endNode in nested order, and click handlers are cached through
 * rememberedValue/updateRememberedValue, rebuilt when their compared inputs change. The Suppress
 * annotation lets the file reach members whose declared visibility would otherwise block the
 * calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope

import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.ui.text.font.FontWeight
import shim.runIn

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

    /**
     * The casts do not depend on caseId. A caller that pairs a case with captures, a scope or
     * flags of other types gets ClassCastException. Function-type casts check only the function
     * arity, so a wrong parameter type fails later, when the callback is first called.
     */
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any {
        // Each branch reads the three captures in its own order, so one slot means different
        // things per case. For example, firstCapture is a callback in case 0 but a JSONArray in
        // case 2.
        when (caseId) {
            0 -> {
                val onSearchClick = firstCapture as () -> Unit
                val onNotificationsClick = secondCapture as () -> Unit
                val onProfileClick = thirdCapture as () -> Unit
                val inScope = scope as RowScope
                val composer = composer as Composer
                val changed = flags as Int

                // shouldExecute gets true as its first argument unless the masked flags equal
                // exactly 16, that is bit 4 set and bit 0 clear. It gets bit 0 itself as the
                // second argument. For example, changed = 16 gives false and 0, while changed = 17
                // gives true and 1, so a set bit 0 always makes the first argument true. Every
                // case opens with this same test.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The three captured callbacks go straight to ActionButton without being
                    // remembered, so each pass forwards whatever instances the caller supplied.
                    // Only the theme button's handler is cached.
                    UiHelpers.ActionButton(
                        icon = Icons.Filled.Search,
                        description = "Поиск",
                        onClick = onSearchClick,
                        composer = composer,
                        changed = 48
                    )

                    // The theme icon is chosen on every pass from EnabledState.isEnabled() (the
                    // dark theme). The click handler below does not depend on it.
                    val themeIcon = if (EnabledState.isEnabled()) Icons.Filled.DarkMode else Icons.Filled.LightMode
                    // No inputs are compared here. a7.ActionLambda(22) is built only when M() returns the
                    // Composer.Empty sentinel, and the stored value is reused after that.
                    var themeClick = composer.rememberedValue()
                    // The identity check against Composer.Empty tells a first pass from a later
                    // one. On the first pass the new handler is written back into the same slot,
                    // so later rememberedValue calls at this position return it.
                    if (themeClick === Composer.Empty) {
                        themeClick = a7.ActionLambda(22)
                        composer.updateRememberedValue(themeClick)
                    }

                    UiHelpers.ActionButton(
                        icon = themeIcon,
                        description = "Тема",
                        onClick = themeClick as () -> Unit,
                        composer = composer,
                        changed = 432
                    )

                    UiHelpers.ActionButton(
                        icon = Icons.Filled.Notifications,
                        description = "Уведомления",
                        onClick = onNotificationsClick,
                        composer = composer,
                        changed = 48
                    )

                    UiHelpers.ActionButton(
                        icon = Icons.Filled.Person,
                        description = "Профиль",
                        onClick = onProfileClick,
                        composer = composer,
                        changed = 48
                    )
                } else {
                    // When skipped, the buttons composed earlier stay in place. The captures have
                    // already been cast, but nothing is emitted.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // The profile JSON is read through the state on each access. Every read below
                // applies !!, so a null profile throws NullPointerException as soon as the body
                // runs.
                val userProfileState: State<Any?> = firstCapture as MutableState<Any?>
                val onLogout = secondCapture as (Boolean) -> Unit
                val purchasesState = thirdCapture as MutableIntState
                val inScope = scope as LazyItemScope
                val composer = composer as Composer
                val changed = flags as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // optBoolean yields false when "is_me" is absent, so a profile without the key
                    // is treated as another user's and the balance pill is left out.
                    val isMyProfile = (userProfileState.value as JSONObject?)!!.optBoolean("is_me")
                    val modifier = Modifier
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    val rowPolicy = w.u1_2.a(Arrangement.spacedBy(8.dp), Alignment.Top, composer, 6)

                    // Row layout node
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedRow = composer.materialize(rowModifier)
                    val constructor = m2.g_2.b
                    // This node is closed by the final endNode of this case. The clickable box
                    // opened below is closed first, so the box and the pills before and after it
                    // are all children of this row.
                    composer.startReusableNode()
                    // When inserting, a new node is created from the constructor. On
                    // recomposition, useNode reuses the existing one, and the calls that follow
                    // then run against it.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    // Every node in this file gets the same five calls in the same order: policy,
                    // composition local map, key hash, the value held in applyOnDeferred, then the
                    // materialized modifier.
                    v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
                    val setLocalMap = m2.g_2.e
                    v0.f_2.F(setLocalMap, localMap, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, keyHash, composer)
                    val applyOnDeferred = m2.g_2.h
                    v0.f_2.B(composer, applyOnDeferred)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, materializedRow, composer)

                    // optInt returns 0 when "posts" is missing, so such a profile shows 0 posts.
                    val posts = (userProfileState.value as JSONObject?)!!.optInt("posts")
                    val rowScope = w.x1_2.a_2
                    runIn(composer) { StatPill(posts, "Постов", rowScope.a(modifier)) }

                    val friendsModifier = rowScope.a(modifier)
                    // Both changed calls always run because `or` does not short-circuit. Each call
                    // reads and writes its own slot, so skipping one would shift the slots read
                    // later in this group. A change in either value rebuilds the handler.
                    val clickChanged = composer.changed(isMyProfile) or composer.changed(onLogout)
                    var friendsClick = composer.rememberedValue()
                    if (clickChanged || friendsClick === Composer.Empty) {
                        // c0.i_2 receives the same two values compared above, so a rebuilt handler
                        // always carries the current isMyProfile and onLogout.
                        friendsClick = c0.i_2(onLogout, isMyProfile)
                        composer.updateRememberedValue(friendsClick)
                    }
                    val clickableModifier = q.n_2.k(friendsModifier, false, null, friendsClick as () -> Unit, 15)
                    // The box uses Alignment.TopStart, and the false argument means minimum
                    // constraints are not propagated to its child.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)

                    // Clickable box layout node
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val materializedBox = composer.materialize(clickableModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, boxPolicy, composer)
                    v0.f_2.F(setLocalMap, boxLocalMap, composer)
                    // This single call replaces the separate key-hash and applyOnDeferred calls
                    // used for the row. It takes the key hash, the composer twice and both stored
                    // values.
                    o0.f_2.y(boxKeyHash, composer, setKeyHash, composer, applyOnDeferred)
                    v0.f_2.F(setModifier, materializedBox, composer)

                    runIn(composer) {
                        // This pill fills the box's width, unlike the other pills, which get
                        // rowScope.a(modifier). A missing "friends_count" shows 0.
                        StatPill((userProfileState.value as JSONObject?)!!.optInt("friends_count"), "Друзей", modifier.fillMaxWidth(1.0f))
                    }
                    // Closes only the clickable box; the row stays open for the remaining pills.
                    composer.endNode()

                    // The count comes from the captured MutableIntState, so reading intValue
                    // during composition ties this pill to later changes of that state.
                    runIn(composer) { StatPill(purchasesState.intValue, "Симпатий", rowScope.a(modifier)) }

                    if (isMyProfile) {
                        // Each branch opens a replace group with its own key, so flipping
                        // isMyProfile swaps the group contents instead of reusing the other
                        // branch's slots.
                        composer.startReplaceGroup(1707166001)
                        runIn(composer) {
                            // optDouble gives NaN for a missing "balance", and NaN.toInt() is 0 in
                            // Kotlin. Other values truncate toward zero, so 12.9 shows 12 and -3.7
                            // shows -3.
                            StatPill((userProfileState.value as JSONObject?)!!.optDouble("balance").toInt(), "Лакорников", rowScope.a(modifier))
                        }
                    } else {
                        // This branch opens an empty group, so both paths leave the same group
                        // structure, and the endReplaceGroup below closes whichever group was
                        // opened.
                        composer.startReplaceGroup(1382618244)
                    }
                    composer.endReplaceGroup()
                    // Closes the row opened at the start of this case.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                // The array goes into the list content by reference, so a later change to the same
                // JSONArray object is not seen by changedInstance.
                val historyList = firstCapture as JSONArray
                val expandedState = secondCapture as MutableState<Any?>
                val onItemClick = thirdCapture as (Int) -> Unit
                val inScope = scope as LazyItemScope
                val composer = composer as Composer
                val changed = flags as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val columnPolicy = w.u_2.a(Arrangement.spacedBy(9.dp), Alignment.Start, composer, 6)

                    // Column layout node
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedColumn = composer.materialize(Modifier)
                    val constructor = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, columnPolicy, composer)
                    v0.f_2.F(m2.g_2.e, localMap, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materializedColumn, composer)

                    GlassComponents.SectionHeader("Истории по порядку", "Серии постов", null, composer, 54, 4)

                    val spacedBy = Arrangement.spacedBy(11.dp)
                    // changedInstance compares historyList by identity, while changed compares the
                    // other two by equals. A new JSONArray with equal contents still counts as
                    // changed and rebuilds the content lambda. All three calls run every pass
                    // because `or` evaluates both sides.
                    val contentChanged =
                        composer.changedInstance(historyList) or composer.changed(expandedState) or composer.changed(onItemClick)
                    var rowContent = composer.rememberedValue()
                    if (contentChanged || rowContent === Composer.Empty) {
                        // Case 1 of LazyListBuilder2 receives the same three values that are
                        // compared above.
                        rowContent = LazyListBuilder2(historyList, expandedState, onItemClick as (Any?) -> Unit, 1)
                        composer.updateRememberedValue(rowContent)
                    }
                    // The remembered content goes to q0.a.c along with the 11.dp spacing.
                    // Rebuilding it only when the compared inputs change keeps the same instance
                    // across unrelated recompositions.
                    q0.a.c(
                        null, null, null, spacedBy, null, null, false, null,
                        rowContent as (Any?) -> Unit, composer, 24576, 495
                    )
                    // Closes the column that holds the header and the list.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                // Despite its name, item is a JSONArray. Its length is shown as the count, and it
                // also feeds the list content below.
                val item = firstCapture as JSONArray
                val onHistoryClick = secondCapture as (JSONObject) -> Unit
                val collection = thirdCapture as JSONObject
                val inScope = scope as ColumnScope
                val composer = composer as Composer
                val changed = flags as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier
                    val padding14dp = modifier.fillMaxWidth(1.0f).padding(14.dp)
                    val columnPolicy = w.u_2.a(Arrangement.spacedBy(10.dp), Alignment.Start, composer, 6)

                    // Column layout node
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The outer column gets full width and 14.dp padding on every side, while the
                    // title row inside it gets the bare Modifier.
                    val materializedColumn = composer.materialize(padding14dp)
                    val constructor = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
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

                    val rowPolicy = w.u1_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)

                    // Title row layout node
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val materializedRow = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
                    v0.f_2.F(setLocalMap, rowLocalMap, composer)
                    o0.f_2.y(rowKeyHash, composer, setKeyHash, composer, applyOnDeferred)
                    v0.f_2.F(setModifier, materializedRow, composer)

                    s0.f2_2.b(Icons.Filled.VideoLibrary, null, null, GlassComponents.accentColor, composer, 3120, 4)

                    // optString falls back to "Коллекция" only when "title" is missing; a present
                    // but empty title is returned as an empty string.
                    val title = collection.optString("title", "Коллекция")
                    val titleModifier = modifier.padding(start = 8.dp)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    s0.y7_2.b(
                        title, o0.f_2.l(1.0f, true, titleModifier), 0L, 0L, null, FontWeight.ExtraBold, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076
                    )

                    // length() counts the array's entries, so three entries show "3" and an empty
                    // array shows "0".
                    val countText = item.length().toString()
                    val countColor = t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.5f)
                    s0.y7_2.b(
                        countText, null, countColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262138
                    )
                    // Closes the title row; the outer column stays open for the list.
                    composer.endNode()

                    val spacedBy = Arrangement.spacedBy(9.dp)
                    // item is compared by identity and onHistoryClick by equals, and a0.e_2(20, …)
                    // is rebuilt from both when either differs. collection is not compared, since
                    // only the title read above uses it.
                    val contentChanged = composer.changedInstance(item) or composer.changed(onHistoryClick)
                    var rowContent = composer.rememberedValue()
                    if (contentChanged || rowContent === Composer.Empty) {
                        rowContent = a0.e_2(20, item, onHistoryClick)
                        composer.updateRememberedValue(rowContent)
                    }
                    q0.a.c(
                        null, null, null, spacedBy, null, null, false, null,
                        rowContent as (Any?) -> Unit, composer, 24576, 495
                    )
                    // Closes the outer column.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                // The values are cast to String and Boolean with no null check, so a null query or
                // flag throws when the label is built.
                val searchQueryState: State<Any?> = firstCapture as MutableState<Any?>
                val minRatingState = secondCapture as MutableIntState
                val onlyPremiumState: State<Any?> = thirdCapture as MutableState<Any?>
                val inScope = scope as RowScope
                val composer = composer as Composer
                val changed = flags as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.f2_2.b(Icons.Filled.Tune, null, Modifier.size(16.dp), 0L, composer, 432, 8)

                    // The suffix appears as soon as any single filter is set. A blank query,
                    // rating 0 and premium off give "  Фильтр". The same values with rating 3 give
                    // "  Фильтр · выбран". A negative rating counts as unset.
                    val queryPart = if ((searchQueryState.value as String).isBlank() &&
                        minRatingState.intValue <= 0 && !(onlyPremiumState.value as Boolean)
                    ) ""
                    else " · выбран"

                    val text = "  Фильтр" + queryPart

                    s0.y7_2.b(
                        text, null, 0L, pb.w_2.y(12), null, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1597440, 0, 262062
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val title = firstCapture as String
                val item = secondCapture as JSONObject
                val selectedId = thirdCapture as MutableIntState
                val inScope = scope as ColumnScope
                val composer = composer as Composer
                val changed = flags as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val padding12dp = Modifier.fillMaxWidth(1.0f).padding(12.dp)
                    val rowPolicy = w.u1_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)

                    // Row layout node
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val wrapped = composer.materialize(padding12dp)
                    val constructor = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, rowPolicy, composer)
                    v0.f_2.F(m2.g_2.e, localMap, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, wrapped, composer)

                    // optJSONObject returns null when "style" is absent or is not an object, and
                    // that null is passed on to Nickname.
                    val styleJson = item.optJSONObject("style")
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    UiHelpers.Nickname(title, styleJson, w.e1_2(1.0f, true), 0L, null, 0L, 0, composer, 0, 120)

                    // A missing "price" reads as 0.
                    val priceText = o0.f_2.e(item.optInt("price"), " L")
                    s0.y7_2.b(
                        priceText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )

                    // An item without "id" reads as 0, so it counts as selected whenever
                    // selectedId.intValue is 0.
                    val isSelected = selectedId.intValue == item.optInt("id")
                    // Only item is compared, by identity, and selectedId is captured when the
                    // handler is built. A different MutableIntState that arrives with the same
                    // item keeps the earlier handler.
                    val itemChanged = composer.changedInstance(item)
                    var selectClick = composer.rememberedValue()
                    if (itemChanged || selectClick === Composer.Empty) {
                        selectClick = NotificationReadAction(item, selectedId, 2)
                        composer.updateRememberedValue(selectClick)
                    }

                    // isSelected is recomputed on every pass from selectedId.intValue, so the
                    // control follows the state even when the cached handler is reused.
                    s0.b5_2.a(isSelected, selectClick as () -> Unit, null, false, null, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val userRankState = firstCapture as MutableIntState
                val profileState: State<Any?> = secondCapture as MutableState<Any?>
                val totalRankState = thirdCapture as MutableIntState
                val inScope = scope as LazyItemScope
                val composer = composer as Composer
                val changed = flags as Int
                // Always 0; this is what an answered round adds to the rank.
                val noAnswerBonus = 0

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The round in progress counts while no answer is given yet
                    val currentRank = userRankState.intValue +
                            (if (profileState.value as String? == null) 1 else noAnswerBonus)

                    // The displayed round is capped at 10. Rank 10 with no answer gives 11, which
                    // is shown as 10, while rank 4 with an answer stays 4. There is no lower
                    // bound, so a negative rank passes through.
                    val rankDisplay = if (currentRank > 10) 10 else currentRank
                    val completed = o0.f_2.e(rankDisplay, " / 10")
                    // The correct-answer count is shown uncapped, unlike the round.
                    val totalCompleted = totalRankState.intValue.toString()

                    runIn(composer) { ScoreRow("Раунд", completed, "Верно", totalCompleted) }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                val zombie = firstCapture as JSONObject
                val onDeleteRating = secondCapture as (Int) -> Unit
                val zombieData = thirdCapture as JSONObject
                val inScope = scope as LazyItemScope
                val composer = composer as Composer
                val changed = flags as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // zombie is compared by identity and onDeleteRating by equals. zombieData is
                    // not compared because it goes only into the card content built below.
                    val clickChanged = composer.changedInstance(zombie) or composer.changed(onDeleteRating)
                    var openClick = composer.rememberedValue()
                    if (clickChanged || openClick === Composer.Empty) {
                        openClick = ItemClickAction(zombie, onDeleteRating, 12)
                        composer.updateRememberedValue(openClick)
                    }

                    // The card content is rebuilt on each pass from zombie and zombieData and
                    // passed through g1.h_2.d with a fixed key. The click handler comes from the
                    // cached slot.
                    Cards.card(
                        openClick as () -> Unit,
                        null,
                        null,
                        g1.h_2.d(1217439216, a0.m0_2(13, zombie, zombieData), composer),
                        composer,
                        3072,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any caseId outside 0 to 7, including negative values, runs this body.
                val data = firstCapture as JSONObject
                val onClick = secondCapture as (Int) -> Unit
                val onLongClick = thirdCapture as (JSONObject) -> Unit
                val inScope = scope as LazyItemScope
                val composer = composer as Composer
                val changed = flags as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Only onLongClick is compared. data and onClick go straight to showRating on
                    // each pass, so a new rating object does not rebuild the cached long-click
                    // handler.
                    val longClickChanged = composer.changed(onLongClick)
                    var longClickState = composer.rememberedValue()

                    if (longClickChanged || longClickState === Composer.Empty) {
                        // The cached handler is built from onLongClick alone.
                        longClickState = k1.n_2(onLongClick, 9)
                        composer.updateRememberedValue(longClickState)
                    }

                    UiHelpers.showRating(
                        rating = data,
                        onDeleteClick = onClick,
                        onLongClick = longClickState as (JSONObject) -> Unit,
                        composer = composer,
                        changed = 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every case ends here with Unit, which fits the Any result declared for invoke.
        return Unit
    }
}
