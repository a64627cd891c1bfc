/*
 * Seven composable bodies sit behind one Function3 entry point. Each instance keeps six untyped
 * slots plus a kind code, and invoke casts the slots back to the types that kind expects before
 * emitting its layout through the Compose Composer. The secondary constructors fix kinds 0, 1, 2,
 * 3 and 5 and place each argument in its slot; kinds 4, 6 and any other value come only from the
 * primary constructor. Each body except kind 5 checks the changed bitmask to decide whether to run
 * or skip, opens a reusable layout node, configures it, emits children and closes the node with a
 * matching endNode. Callbacks and filtered lists are cached in composition slots and rebuilt only
 * when the values they capture change; kind 4 hands off to renderItem, which routes a section key
 * to one of many screens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import app.action.ActionFunction
import shim.runIn

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.focusRequester
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

/**
 * Several composable content bodies in one class: [kind] picks the body that [b] runs,
 * and the six slots hold the values that body captured.
 */
class ScreenContent2(
    @JvmField val label: Any?,
    @JvmField val onAction: Any?,
    @JvmField val onSecondary: Any?,
    @JvmField val items: Any?,
    @JvmField val onSelect: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 2 sheet: the two strings go into items and onSelect, the three MutableStates into
     * label, onAction and onSecondary, and the int state into extra. The argument order differs
     * from the slot order, but each value lands where the kind 2 branch of invoke casts it, so
     * keep the two in step when either changes.
     */
    constructor(
        items: String,
        onSelect: String,
        label: MutableState<Any?>,
        onAction: MutableState<Any?>,
        onSecondary: MutableState<Any?>,
        extra: MutableIntState,
    ) : this(label, onAction, onSecondary, items, onSelect, extra, 2)

    /**
     * Kind 5 list: the JSONArray goes into extra and the five MutableStates fill label, onAction,
     * onSecondary, items and onSelect, matching the casts in the kind 5 branch.
     */
    constructor(
        extra: JSONArray,
        label: MutableState<Any?>,
        onAction: MutableState<Any?>,
        onSecondary: MutableState<Any?>,
        items: MutableState<Any?>,
        onSelect: MutableState<Any?>,
    ) : this(label, onAction, onSecondary, items, onSelect, extra, 5)

    /**
     * Kind 3 item row: the JSONObject goes into items, the two MutableIntStates into onSelect and
     * extra, and the three MutableStates into label, onAction and onSecondary, matching the kind 3
     * casts.
     */
    constructor(
        items: JSONObject,
        onSelect: MutableIntState,
        extra: MutableIntState,
        label: MutableState<Any?>,
        onAction: MutableState<Any?>,
        onSecondary: MutableState<Any?>,
    ) : this(label, onAction, onSecondary, items, onSelect, extra, 3)

    /**
     * Kind 0 folder sheet: the MediaTitle goes into extra and the five MutableStates fill the
     * other slots, with the new-name state placed last in onSelect.
     */
    constructor(
        label: MutableState<Any?>,
        onAction: MutableState<Any?>,
        onSecondary: MutableState<Any?>,
        items: MutableState<Any?>,
        extra: MediaTitle,
        onSelect: MutableState<Any?>,
    ) : this(label, onAction, onSecondary, items, onSelect, extra, 0)

    /**
     * Kind 1 body: three MutableStates fill label, onAction and onSecondary, and three
     * MutableIntStates fill items, onSelect and extra, matching the kind 1 casts.
     */
    constructor(
        label: MutableState<Any?>,
        onAction: MutableState<Any?>,
        onSecondary: MutableState<Any?>,
        items: MutableIntState,
        onSelect: MutableIntState,
        extra: MutableIntState,
    ) : this(label, onAction, onSecondary, items, onSelect, extra, 1)

    /** Shows the screen that belongs to the section key held in [label]. */
    private fun renderItem(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The slots are cast to the types this body needs before anything is emitted, so an
        // instance built through the primary constructor with the wrong value in a slot fails here
        // with ClassCastException. Of the six callbacks, only extraAction is limited to a single
        // section.
        val key = label as String
        val profileAction = onAction as Function1<Any?, Any?>
        val postAction = onSecondary as Function1<Any?, Any?>
        val openAction = items as Function1<Any?, Any?>
        val backAction = onSelect as Function0<Any?>
        val extraAction = extra as Function1<Any?, Any?>
        // The scope argument carries the insets that the outer layout passes in; they become
        // padding on the box below.
        val insets = scopeArg as PaddingValues
        val composer = composerArg as Composer
        var changed = changedArg as Int
        // When the caller leaves the two low bits unset, the composer is asked whether insets
        // changed and the result is merged in: 4 means changed, 2 means same. Example: changedArg
        // 16 with unchanged insets becomes 18.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(insets)) 4 else 2
        }
        // The body may skip only when insets are known unchanged and the skip flag bit is set.
        // Example: 18 and 0x13 is 18, so the test fails and shouldExecute may skip. With 20
        // (insets changed), 20 and 0x13 is 16, which is not 18, so the body runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // The padding comes first so the box fills only the space left inside the insets.
            val modifier = Modifier.padding(insets).then(Modifier.fillMaxSize())
            // The box places its children at the top start and does not pass minimum constraints
            // down to them.
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val nodeFactory = m2.g_2.b
            // The standard Compose node protocol: while inserting, a new node is created from the
            // factory; on recomposition the existing node is reused. The node must be closed by
            // the endNode after the when, or the slot table goes out of balance.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // These five calls pass the measure policy, the composition locals, the key hash and
            // the materialized modifier into the node just opened. The nodes in this file repeat
            // this sequence with the same targets in the same order.
            v0.f_2.F(m2.g_2.f, boxPolicy, composer)
            v0.f_2.F(m2.g_2.e, locals, composer)
            v0.f_2.F(m2.g_2.g, keyHash, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, materialized, composer)
            // Composer.Empty is the sentinel rememberedValue returns for a slot that holds nothing
            // yet. It triggers the first build of each cached callback below.
            val empty = Composer.Empty
            // Branches are tried from top to bottom and the first match wins, so a key that passes
            // several tests goes to the earliest one. Each branch wraps its content in a replace
            // group with its own key, so switching sections replaces the old content instead of
            // reusing its slots.
            when {
                key.startsWith("", false) -> {
                    composer.startReplaceGroup(2053511584)
                    val parts = key.split(*charArrayOf())
                    // The second and third parts become ints, and a missing or non-numeric part
                    // gives 0. Example: parts [a, 12, abc] give firstId 12 and secondId 0.
                    val firstPart = parts.getOrNull(1) as String?
                    val firstId = if (firstPart != null) firstPart.toIntOrNull() ?: 0 else 0
                    val secondPart = parts.getOrNull(2) as String?
                    val secondId = if (secondPart != null) secondPart.toIntOrNull() ?: 0 else 0
                    runIn(composer) { UiHelpers.showPairedIdSection(firstId, profileAction, postAction, openAction, secondId) }
                    composer.endReplaceGroup()
                }
                key.startsWith("Группа:", false) -> {
                    composer.startReplaceGroup(1036089397)
                    // The text after the first colon is parsed. Example: "Группа:42" gives 42 and
                    // "Группа:x" gives 0. With no colon, substringAfter returns the whole key,
                    // which also parses to 0 unless it is all digits.
                    val groupId = key.substringAfter(':').toIntOrNull() ?: 0
                    runIn(composer) { UiHelpers.showRating(groupId, profileAction, openAction) }
                    composer.endReplaceGroup()
                }
                key.startsWith("Создать пост в группе:", false) -> {
                    composer.startReplaceGroup(1036094310)
                    // The text after the last colon is parsed, falling back to the whole key when
                    // there is no colon. Example: "Создать пост в группе:7" gives 7.
                    val groupId = key.substringAfterLast(':', key).toIntOrNull() ?: 0
                    runIn(composer) { UiHelpers.showThreadsSection(groupId) }
                    composer.endReplaceGroup()
                }
                key.startsWith("", false) -> {
                    composer.startReplaceGroup(1036098244)
                    val id = key.substringAfter(':').toIntOrNull() ?: 0
                    // This screen and the one in the next branch are called directly with the
                    // composer and a changed value of 0, rather than through runIn.
                    UiHelpers.showIdSection(id, postAction, composer, 0)
                    composer.endReplaceGroup()
                }
                key.startsWith("", false) -> {
                    composer.startReplaceGroup(1036102117)
                    val id = key.substringAfter(':').toIntOrNull() ?: 0
                    UiHelpers.showIdDetailsSection(id, postAction, composer, 0)
                    composer.endReplaceGroup()
                }
                key.startsWith("Новелла:", false) -> {
                    composer.startReplaceGroup(1036106136)
                    val novelId = key.substringAfter(':').toIntOrNull() ?: 0
                    // The ActionRouter wrapping openAction is cached in a slot and rebuilt only
                    // when openAction changes, so the novel screen keeps the same navigate
                    // callback across recompositions.
                    val actionChanged = composer.changed(openAction)
                    var navigate = composer.rememberedValue()
                    if (actionChanged || navigate === empty) {
                        navigate = ActionRouter(openAction, 8)
                        composer.updateRememberedValue(navigate)
                    }
                    runIn(composer) { showNovelSection(novelId, navigate as Function2<Any?, Any?, Any?>) }
                    composer.endReplaceGroup()
                }
                key.startsWith("Читалка:", false) -> {
                    composer.startReplaceGroup(2054708184)
                    val parts = key.split(*charArrayOf())
                    val firstPart = parts.getOrNull(1) as String?
                    val firstId = if (firstPart != null) firstPart.toIntOrNull() ?: 0 else 0
                    val secondPart = parts.getOrNull(2) as String?
                    val secondId = if (secondPart != null) secondPart.toIntOrNull() ?: 0 else 0
                    runIn(composer) { showReaderSection(firstId, secondId) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036116963)
                    // This branch and the next two share showPeopleSection and differ only in the
                    // list name passed in; each calls it directly with flags 6.
                    UiHelpers.showPeopleSection("friends", profileAction, composer, 6)
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036119561)
                    UiHelpers.showPeopleSection("subscriptions", profileAction, composer, 6)
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036122407)
                    UiHelpers.showPeopleSection("subscribers", profileAction, composer, 6)
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036125165)
                    runIn(composer) { SettingsScreen() }
                    composer.endReplaceGroup()
                }
                key == "Мои комментарии" -> {
                    composer.startReplaceGroup(1036127300)
                    runIn(composer) { UiHelpers.showActorsSection(openAction, postAction) }
                    composer.endReplaceGroup()
                }
                key == "Мои симпатии" -> {
                    composer.startReplaceGroup(1036130042)
                    runIn(composer) { UiHelpers.showProfileSection(profileAction) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036132428)
                    runIn(composer) { UiHelpers.GiftsScreen() }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036134322)
                    runIn(composer) { UiHelpers.WalletScreen() }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036136257)
                    // The first callback forwards an id to profileAction only when the string
                    // parses as an Int, so a non-numeric id is ignored. The second callback calls
                    // backAction.
                    runIn(composer) { GamesScreen({ id -> id.toIntOrNull()?.let { profileAction(it) } }, { backAction() }) }
                    composer.endReplaceGroup()
                }
                key == "Чёрный список" -> {
                    composer.startReplaceGroup(1036138935)
                    runIn(composer) { UiHelpers.showMarketSection(profileAction) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036141076)
                    runIn(composer) { AppHelpers.GroupsSection(openAction) }
                    composer.endReplaceGroup()
                }
                key == "Создать пост" -> {
                    composer.startReplaceGroup(1036143309)
                    runIn(composer) { UiHelpers.showThreadsSection() }
                    composer.endReplaceGroup()
                }
                key == "Premium" -> {
                    composer.startReplaceGroup(1036145186)
                    runIn(composer) { UiHelpers.PremiumSection(postAction, openAction) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036147675)
                    runIn(composer) { AppHelpers.ProfileScreen(openAction) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036150003)
                    // A LabelDialogAction over openAction is cached and rebuilt only when
                    // openAction changes. It becomes the first callback of NovelsContent, which
                    // also receives openAction itself.
                    val actionChanged = composer.changed(openAction)
                    var onClick = composer.rememberedValue()
                    if (actionChanged || onClick === empty) {
                        onClick = LabelDialogAction(openAction, 6)
                        composer.updateRememberedValue(onClick)
                    }
                    runIn(composer) { CatalogScreen.NovelsContent(onClick as Function0<Any?>, openAction) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036153522)
                    runIn(composer) { UiHelpers.CenteredContent(backAction) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036155527)
                    // The current user id is read from the session on each run of this branch, and
                    // both callbacks are empty.
                    runIn(composer) { AppHelpers.ProfileContent(AppState.session.getUserId(), {}, {}) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036157386)
                    runIn(composer) { UiHelpers.DonationScreen() }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036159091)
                    runIn(composer) { UiHelpers.showRecommendations(postAction) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036161140)
                    runIn(composer) { UiHelpers.MarketScreen(profileAction) }
                    composer.endReplaceGroup()
                }
                // Two keys share this branch; the first argument is true only for "Поиск
                // пользователей", so the search screen learns which of the two keys opened it.
                key == "" || key == "Поиск пользователей" -> {
                    composer.startReplaceGroup(1036164262)
                    runIn(composer) { UiHelpers.showSearchSection(key == "Поиск пользователей", postAction, profileAction) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036167958)
                    runIn(composer) { UiHelpers.ProfileScreen(openAction) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036170178)
                    runIn(composer) { UiHelpers.showScheduleByDate(postAction) }
                    composer.endReplaceGroup()
                }
                key == "История просмотров" -> {
                    composer.startReplaceGroup(1036173043)
                    runIn(composer) { UiHelpers.showViewHistory(postAction) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036175188)
                    runIn(composer) { UiHelpers.showPostFeedSection(postAction) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036177445)
                    // The only branch that passes extraAction on, together with three of the other
                    // callbacks.
                    runIn(composer) { UiHelpers.showCombinedSection(profileAction, postAction, extraAction, openAction) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036181030)
                    runIn(composer) { UiHelpers.AchievementsScreen() }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036182843)
                    runIn(composer) { UiHelpers.FavoritesScreen(postAction) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036185124)
                    // The callback built from openAction is cached in a slot and rebuilt only when
                    // openAction changes.
                    val actionChanged = composer.changed(openAction)
                    var callback = composer.rememberedValue()
                    if (actionChanged || callback === empty) {
                        callback = k1.n_2(openAction, 5)
                        composer.updateRememberedValue(callback)
                    }
                    runIn(composer) { UiHelpers.PersonalOfferSection(callback as Function1<Any?, Any?>) }
                    composer.endReplaceGroup()
                }
                key == "" -> {
                    composer.startReplaceGroup(1036187813)
                    runIn(composer) { CatalogScreen.entriesSection(postAction, openAction) }
                    composer.endReplaceGroup()
                }
                else -> {
                    // Fallback for any key no branch matched: a fixed title and message with a
                    // callback that runs backAction, so the user can leave an unknown section.
                    composer.startReplaceGroup(1036190058)
                    UiHelpers.EmptyState(
                        "Раздел готовится",
                        "Мы подключаем данные сайта к приложению",
                        { backAction() }, composer, 54
                    )
                    composer.endReplaceGroup()
                }
            }
            // Closes the box node opened before the when; every branch emits its content inside
            // that box.
            composer.endNode()
        } else {
            // When skipping, the composer keeps the previous output of this group unchanged.
            composer.skipToGroupEnd()
        }
        // Unit is returned because the Function3 contract needs an Any result.
        return Unit
    }

    /**
     * Dispatches on kind. Kind 4 returns the result of renderItem; every other branch falls
     * through to the shared Unit at the end. Any kind outside 0 to 6 takes the last branch.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 slots: the folders array state, the search query, a busy flag, the sheet
                // state, the target title and the new-folder name.
                val foldersState = label as MutableState<Any?>
                val queryState = onAction as MutableState<Any?>
                val busyState = onSecondary as MutableState<Any?>
                val sheetState = items as MutableState<Any?>
                val target = extra as MediaTitle
                val newNameState = onSelect as MutableState<Any?>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The lambda's only tracked input here is the composer, so the body may skip only
                // when bits 0x11 read exactly 16. Example: changed 16 gives 16 and may skip;
                // changed 0 or 17 runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val folders = foldersState.value as JSONArray?
                    val query = queryState.value as String?
                    val filterChanged = composer.changed(folders) or composer.changed(query)
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The filtered folder list is rebuilt only when the folders array or the query
                    // changed, or on first composition. Otherwise the cached list is reused.
                    if (filterChanged || remembered === empty) {
                        val source = foldersState.value as JSONArray?
                        val range = 0 until (source?.length() ?: 0)
                        val objects = ArrayList<Any?>()
                        val iterator = range.iterator()
                        while (iterator.hasNext()) {
                            val index = iterator.nextInt()
                            val current = foldersState.value as JSONArray?
                            val folder = current?.optJSONObject(index)
                            if (folder != null) {
                                objects.add(folder)
                            }
                        }
                        val matches = ArrayList<Any?>()
                        for (entry in objects) {
                            val folder = entry as JSONObject
                            // A blank query keeps every folder. Otherwise the query is trimmed and
                            // matched case-insensitively against the name, with an empty fallback
                            // name. Example: query " work " matches a folder named "Work notes".
                            if ((queryState.value as String).isBlank() ||
                                UiHelpers.optStringOrFallback(folder, "name", "").contains((queryState.value as String).trim().toString(), true)
                            ) {
                                matches.add(entry)
                            }
                        }
                        // The new list is stored in the same slot that rememberedValue read, so
                        // the next recomposition finds it.
                        composer.updateRememberedValue(matches)
                        remembered = matches
                    }
                    @Suppress("UNCHECKED_CAST")
                    val visibleFolders = remembered as List<Any?>
                    val base = Modifier
                    // The sheet is full width and 82 percent of the available height, with 18dp
                    // side padding and room left for the navigation bar.
                    val sheetModifier = base.fillMaxWidth(1.0f).fillMaxHeight(0.82f).padding(horizontal = 18f.dp).navigationBarsPadding()
                    val columnPolicy = w.u_2.a(Arrangement.spacedBy(10f.dp), Alignment.Start, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(sheetModifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = m2.g_2.f
                    v0.f_2.F(setPolicy, columnPolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, locals, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, keyHash, composer)
                    val applyKeyHash = m2.g_2.h
                    v0.f_2.B(composer, applyKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, materialized, composer)
                    s0.y7_2.b(
                        "Сохранить в папку",
                        null, 0L, pb.w_2.y(24), null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1597446, 0, 262062
                    )
                    // A row nested inside the column for the name field and the add button. It
                    // gets the same node setup as the column, and its modifier is the plain base.
                    val rowPolicy = w.u1_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setPolicy, rowPolicy, composer)
                    v0.f_2.F(setLocals, rowLocals, composer)
                    o0.f_2.y(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, rowModifier, composer)
                    // The name field shows newNameState's value. Its change callback is cached and
                    // rebuilt only when the state object itself changes.
                    val newName = newNameState.value as String
                    val nameStateChanged = composer.changed(newNameState)
                    var onNameChange = composer.rememberedValue()
                    if (nameStateChanged || onNameChange === empty) {
                        onNameChange = e0.p_2(19, newNameState)
                        composer.updateRememberedValue(onNameChange)
                    }
                    // The weight is the constant 1.0, so the guard here and the later one never
                    // throw. The field's modifier is built with weight 1.0 and fill true.
                    val weight = 1.0
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val nameWeight = w.e1_2(1.0f, true)
                    val cornerRadius = 17f
                    s0.m4_2.a(
                        newName, onNameChange as Function1<Any?, Any?>, nameWeight, false, false, null, null, SwitchContentLambda(24),
                        null, null, null, null, null, null, true, 0, 0, RoundedCornerShape(cornerRadius.dp), null, composer,
                        12582912, 12582912, 6160248
                    )
                    val addIcon = ec.a.x()
                    // The create action depends on six values. The target is compared with
                    // changedInstance and the state holders with changed, so replacing any of them
                    // rebuilds the action.
                    val createChanged = composer.changed(newNameState) or composer.changed(busyState) or composer.changedInstance(target) or
                        composer.changed(foldersState) or composer.changed(queryState) or composer.changed(sheetState)
                    var onCreate = composer.rememberedValue()
                    if (createChanged || onCreate === empty) {
                        // ActionFunction with code 2 captures the name, target, busy flag,
                        // folders, query and sheet states. The add button below invokes it.
                        onCreate = ActionFunction(newNameState, target, busyState, foldersState, queryState, sheetState, 2)
                        composer.updateRememberedValue(onCreate)
                    }
                    UiHelpers.ActionButton(addIcon, "", { (onCreate as Function0<Any?>)() }, composer, 48)
                    // Closes the name row, so the following children go back into the column.
                    composer.endNode()
                    val currentQuery = queryState.value as String
                    val searchModifier = base.fillMaxWidth(1.0f)
                    val searchShape = RoundedCornerShape(cornerRadius.dp)
                    // The search field reads queryState's value, and its change callback is cached
                    // against the state object the same way as the name field's.
                    val queryStateChanged = composer.changed(queryState)
                    var onQueryChange = composer.rememberedValue()
                    if (queryStateChanged || onQueryChange === empty) {
                        onQueryChange = e0.p_2(20, queryState)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    s0.m4_2.a(
                        currentQuery, onQueryChange as Function1<Any?, Any?>, searchModifier, false, false, null, null,
                        SwitchContentLambda(3), SwitchContentLambda(4), null, null, null, null, null, true, 0, 0,
                        searchShape, null, composer, 113246592, 12582912, 6159992
                    )
                    // The summary receives the visible count and the total array length, with 0
                    // when the array is null. Example: 3 matches out of 10 folders passes 3 and
                    // 10.
                    val shown = visibleFolders.size
                    val total = foldersState.value as JSONArray?
                    val summary = ac.a.h("Показано ", shown, total?.length() ?: 0, "")
                    val summarySize = pb.w_2.y(12)
                    val colors = s0.i1_2.a
                    s0.y7_2.b(
                        summary, null, t1.s_2.b((composer.consume(colors) as s0.h1_2).q, 0.56f), summarySize, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
                    )
                    // There are three outcomes. An empty non-null array shows the
                    // create-first-folder hint. A null array, or a filter that matched nothing,
                    // shows the no-such-folder hint. Otherwise neither message is shown.
                    val allFolders = foldersState.value as JSONArray?
                    if (allFolders != null && allFolders.length() == 0) {
                        composer.startReplaceGroup(656582591)
                        s0.y7_2.b(
                            "Создайте первую папку",
                            null, t1.s_2.b((composer.consume(colors) as s0.h1_2).q, 0.6f), 0L, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0, 262138
                        )
                        composer.endReplaceGroup()
                    } else {
                        if (visibleFolders.isEmpty()) {
                            composer.startReplaceGroup(656586949)
                            s0.y7_2.b(
                                "Папки с таким названием нет",
                                null, t1.s_2.b((composer.consume(colors) as s0.h1_2).q, 0.6f), 0L, null, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138
                            )
                        } else {
                            // The empty group keeps the start and end calls balanced, since both
                            // inner cases share the endReplaceGroup that follows.
                            composer.startReplaceGroup(-1120554569)
                        }
                        composer.endReplaceGroup()
                    }
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val listWeight = w.e1_2(1.0f, true)
                    val listSpacing = Arrangement.spacedBy(9f.dp)
                    val listPadding = PaddingValues(bottom = 14f.dp)
                    // The list content is rebuilt when the visible list instance, the busy state,
                    // the sheet state or the target changes.
                    val listChanged = composer.changedInstance(visibleFolders) or composer.changed(busyState) or
                        composer.changed(sheetState) or composer.changedInstance(target)
                    var listContent = composer.rememberedValue()
                    if (listChanged || listContent === empty) {
                        val content = e0.l0_2(visibleFolders, busyState, sheetState, target, 4)
                        composer.updateRememberedValue(content)
                        listContent = content
                    }
                    // The lazy list uses the weight modifier to take the rest of the column, with
                    // 9dp spacing and 14dp bottom padding.
                    q0.a.b(
                        listWeight, null, listPadding, listSpacing, null, null, false, null,
                        listContent as Function1<Any?, Any?>, composer, 24960, 490
                    )
                    // Closes the column opened at the top of kind 0.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Kind 1 slots: a title state, a mode int state, input and result states, and
                // count and step int states.
                val titleState = label as MutableState<Any?>
                val modeState = items as MutableIntState
                val inputState = onAction as MutableState<Any?>
                val resultState = onSecondary as MutableState<Any?>
                val countState = onSelect as MutableIntState
                val stepState = extra as MutableIntState
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val columnPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, columnPolicy, composer)
                    v0.f_2.F(m2.g_2.e, locals, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, composer)
                    // The title is the current value of titleState, drawn with the theme color
                    // taken from the consumed colors local.
                    s0.y7_2.b(
                        titleState.value as String, null, (composer.consume(s0.i1_2.a) as s0.h1_2).w, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                    // Unlike the other cached callbacks here, this one has no change keys. It is
                    // built on first composition and kept, so different state objects arriving at
                    // the same slot later still reach the first action.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = ActionFunction(modeState, inputState, titleState, resultState, countState, stepState, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button runs the cached action, and ChatScreenLambdas(10) supplies its
                    // content.
                    s0.d5_2.l(onClick as Function0<Any?>, null, false, null, null, null, ChatScreenLambdas(10), composer, 805306374, 510)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // Kind 2 slots: the shared item's title and payload strings, search, status and
                // dialogs states, and a sending int state.
                val title = items as String
                val payload = onSelect as String
                val searchState = label as MutableState<Any?>
                val statusState = onAction as MutableState<Any?>
                val dialogsState = onSecondary as MutableState<Any?>
                val sendingState = extra as MutableIntState
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val base = Modifier
                    // Same sheet shape as kind 0, but with 16dp side padding.
                    val sheetModifier = base.fillMaxWidth(1.0f).fillMaxHeight(0.82f).padding(horizontal = 16f.dp).navigationBarsPadding()
                    val columnPolicy = w.u_2.a(Arrangement.spacedBy(10f.dp), Alignment.Start, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(sheetModifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = m2.g_2.f
                    v0.f_2.F(setPolicy, columnPolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, locals, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, keyHash, composer)
                    val applyKeyHash = m2.g_2.h
                    v0.f_2.B(composer, applyKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, materialized, composer)
                    s0.y7_2.b(
                        "Поделиться в сообщениях",
                        null, 0L, pb.w_2.y(25), null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1597446, 0, 262062
                    )
                    val colors = s0.i1_2.a
                    s0.y7_2.b(
                        title, null, t1.s_2.b((composer.consume(colors) as s0.h1_2).q, 0.62f), 0L, null, null, null, 0L,
                        null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241658
                    )
                    val search = searchState.value as String
                    val searchModifier = base.fillMaxWidth(1.0f)
                    // The search change callback is built once with no keys, so it stays tied to
                    // the first searchState it saw.
                    var onSearchChange = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onSearchChange === empty) {
                        onSearchChange = e0.p_2(15, searchState)
                        composer.updateRememberedValue(onSearchChange)
                    }
                    s0.m4_2.a(
                        search, onSearchChange as Function1<Any?, Any?>, searchModifier, false, false, null, null,
                        UiHelpers.SearchFieldPlaceholder, SwitchContentLambda(4), null, null, null, null, null, true, 0, 0, null, null,
                        composer, 113246640, 12582912, 8257144
                    )
                    // The status line appears only when the status text is not blank. Its color
                    // comes from a prefix test on the text: one branch uses a fixed color and the
                    // other a theme color.
                    if (!(statusState.value as String).isBlank()) {
                        composer.startReplaceGroup(-308451245)
                        val status = statusState.value as String
                        val statusColor: Long
                        if ((statusState.value as String).startsWith("", false)) {
                            composer.startReplaceGroup(-308449639)
                            composer.endReplaceGroup()
                            statusColor = t1.y_2.d(4279804782L)
                        } else {
                            composer.startReplaceGroup(-308448083)
                            statusColor = (composer.consume(colors) as s0.h1_2).w
                            composer.endReplaceGroup()
                        }
                        s0.y7_2.b(
                            status, null, statusColor, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1572864, 0, 262074
                        )
                    } else {
                        // An empty group paired with the shared endReplaceGroup keeps the group
                        // count the same whether or not the status shows.
                        composer.startReplaceGroup(-971920422)
                    }
                    composer.endReplaceGroup()
                    // A null dialogs array emits a centered full-size box holding a single
                    // s0.z4_2.a call instead of the list.
                    val dialogs = dialogsState.value as JSONArray?
                    if (dialogs == null) {
                        composer.startReplaceGroup(-308444696)
                        val fill = Modifier.fillMaxSize()
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxModifier = composer.materialize(fill)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        v0.f_2.F(setPolicy, boxPolicy, composer)
                        v0.f_2.F(setLocals, boxLocals, composer)
                        o0.f_2.y(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        v0.f_2.F(setModifier, boxModifier, composer)
                        s0.z4_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-971685690)
                        // Non-object entries are dropped. A non-blank search keeps only dialogs
                        // whose name contains it, ignoring case and without trimming. Example:
                        // "ann" keeps "Anna". A missing name reads as an empty string and fails
                        // any non-blank search.
                        val range = 0 until dialogs.length()
                        val objects = ArrayList<Any?>()
                        val iterator = range.iterator()
                        while (iterator.hasNext()) {
                            val dialog = dialogs.optJSONObject(iterator.nextInt())
                            if (dialog != null) {
                                objects.add(dialog)
                            }
                        }
                        val matches = ArrayList<Any?>()
                        for (entry in objects) {
                            val dialog = entry as JSONObject
                            if (!(searchState.value as String).isBlank()) {
                                val name = dialog.optString("name")
                                if (!name.contains(searchState.value as String, true)) {
                                    continue
                                }
                            }
                            matches.add(entry)
                        }
                        val listSpacing = Arrangement.spacedBy(8f.dp)
                        // The matches list is a fresh ArrayList on each run, so the instance
                        // comparison sees it as changed and the list content is rebuilt on each
                        // recomposition of this branch.
                        val listChanged = composer.changedInstance(matches) or composer.changed(title) or composer.changed(payload)
                        var listContent = composer.rememberedValue()
                        if (listChanged || listContent === empty) {
                            // The content captures the filtered dialogs, the title, the payload,
                            // and the sending and status states.
                            val content = d.b_2(matches, title, payload, sendingState, statusState)
                            composer.updateRememberedValue(content)
                            listContent = content
                        }
                        q0.a.b(
                            null, null, null, listSpacing, null, null, false, null, listContent as Function1<Any?, Any?>, composer,
                            24576, 495
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the sheet column opened at the top of kind 2.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // Kind 3 slots: the item JSON, a tab index, a busy flag, and the balance, message
                // and active-nick states.
                val item = items as JSONObject
                val tabState = onSelect as MutableIntState
                val busyState = extra as MutableIntState
                val balanceState = label as MutableState<Any?>
                val messageState = onAction as MutableState<Any?>
                val activeNickState = onSecondary as MutableState<Any?>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val base = Modifier
                    // The outer row is full width with 15dp padding, and its children are centered
                    // vertically.
                    val rowModifierBase = base.fillMaxWidth(1.0f).padding(15f.dp)
                    val rowPolicy = w.u1_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifierBase)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = m2.g_2.f
                    v0.f_2.F(setPolicy, rowPolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, locals, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, keyHash, composer)
                    val applyKeyHash = m2.g_2.h
                    v0.f_2.B(composer, applyKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, materialized, composer)
                    val iconModifier = base.size(50f.dp)
                    val iconShape = RoundedCornerShape(17f.dp)
                    val accent = GlassComponents.accentColor
                    // The 50dp rounded icon box, with nickIconContent drawn inside it.
                    s0.f7_2.a(
                        iconModifier, iconShape, t1.s_2.b(accent, 0.12f), 0L, 0.0f, 0.0f, null, nickIconContent,
                        composer, 12583302, 120
                    )
                    val paddedModifier = base.padding(start = 12f.dp)
                    // The weight is the literal 1.0, so this guard never throws.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The text column's modifier is built from weight 1.0, fill true and the 12dp
                    // start padding.
                    val textModifier = o0.f_2.l(1.0f, true, paddedModifier)
                    val columnPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(textModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setPolicy, columnPolicy, composer)
                    v0.f_2.F(setLocals, columnLocals, composer)
                    o0.f_2.y(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, columnModifier, composer)
                    // A missing name falls back to the fixed default, and the optional style
                    // object goes to NicknameText with it.
                    val name = item.optString("name", "Цветной ник")
                    UiHelpers.NicknameText(name, item.optJSONObject("style"), null, pb.w_2.y(17), null, 0L, 0, composer, 3072, 116)
                    val description = item.optString("description")
                    s0.y7_2.b(
                        description, null, t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.55f), pb.w_2.y(11),
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
                    )
                    // The price line shows only on tab 3. Example: with tab 3 and price 50, the
                    // price text receives 50 and the fixed suffix; on any other tab an empty group
                    // takes its place.
                    if (tabState.intValue == 3) {
                        composer.startReplaceGroup(1096782336)
                        s0.y7_2.b(
                            o0.f_2.e(item.optInt("price"), " лакорников"), null, accent, 0L, null, b3.k_2.h, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074
                        )
                    } else {
                        composer.startReplaceGroup(-359390811)
                    }
                    composer.endReplaceGroup()
                    // Closes the text column; the button below is added to the outer row.
                    composer.endNode()
                    // The click action is keyed only on the item instance. The state holders are
                    // captured when the action is first built.
                    val itemChanged = composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (itemChanged || onClick === Composer.Empty) {
                        val action = ActionFunction(item, busyState, balanceState, tabState, messageState, activeNickState, 6)
                        composer.updateRememberedValue(action)
                        onClick = action
                    }
                    // The button is enabled only when busyState is 0, and on tab 4 only when the
                    // item is not active. Example: tab 4 with is_active true is disabled; tab 3
                    // with busy 0 is enabled.
                    s0.d5_2.b(
                        onClick as Function0<Any?>, null,
                        busyState.intValue == 0 && (tabState.intValue != 4 || !item.optBoolean("is_active")),
                        null, null, null, null, null,
                        g1.h_2.d(-813428221, NickButtonContent(item, tabState, 0), composer), composer, 805306368, 506
                    )
                    // Closes the outer row opened at the top of kind 3.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 4 delegates entirely to renderItem, passing the three arguments unchanged.
            4 -> return renderItem(scopeArg, composerArg, changedArg)
            5 -> {
                // Kind 5 slots: the entries array, and the selected, edit, title, color and delete
                // states.
                val entries = extra as JSONArray
                val selectedState = label as MutableState<Any?>
                val editState = onAction as MutableState<Any?>
                val titleState = onSecondary as MutableState<Any?>
                val colorState = items as MutableState<Any?>
                val deleteState = onSelect as MutableState<Any?>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val padding = 18f
                    // The same 18dp padding is applied on all four sides of the list content.
                    val contentPadding = PaddingValues(padding.dp, padding.dp, padding.dp, padding.dp)
                    val spacing = Arrangement.spacedBy(12f.dp)
                    // The list content is keyed only on the entries instance. The five state
                    // holders are captured when it is first built.
                    val entriesChanged = composer.changedInstance(entries)
                    var listContent = composer.rememberedValue()
                    if (entriesChanged || listContent === Composer.Empty) {
                        listContent = ListContent(entries, selectedState, editState, titleState, colorState, deleteState)
                        composer.updateRememberedValue(listContent)
                    }
                    // No layout node is opened in this branch, so unlike the others it has no
                    // endNode.
                    q0.a.b(
                        null, null, contentPadding, spacing, null, null, false, null, listContent as Function1<Any?, Any?>,
                        composer, 24960, 491
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                // Kind 6 slots: the filter state, a focus requester, a filter-changed callback,
                // the posts list, a coroutine scope and the list state.
                val filterState = label as MutableState<Any?>
                val focusRequester = onAction as FocusRequester
                val onFilterChanged = onSecondary as Function0<Any?>
                val posts = items as List<*>
                var coroutineScope = onSelect as CoroutineScope
                var listState = extra as LazyListState
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val columnPolicy = w.u_2.a(Arrangement.spacedBy(10f.dp), Alignment.Start, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val base = Modifier
                    val materialized = composer.materialize(base)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = m2.g_2.f
                    v0.f_2.F(setPolicy, columnPolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, locals, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, keyHash, composer)
                    val applyKeyHash = m2.g_2.h
                    v0.f_2.B(composer, applyKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, materialized, composer)
                    s0.y7_2.b(
                        "", null, 0L, pb.w_2.y(28), null, b3.k_2.h, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062
                    )
                    // A row nested in the column holds the filter chips, spaced 8dp apart and
                    // aligned to the top.
                    val rowPolicy = w.u1_2.a(Arrangement.spacedBy(8f.dp), Alignment.Top, composer, 6)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setPolicy, rowPolicy, composer)
                    v0.f_2.F(setLocals, rowLocals, composer)
                    o0.f_2.y(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, rowModifier, composer)
                    // The chip loop runs inside one replace group, so the whole set of chips is
                    // handled as a single group.
                    composer.startReplaceGroup(-1668657234)
                    var index = 0
                    // Five fixed filter keys, each paired with its display title.
                    val filters = listOf(
                        *arrayOf(
                            Pair("all", ""),
                            Pair("smart", ""),
                            Pair("subscriptions", ""),
                            Pair("groups", ""),
                            Pair("top", "")
                        )
                    )
                    for (entry in filters) {
                        val next = index + 1
                        // The index runs from 0 to 4 over the five filters, so this overflow check
                        // never fires.
                        if (index < 0) {
                            throw ArithmeticException("Index overflow has happened.")
                        }
                        val pair = entry as Pair<*, *>
                        val filterKey = pair.first as String
                        val filterTitle = pair.second as String
                        // Each chip's select action is keyed on the filter state and its own key,
                        // so it is rebuilt only when either changes.
                        val selectChanged = composer.changed(filterState) or composer.changed(filterKey)
                        var onSelectFilter = composer.rememberedValue()
                        val empty = Composer.Empty
                        if (selectChanged || onSelectFilter === empty) {
                            onSelectFilter = FilterSelectAction(filterKey, filterState, 6)
                            composer.updateRememberedValue(onSelectFilter)
                        }
                        // Only the first chip takes the focus requester, so requesting focus lands
                        // on the "all" chip.
                        val chipModifier: Modifier = if (index == 0) base.focusRequester(focusRequester) else base
                        // The chip click handler is rebuilt when the index, the callback, the
                        // posts list, the scope or the list state changes.
                        val clickChanged = composer.changed(index) or composer.changed(onFilterChanged) or composer.changedInstance(posts) or
                            composer.changedInstance(coroutineScope) or composer.changed(listState)
                        var onChipClick = composer.rememberedValue()
                        if (clickChanged || onChipClick === empty) {
                            val handler = FilterScrollAction(index, onFilterChanged, posts, coroutineScope, listState)
                            composer.updateRememberedValue(handler)
                            onChipClick = handler
                        }
                        // Each chip receives its select action, its modifier and its click
                        // handler, plus content built from its key, its title and the filter
                        // state.
                        FilterChipItem(
                            onSelectFilter as Function0<Any?>, chipModifier, onChipClick as Function1<Any?, Any?>,
                            g1.h_2.d(682815027, e0.z_2(filterKey, filterTitle, filterState, 16), composer), composer,
                            3072, 0
                        )
                        // The counter moves forward only after the chip is emitted, so the focus
                        // test sees index 0 for the first chip only.
                        index = next
                    }
                    composer.endReplaceGroup()
                    // Closes the chip row first and then the outer column; the two closes must
                    // stay in this order.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Default-branch slots: a players array, the selected index, an apps list, a
                // coroutine scope, the list state and a focus requester.
                val players = label as JSONArray
                val selectedIndex = onAction as MutableIntState
                val apps = onSecondary as List<*>
                val coroutineScope = items as CoroutineScope
                val listState = onSelect as LazyListState
                val focusRequester = extra as FocusRequester
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val spacing = 9f
                    val columnPolicy = w.u_2.a(Arrangement.spacedBy(spacing.dp), Alignment.Start, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, columnPolicy, composer)
                    v0.f_2.F(m2.g_2.e, locals, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, composer)
                    // The heading text is emitted before the list, inside the same column.
                    s0.y7_2.b(
                        "Выбрать плеер", null, 0L,
                        pb.w_2.y(20), null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                        262062
                    )
                    val listSpacing = Arrangement.spacedBy(spacing.dp)
                    val listPadding = PaddingValues(bottom = 5f.dp)
                    // The focus requester is not among the change keys, so a new requester alone
                    // does not rebuild the list content.
                    val listChanged = composer.changedInstance(players) or composer.changed(selectedIndex) or composer.changedInstance(apps) or
                        composer.changedInstance(coroutineScope) or composer.changed(listState)
                    var listContent = composer.rememberedValue()
                    if (listChanged || listContent === Composer.Empty) {
                        // ListContent with code 7 captures all six slot values, including the
                        // focus requester.
                        val content = ListContent(players, selectedIndex, apps, coroutineScope, listState, focusRequester, 7)
                        composer.updateRememberedValue(content)
                        listContent = content
                    }
                    // The list uses 9dp spacing, the same as the column, and 5dp bottom padding.
                    q0.a.c(
                        null, null, listPadding, listSpacing, null, null, false, null, listContent as Function1<Any?, Any?>,
                        composer, 24960, 491
                    )
                    // Closes the column opened at the top of the default branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // The shared Unit result for every kind except 4, which returns early.
        return Unit
    }
}
