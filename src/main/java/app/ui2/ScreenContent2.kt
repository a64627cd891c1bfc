package app.ui2

import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope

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

    constructor(
        items: String,
        onSelect: String,
        label: v0.u0_2,
        onAction: v0.u0_2,
        onSecondary: v0.u0_2,
        extra: v0.b1_2,
    ) : this(label, onAction, onSecondary, items, onSelect, extra, 2)

    constructor(
        extra: JSONArray,
        label: v0.u0_2,
        onAction: v0.u0_2,
        onSecondary: v0.u0_2,
        items: v0.u0_2,
        onSelect: v0.u0_2,
    ) : this(label, onAction, onSecondary, items, onSelect, extra, 5)

    constructor(
        items: JSONObject,
        onSelect: v0.b1_2,
        extra: v0.b1_2,
        label: v0.u0_2,
        onAction: v0.u0_2,
        onSecondary: v0.u0_2,
    ) : this(label, onAction, onSecondary, items, onSelect, extra, 3)

    constructor(
        label: v0.u0_2,
        onAction: v0.u0_2,
        onSecondary: v0.u0_2,
        items: v0.u0_2,
        extra: FolderTarget,
        onSelect: v0.u0_2,
    ) : this(label, onAction, onSecondary, items, onSelect, extra, 0)

    constructor(
        label: v0.u0_2,
        onAction: v0.u0_2,
        onSecondary: v0.u0_2,
        items: v0.b1_2,
        onSelect: v0.b1_2,
        extra: v0.b1_2,
    ) : this(label, onAction, onSecondary, items, onSelect, extra, 1)

    /** Shows the screen that belongs to the section key held in [label]. */
    private fun renderItem(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val key = label as String
        val profileAction = onAction as Function1<Any?, Any?>
        val postAction = onSecondary as Function1<Any?, Any?>
        val openAction = items as Function1<Any?, Any?>
        val backAction = onSelect as Function0<Any?>
        val extraAction = extra as Function1<Any?, Any?>
        val insets = scopeArg as w.l1_2
        val composer = composerArg as v0.e0_2
        var changed = changedArg as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.f(insets)) 4 else 2
        }
        if (composer.P(changed and 1, (changed and 0x13) != 18)) {
            val modifier = w.c_2.y(m1.n_2.a, insets).d(w.z1_2.c)
            val boxPolicy = w.o_2.d(m1.b_2.a, false)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val materialized = m1.a.c(modifier, composer)
            val nodeFactory = m2.g_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            v0.f_2.F(m2.g_2.f, boxPolicy, composer)
            v0.f_2.F(m2.g_2.e, locals, composer)
            v0.f_2.F(m2.g_2.g, keyHash, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, materialized, composer)
            val empty = v0.k_2.a
            when {
                kc.p_2.U(key, "", false) -> {
                    composer.Y(2053511584)
                    val parts = kc.i_2.q0(key, charArrayOf())
                    val firstPart = pb.l_2.k0(1, parts) as String?
                    val firstId = if (firstPart != null) kc.p_2.V(firstPart) ?: 0 else 0
                    val secondPart = pb.l_2.k0(2, parts) as String?
                    val secondId = if (secondPart != null) kc.p_2.V(secondPart) ?: 0 else 0
                    showPairedIdSection(firstId, profileAction, postAction, openAction, secondId, composer, 0)
                    composer.p(false)
                }
                kc.p_2.U(key, "Группа:", false) -> {
                    composer.Y(1036089397)
                    val groupId = kc.p_2.V(kc.i_2.s0(key, ':')) ?: 0
                    showRating(groupId, profileAction, openAction, composer, 0)
                    composer.p(false)
                }
                kc.p_2.U(key, "Создать пост в группе:", false) -> {
                    composer.Y(1036094310)
                    val groupId = kc.p_2.V(kc.i_2.t0(key, ':', key)) ?: 0
                    showThreadsSection(groupId, 0, 0, composer)
                    composer.p(false)
                }
                kc.p_2.U(key, "", false) -> {
                    composer.Y(1036098244)
                    val id = kc.p_2.V(kc.i_2.s0(key, ':')) ?: 0
                    showIdSection(id, postAction, composer, 0)
                    composer.p(false)
                }
                kc.p_2.U(key, "", false) -> {
                    composer.Y(1036102117)
                    val id = kc.p_2.V(kc.i_2.s0(key, ':')) ?: 0
                    showIdDetailsSection(id, postAction, composer, 0)
                    composer.p(false)
                }
                kc.p_2.U(key, "Новелла:", false) -> {
                    composer.Y(1036106136)
                    val novelId = kc.p_2.V(kc.i_2.s0(key, ':')) ?: 0
                    val actionChanged = composer.f(openAction)
                    var navigate = composer.M()
                    if (actionChanged || navigate === empty) {
                        navigate = NovelNavigation(openAction, 8)
                        composer.j0(navigate)
                    }
                    showNovelSection(novelId, navigate as Function2<Any?, Any?, Any?>, composer, 0)
                    composer.p(false)
                }
                kc.p_2.U(key, "Читалка:", false) -> {
                    composer.Y(2054708184)
                    val parts = kc.i_2.q0(key, charArrayOf())
                    val firstPart = pb.l_2.k0(1, parts) as String?
                    val firstId = if (firstPart != null) kc.p_2.V(firstPart) ?: 0 else 0
                    val secondPart = pb.l_2.k0(2, parts) as String?
                    val secondId = if (secondPart != null) kc.p_2.V(secondPart) ?: 0 else 0
                    showReaderSection(firstId, secondId, 0, composer)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036116963)
                    showPeopleSection("friends", profileAction, composer, 6)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036119561)
                    showPeopleSection("subscriptions", profileAction, composer, 6)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036122407)
                    showPeopleSection("subscribers", profileAction, composer, 6)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036125165)
                    showPlainSection(0, composer)
                    composer.p(false)
                }
                key == "Мои комментарии" -> {
                    composer.Y(1036127300)
                    showActorsSection(openAction, postAction, composer, 0)
                    composer.p(false)
                }
                key == "Мои симпатии" -> {
                    composer.Y(1036130042)
                    showProfileSection(profileAction, composer, 0)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036132428)
                    showStaticSection(0, composer)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036134322)
                    showInfoSection(0, composer)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036136257)
                    showBackableSection(0, backAction, profileAction, composer)
                    composer.p(false)
                }
                key == "Чёрный список" -> {
                    composer.Y(1036138935)
                    showMarketSection(profileAction, composer, 0)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036141076)
                    showOpenSection(openAction, composer, 0)
                    composer.p(false)
                }
                key == "Создать пост" -> {
                    composer.Y(1036143309)
                    showThreadsSection(0, 0, 1, composer)
                    composer.p(false)
                }
                key == "Premium" -> {
                    composer.Y(1036145186)
                    PremiumSection(postAction, openAction, composer, 0)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036147675)
                    showLinkSection(openAction, composer, 0)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036150003)
                    val actionChanged = composer.f(openAction)
                    var onClick = composer.M()
                    if (actionChanged || onClick === empty) {
                        onClick = NavigateAction(openAction, 6)
                        composer.j0(onClick)
                    }
                    showActionSection(0, onClick as Function0<Any?>, openAction, composer)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036153522)
                    showBackSection(backAction, composer, 0)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036155527)
                    showStandaloneSection(0, composer)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036157386)
                    showDefaultsSection(false, null, null, composer, 0, 7)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036159091)
                    showPostsSection(postAction, composer, 0)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036161140)
                    showProfilesSection(profileAction, composer, 0)
                    composer.p(false)
                }
                key == "" || key == "Поиск пользователей" -> {
                    composer.Y(1036164262)
                    showSearchSection(key == "Поиск пользователей", postAction, profileAction, composer, 0)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036167958)
                    showNavigationSection(openAction, composer, 0)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036170178)
                    showPostListSection(postAction, composer, 6)
                    composer.p(false)
                }
                key == "История просмотров" -> {
                    composer.Y(1036173043)
                    showViewHistorySection(postAction, composer, 0)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036175188)
                    showPostFeedSection(postAction, composer, 0)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036177445)
                    showCombinedSection(profileAction, postAction, extraAction, openAction, composer, 0)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036181030)
                    showOverviewSection(0, composer)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036182843)
                    showPostGridSection(postAction, composer, 0)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036185124)
                    val actionChanged = composer.f(openAction)
                    var callback = composer.M()
                    if (actionChanged || callback === empty) {
                        callback = k1.n_2(openAction, 5)
                        composer.j0(callback)
                    }
                    showCallbackSection(callback as Function1<Any?, Any?>, composer, 0)
                    composer.p(false)
                }
                key == "" -> {
                    composer.Y(1036187813)
                    showPostActionsSection(postAction, openAction, composer, 0)
                    composer.p(false)
                }
                else -> {
                    composer.Y(1036190058)
                    showError(
                        "Раздел готовится",
                        "Мы подключаем данные сайта к приложению",
                        backAction, composer, 54
                    )
                    composer.p(false)
                }
            }
            composer.p(true)
        } else {
            composer.S()
        }
        return Unit
    }

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val foldersState = label as v0.u0_2
                val queryState = onAction as v0.u0_2
                val busyState = onSecondary as v0.u0_2
                val sheetState = items as v0.u0_2
                val target = extra as FolderTarget
                val newNameState = onSelect as v0.u0_2
                val composer = composerArg as v0.e0_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val folders = foldersState.value as JSONArray?
                    val query = queryState.value as String?
                    val filterChanged = composer.f(folders) or composer.f(query)
                    var remembered = composer.M()
                    val empty = v0.k_2.a
                    if (filterChanged || remembered === empty) {
                        val source = foldersState.value as JSONArray?
                        val range = dd.l_2.R(0, source?.length() ?: 0)
                        val objects = ArrayList<Any?>()
                        val iterator = range.iterator()
                        while (iterator.c) {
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
                            if (kc.i_2.i0(queryState.value as String) ||
                                kc.i_2.X(
                                    jsonString(folder, "name", ""),
                                    kc.i_2.x0(queryState.value as String).toString(), true
                                )
                            ) {
                                matches.add(entry)
                            }
                        }
                        composer.j0(matches)
                        remembered = matches
                    }
                    @Suppress("UNCHECKED_CAST")
                    val visibleFolders = remembered as List<Any?>
                    val base = m1.n_2.a
                    val sheetModifier = w.c_2.v(w.c_2.B(w.z1_2.c(w.z1_2.d(base, 1.0f), 0.82f), 18f, 0.0f, 2))
                    val columnPolicy = w.u_2.a(w.i_2.g(10f), m1.b_2.m, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = m1.a.c(sheetModifier, composer)
                    val nodeFactory = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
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
                    val rowPolicy = w.u1_2.a(w.i_2.a, m1.b_2.k, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = m1.a.c(base, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(setPolicy, rowPolicy, composer)
                    v0.f_2.F(setLocals, rowLocals, composer)
                    o0.f_2.y(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, rowModifier, composer)
                    val newName = newNameState.value as String
                    val nameStateChanged = composer.f(newNameState)
                    var onNameChange = composer.M()
                    if (nameStateChanged || onNameChange === empty) {
                        onNameChange = e0.p_2(19, newNameState)
                        composer.j0(onNameChange)
                    }
                    val weight = 1.0
                    if (!(weight > 0.0)) {
                        x.a.a("invalid weight; must be greater than zero")
                    }
                    val nameWeight = w.e1_2(1.0f, true)
                    val cornerRadius = 17f
                    s0.m4_2.a(
                        newName, onNameChange as Function1<Any?, Any?>, nameWeight, false, false, null, null, newFolderPlaceholder,
                        null, null, null, null, null, null, true, 0, 0, d0.e_2.a(cornerRadius), null, composer,
                        12582912, 12582912, 6160248
                    )
                    val addIcon = ec.a.x()
                    val createChanged = composer.f(newNameState) or composer.f(busyState) or composer.h(target) or
                        composer.f(foldersState) or composer.f(queryState) or composer.f(sheetState)
                    var onCreate = composer.M()
                    if (createChanged || onCreate === empty) {
                        onCreate = j1.a(newNameState, target, busyState, foldersState, queryState, sheetState, 2)
                        composer.j0(onCreate)
                    }
                    IconActionButton(addIcon, "", onCreate as Function0<Any?>, composer, 48)
                    composer.p(true)
                    val currentQuery = queryState.value as String
                    val searchModifier = w.z1_2.d(base, 1.0f)
                    val searchShape = d0.e_2.a(cornerRadius)
                    val queryStateChanged = composer.f(queryState)
                    var onQueryChange = composer.M()
                    if (queryStateChanged || onQueryChange === empty) {
                        onQueryChange = e0.p_2(20, queryState)
                        composer.j0(onQueryChange)
                    }
                    s0.m4_2.a(
                        currentQuery, onQueryChange as Function1<Any?, Any?>, searchModifier, false, false, null, null,
                        folderSearchPlaceholder, folderSearchIcon, null, null, null, null, null, true, 0, 0,
                        searchShape, null, composer, 113246592, 12582912, 6159992
                    )
                    val shown = visibleFolders.size
                    val total = foldersState.value as JSONArray?
                    val summary = ac.a.h("Показано ", shown, total?.length() ?: 0, "")
                    val summarySize = pb.w_2.y(12)
                    val colors = s0.i1_2.a
                    s0.y7_2.b(
                        summary, null, t1.s_2.b((composer.j(colors) as s0.h1_2).q, 0.56f), summarySize, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
                    )
                    val allFolders = foldersState.value as JSONArray?
                    if (allFolders != null && allFolders.length() == 0) {
                        composer.Y(656582591)
                        s0.y7_2.b(
                            "Создайте первую папку",
                            null, t1.s_2.b((composer.j(colors) as s0.h1_2).q, 0.6f), 0L, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0, 262138
                        )
                        composer.p(false)
                    } else {
                        if (visibleFolders.isEmpty()) {
                            composer.Y(656586949)
                            s0.y7_2.b(
                                "Папки с таким названием нет",
                                null, t1.s_2.b((composer.j(colors) as s0.h1_2).q, 0.6f), 0L, null, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138
                            )
                        } else {
                            composer.Y(-1120554569)
                        }
                        composer.p(false)
                    }
                    if (!(weight > 0.0)) {
                        x.a.a("invalid weight; must be greater than zero")
                    }
                    val listWeight = w.e1_2(1.0f, true)
                    val listSpacing = w.i_2.g(9f)
                    val listPadding = w.c_2.f(0.0f, 0.0f, 14f, 7)
                    val listChanged = composer.h(visibleFolders) or composer.f(busyState) or
                        composer.f(sheetState) or composer.h(target)
                    var listContent = composer.M()
                    if (listChanged || listContent === empty) {
                        val content = e0.l0_2(visibleFolders, busyState, sheetState, target, 4)
                        composer.j0(content)
                        listContent = content
                    }
                    q0.a.b(
                        listWeight, null, listPadding, listSpacing, null, null, false, null,
                        listContent as Function1<Any?, Any?>, composer, 24960, 490
                    )
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
            1 -> {
                val titleState = label as v0.u0_2
                val modeState = items as v0.b1_2
                val inputState = onAction as v0.u0_2
                val resultState = onSecondary as v0.u0_2
                val countState = onSelect as v0.b1_2
                val stepState = extra as v0.b1_2
                val composer = composerArg as v0.e0_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val columnPolicy = w.u_2.a(w.i_2.c, m1.b_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = m1.a.c(m1.n_2.a, composer)
                    val nodeFactory = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(m2.g_2.f, columnPolicy, composer)
                    v0.f_2.F(m2.g_2.e, locals, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, composer)
                    s0.y7_2.b(
                        titleState.value as String, null, (composer.j(s0.i1_2.a) as s0.h1_2).w, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                    var onClick = composer.M()
                    if (onClick === v0.k_2.a) {
                        onClick = j1.a(modeState, inputState, titleState, resultState, countState, stepState, 4)
                        composer.j0(onClick)
                    }
                    s0.d5_2.l(onClick as Function0<Any?>, null, false, null, null, null, sheetActionContent, composer, 805306374, 510)
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
            2 -> {
                val title = items as String
                val payload = onSelect as String
                val searchState = label as v0.u0_2
                val statusState = onAction as v0.u0_2
                val dialogsState = onSecondary as v0.u0_2
                val sendingState = extra as v0.b1_2
                val composer = composerArg as v0.e0_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val base = m1.n_2.a
                    val sheetModifier = w.c_2.v(w.c_2.B(w.z1_2.c(w.z1_2.d(base, 1.0f), 0.82f), 16f, 0.0f, 2))
                    val columnPolicy = w.u_2.a(w.i_2.g(10f), m1.b_2.m, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = m1.a.c(sheetModifier, composer)
                    val nodeFactory = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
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
                        title, null, t1.s_2.b((composer.j(colors) as s0.h1_2).q, 0.62f), 0L, null, null, null, 0L,
                        null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241658
                    )
                    val search = searchState.value as String
                    val searchModifier = w.z1_2.d(base, 1.0f)
                    var onSearchChange = composer.M()
                    val empty = v0.k_2.a
                    if (onSearchChange === empty) {
                        onSearchChange = QueryUpdater(15, searchState)
                        composer.j0(onSearchChange)
                    }
                    s0.m4_2.a(
                        search, onSearchChange as Function1<Any?, Any?>, searchModifier, false, false, null, null,
                        shareSearchPlaceholder, shareSearchIcon, null, null, null, null, null, true, 0, 0, null, null,
                        composer, 113246640, 12582912, 8257144
                    )
                    if (!kc.i_2.i0(statusState.value as String)) {
                        composer.Y(-308451245)
                        val status = statusState.value as String
                        val statusColor: Long
                        if (kc.p_2.U(statusState.value as String, "", false)) {
                            composer.Y(-308449639)
                            composer.p(false)
                            statusColor = t1.y_2.d(4279804782L)
                        } else {
                            composer.Y(-308448083)
                            statusColor = (composer.j(colors) as s0.h1_2).w
                            composer.p(false)
                        }
                        s0.y7_2.b(
                            status, null, statusColor, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1572864, 0, 262074
                        )
                    } else {
                        composer.Y(-971920422)
                    }
                    composer.p(false)
                    val dialogs = dialogsState.value as JSONArray?
                    if (dialogs == null) {
                        composer.Y(-308444696)
                        val fill = w.z1_2.c
                        val boxPolicy = w.o_2.d(m1.b_2.e, false)
                        val boxKeyHash = composer.T.hashCode()
                        val boxLocals = composer.l()
                        val boxModifier = m1.a.c(fill, composer)
                        composer.c0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        v0.f_2.F(setPolicy, boxPolicy, composer)
                        v0.f_2.F(setLocals, boxLocals, composer)
                        o0.f_2.y(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        v0.f_2.F(setModifier, boxModifier, composer)
                        s0.z4_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.Y(-971685690)
                        val range = dd.l_2.R(0, dialogs.length())
                        val objects = ArrayList<Any?>()
                        val iterator = range.iterator()
                        while (iterator.c) {
                            val dialog = dialogs.optJSONObject(iterator.nextInt())
                            if (dialog != null) {
                                objects.add(dialog)
                            }
                        }
                        val matches = ArrayList<Any?>()
                        for (entry in objects) {
                            val dialog = entry as JSONObject
                            if (!kc.i_2.i0(searchState.value as String)) {
                                val name = dialog.optString("name")
                                if (!kc.i_2.X(name, searchState.value as String, true)) {
                                    continue
                                }
                            }
                            matches.add(entry)
                        }
                        val listSpacing = w.i_2.g(8f)
                        val listChanged = composer.h(matches) or composer.f(title) or composer.f(payload)
                        var listContent = composer.M()
                        if (listChanged || listContent === empty) {
                            val content = d.b_2(matches, title, payload, sendingState, statusState)
                            composer.j0(content)
                            listContent = content
                        }
                        q0.a.b(
                            null, null, null, listSpacing, null, null, false, null, listContent as Function1<Any?, Any?>, composer,
                            24576, 495
                        )
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
            3 -> {
                val item = items as JSONObject
                val tabState = onSelect as v0.b1_2
                val busyState = extra as v0.b1_2
                val balanceState = label as v0.u0_2
                val messageState = onAction as v0.u0_2
                val activeNickState = onSecondary as v0.u0_2
                val composer = composerArg as v0.e0_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val base = m1.n_2.a
                    val rowModifierBase = w.c_2.z(w.z1_2.d(base, 1.0f), 15f)
                    val rowPolicy = w.u1_2.a(w.i_2.a, m1.b_2.k, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = m1.a.c(rowModifierBase, composer)
                    val nodeFactory = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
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
                    val iconModifier = w.z1_2.k(base, 50f)
                    val iconShape = d0.e_2.a(17f)
                    val accent = accentColor
                    s0.f7_2.a(
                        iconModifier, iconShape, t1.s_2.b(accent, 0.12f), 0L, 0.0f, 0.0f, null, nickIconContent,
                        composer, 12583302, 120
                    )
                    val paddedModifier = w.c_2.D(base, 12f, 0.0f, 0.0f, 0.0f, 14)
                    if (!(1.0f > 0.0)) {
                        x.a.a("invalid weight; must be greater than zero")
                    }
                    val textModifier = o0.f_2.l(1.0f, true, paddedModifier)
                    val columnPolicy = w.u_2.a(w.i_2.c, m1.b_2.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = m1.a.c(textModifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(setPolicy, columnPolicy, composer)
                    v0.f_2.F(setLocals, columnLocals, composer)
                    o0.f_2.y(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, columnModifier, composer)
                    val name = item.optString("name", "Цветной ник")
                    NicknameText(name, item.optJSONObject("style"), null, pb.w_2.y(17), null, 0L, 0, composer, 3072, 116)
                    val description = item.optString("description")
                    s0.y7_2.b(
                        description, null, t1.s_2.b((composer.j(s0.i1_2.a) as s0.h1_2).q, 0.55f), pb.w_2.y(11),
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
                    )
                    if (tabState.g() == 3) {
                        composer.Y(1096782336)
                        s0.y7_2.b(
                            o0.f_2.e(item.optInt("price"), " лакорников"), null, accent, 0L, null, b3.k_2.h, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074
                        )
                    } else {
                        composer.Y(-359390811)
                    }
                    composer.p(false)
                    composer.p(true)
                    val itemChanged = composer.h(item)
                    var onClick = composer.M()
                    if (itemChanged || onClick === v0.k_2.a) {
                        val action = j1.a(item, busyState, balanceState, tabState, messageState, activeNickState, 6)
                        composer.j0(action)
                        onClick = action
                    }
                    s0.d5_2.b(
                        onClick as Function0<Any?>, null,
                        busyState.g() == 0 && (tabState.g() != 4 || !item.optBoolean("is_active")),
                        null, null, null, null, null,
                        g1.h_2.d(-813428221, NickButtonContent(item, tabState, 0), composer), composer, 805306368, 506
                    )
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
            4 -> return renderItem(scopeArg, composerArg, changedArg)
            5 -> {
                val entries = extra as JSONArray
                val selectedState = label as v0.u0_2
                val editState = onAction as v0.u0_2
                val titleState = onSecondary as v0.u0_2
                val colorState = items as v0.u0_2
                val deleteState = onSelect as v0.u0_2
                val composer = composerArg as v0.e0_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val padding = 18f
                    val contentPadding = w.p1_2(padding, padding, padding, padding)
                    val spacing = w.i_2.g(12f)
                    val entriesChanged = composer.h(entries)
                    var listContent = composer.M()
                    if (entriesChanged || listContent === v0.k_2.a) {
                        listContent = ListContent(entries, selectedState, editState, titleState, colorState, deleteState)
                        composer.j0(listContent)
                    }
                    q0.a.b(
                        null, null, contentPadding, spacing, null, null, false, null, listContent as Function1<Any?, Any?>,
                        composer, 24960, 491
                    )
                } else {
                    composer.S()
                }
            }
            6 -> {
                val filterState = label as v0.u0_2
                val focusRequester = onAction as r1.u_2
                val onFilterChanged = onSecondary as Function0<Any?>
                val posts = items as List<*>
                var coroutineScope = onSelect as CoroutineScope
                var listState = extra as y.u_2
                val composer = composerArg as v0.e0_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val columnPolicy = w.u_2.a(w.i_2.g(10f), m1.b_2.m, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val base = m1.n_2.a
                    val materialized = m1.a.c(base, composer)
                    val nodeFactory = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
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
                    val rowPolicy = w.u1_2.a(w.i_2.g(8f), m1.b_2.j, composer, 6)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = m1.a.c(base, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(setPolicy, rowPolicy, composer)
                    v0.f_2.F(setLocals, rowLocals, composer)
                    o0.f_2.y(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, rowModifier, composer)
                    composer.Y(-1668657234)
                    var index = 0
                    val filters = j9.a.E(
                        arrayOf(
                            Pair("all", ""),
                            Pair("smart", ""),
                            Pair("subscriptions", ""),
                            Pair("groups", ""),
                            Pair("top", "")
                        )
                    )
                    for (entry in filters) {
                        val next = index + 1
                        if (index < 0) {
                            j9.a.K()
                            throw NullPointerException()
                        }
                        val pair = entry as Pair<*, *>
                        val filterKey = pair.a as String
                        val filterTitle = pair.b as String
                        val selectChanged = composer.f(filterState) or composer.f(filterKey)
                        var onSelectFilter = composer.M()
                        val empty = v0.k_2.a
                        if (selectChanged || onSelectFilter === empty) {
                            onSelectFilter = FilterSelectAction(filterKey, filterState, 6)
                            composer.j0(onSelectFilter)
                        }
                        val chipModifier: m1.q_2 = if (index == 0) r1.d_2.j(base, focusRequester) else base
                        val clickChanged = composer.d(index) or composer.f(onFilterChanged) or composer.h(posts) or
                            composer.h(coroutineScope) or composer.f(listState)
                        var onChipClick = composer.M()
                        if (clickChanged || onChipClick === empty) {
                            val handler = FilterScrollAction(index, onFilterChanged, posts, coroutineScope, listState)
                            composer.j0(handler)
                            onChipClick = handler
                        }
                        FilterChipItem(
                            onSelectFilter as Function0<Any?>, chipModifier, onChipClick as Function1<Any?, Any?>,
                            g1.h_2.d(682815027, e0.z_2(filterKey, filterTitle, filterState, 16), composer), composer,
                            3072, 0
                        )
                        index = next
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
            else -> {
                val players = label as JSONArray
                val selectedIndex = onAction as v0.b1_2
                val apps = onSecondary as List<*>
                val coroutineScope = items as CoroutineScope
                val listState = onSelect as y.u_2
                val focusRequester = extra as r1.u_2
                val composer = composerArg as v0.e0_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val spacing = 9f
                    val columnPolicy = w.u_2.a(w.i_2.g(spacing), m1.b_2.m, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = m1.a.c(m1.n_2.a, composer)
                    val nodeFactory = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(m2.g_2.f, columnPolicy, composer)
                    v0.f_2.F(m2.g_2.e, locals, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, composer)
                    s0.y7_2.b(
                        "Выбрать плеер", null, 0L,
                        pb.w_2.y(20), null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                        262062
                    )
                    val listSpacing = w.i_2.g(spacing)
                    val listPadding = w.c_2.f(0.0f, 0.0f, 5f, 7)
                    val listChanged = composer.h(players) or composer.f(selectedIndex) or composer.h(apps) or
                        composer.h(coroutineScope) or composer.f(listState)
                    var listContent = composer.M()
                    if (listChanged || listContent === v0.k_2.a) {
                        val content = ListContent(players, selectedIndex, apps, coroutineScope, listState, focusRequester, 7)
                        composer.j0(content)
                        listContent = content
                    }
                    q0.a.c(
                        null, null, listPadding, listSpacing, null, null, false, null, listContent as Function1<Any?, Any?>,
                        composer, 24960, 491
                    )
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
        }
        return Unit
    }
}
