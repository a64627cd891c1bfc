package app.ui

import app.actions.StateAction
import app.editor.EditorCallback
import app.ui2.AppHelpers
import app.ui2.CallbackContent
import app.ui2.CallbackStateContent
import app.ui2.CatalogScreen
import app.ui2.DualStateCallback
import app.ui2.IntStateCallback
import app.ui2.JsonItemCallback
import app.ui2.MediaTitle
import app.ui2.MenuSection
import app.ui2.RichTextEditorState
import app.ui2.SelectionCallback
import app.ui2.UrlBuilder
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Several composable and callback bodies in one class; [switchIndex] picks the body that [invoke] runs.
 */
class ComposeLambda : (Any?, Any?) -> Any? {

    /**
     * Values 0 to 18 each select their own body. Every other value runs the else branch, which
     * expects the captures of the first constructor.
     */
    @JvmField
    val switchIndex: Int

    /**
     * What each captured field holds depends on switchIndex. The casts in invoke throw
     * ClassCastException when a capture does not match the type its branch expects.
     */
    @JvmField
    val captured1: Any?

    @JvmField
    val captured3: Any?

    @JvmField
    val captured2: Any?

    constructor(content: (Any?, Any?) -> Any?, composableContent: g1.g_2, contentPadding: w.l1_2, flags: Int) {
        // This constructor always selects the else branch. Unlike the other two, it stores its
        // second argument in captured3 and its third in captured2, and the else branch reads them
        // back in that order.
        switchIndex = 19
        captured1 = content
        captured3 = composableContent
        captured2 = contentPadding
    }

    constructor(first: Any?, second: Any?, third: Any?, switchIndex: Int) {
        this.switchIndex = switchIndex
        captured1 = first
        captured2 = second
        captured3 = third
    }

    constructor(first: Any?, second: Any?, third: Function<*>, flags: Int, switchIndex: Int) {
        this.switchIndex = switchIndex
        captured1 = first
        captured2 = second
        captured3 = third
    }

    override fun invoke(composer: Any?, changed: Any?): Any {
        val baseModifier = m1.n_2.a
        val emptyMarker = v0.k_2.a
        val result = Unit
        when (switchIndex) {
            0 -> {
                val modifier = captured1 as m1.q_2
                val postUiData = captured2 as p0.u0_2
                val onBack = captured3 as g1.g_2
                ThemeScreenContent.Content(modifier, postUiData, onBack, composer as v0.e0_2, v0.f_2.H(385))
            }
            1 -> {
                val modifier = captured1 as m1.q_2
                val postUiData = captured2 as v0.u0_2
                val onBack = captured3 as g1.g_2
                val c = composer as v0.e0_2
                val ch = changed as Int
                // The second argument is true unless the low two bits of changed equal 2. For
                // example, changed 6 gives 6 and 3 = 2, so false; changed 7 gives 3, so true.
                // Every composable branch below uses the same check.
                if (c.P(ch and 1, (ch and 3) != 2)) {
                    var onPositioned = c.M()
                    // Built on the first pass only, so boxModifier gets the same callback on later
                    // passes.
                    if (onPositioned === emptyMarker) {
                        onPositioned = StateUpdater(3, postUiData)
                        c.j0(onPositioned)
                    }
                    val boxModifier = k2.z_2.m(modifier, onPositioned as (Any?) -> Unit)
                    val measurePolicy = w.o_2.d(m1.b_2.a, true)
                    val keyHash = c.T.hashCode()
                    val localMap = c.l()
                    val materialized = m1.a.c(boxModifier, c)
                    val constructor = m2.g_2.b
                    // Emit the layout node, then set its measure policy, locals, key hash and modifier
                    c.c0()
                    if (c.S) {
                        c.k(constructor)
                    } else {
                        c.m0()
                    }
                    v0.f_2.F(m2.g_2.f, measurePolicy, c)
                    v0.f_2.F(m2.g_2.e, localMap, c)
                    v0.f_2.F(m2.g_2.g, keyHash, c)
                    v0.f_2.B(c, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, c)
                    // onBack runs after all setters of the node and before c.p(true).
                    onBack.invoke(c, 0)
                    c.p(true)
                } else {
                    c.S()
                }
            }
            2 -> {
                val navController = captured1 as v0.u0_2
                val iconSize = captured2 as v0.b1_2
                val conversationList = captured3 as v0.u0_2
                val c = composer as v0.e0_2
                val ch = changed as Int
                if (c.P(ch and 1, (ch and 3) != 2)) {
                    var first = c.M()
                    // Each of the three callbacks is built on the first pass and reused
                    // afterwards. None checks its inputs, so later different captures never
                    // replace them.
                    if (first === emptyMarker) {
                        first = StateAction(13, navController)
                        c.j0(first)
                    }
                    val onFirst = first as () -> Unit
                    var second = c.M()
                    if (second === emptyMarker) {
                        second = StateAction(14, navController)
                        c.j0(second)
                    }
                    val onSecond = second as () -> Unit
                    var third = c.M()
                    if (third === emptyMarker) {
                        third = IntStateCallback(iconSize, conversationList, 1)
                        c.j0(third)
                    }
                    CatalogScreen.ActionButtons(onFirst, onSecond, third as () -> Unit, c, 438)
                } else {
                    c.S()
                }
            }
            3 -> {
                val loadBookFunc = captured1 as () -> Unit
                val onNewsClick = captured2 as () -> Unit
                val searchResults = captured3 as () -> Unit
                CatalogScreen.ActionButtons(loadBookFunc, onNewsClick, searchResults, composer as v0.e0_2, v0.f_2.H(439))
            }
            4 -> {
                val onBookmarksClick = captured1 as () -> Unit
                val cartCount = captured2 as (Any?) -> Unit
                val profileState = captured3 as v0.u0_2
                val c = composer as v0.e0_2
                val ch = changed as Int
                if (c.P(ch and 1, (ch and 3) != 2)) {
                    UrlBuilder.TopBar(
                        "Профиль",
                        "Личное пространство",
                        g1.h_2.d(-1139835296, CallbackContent(2, onBookmarksClick), c),
                        g1.h_2.d(-402072105, CallbackStateContent(1, cartCount, profileState), c),
                        c, 3510, 0
                    )
                } else {
                    c.S()
                }
            }
            5 -> {
                val item = captured1 as JSONObject
                val onBack = captured3 as (Any?) -> Unit
                val onGameSelected = captured2 as (Any?) -> Unit
                // captured2 is passed before captured3, the reverse of the order in which they are
                // read above.
                CatalogScreen.JsonItemCard(item, onGameSelected, onBack, composer as v0.e0_2, v0.f_2.H(1))
            }
            6 -> {
                val modifier = captured1 as String
                val role = captured2 as v0.u0_2
                val isDeleted: v0.j2_2 = captured3 as v0.u0_2
                val c = composer as v0.e0_2
                val ch = changed as Int
                if (c.P(ch and 1, (ch and 3) != 2)) {
                    val columnPolicy = w.u_2.a(w.i_2.g(12), m1.b_2.m, c, 6)
                    val keyHash = c.T.hashCode()
                    val localMap = c.l()
                    val materialized = m1.a.c(baseModifier, c)
                    val constructor = m2.g_2.b
                    c.c0()
                    if (c.S) {
                        c.k(constructor)
                    } else {
                        c.m0()
                    }
                    v0.f_2.F(m2.g_2.f, columnPolicy, c)
                    v0.f_2.F(m2.g_2.e, localMap, c)
                    v0.f_2.F(m2.g_2.g, keyHash, c)
                    v0.f_2.B(c, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, c)
                    // The role flag picks which of the two sentences follows the leading text held
                    // in modifier.
                    s0.y7_2.b(
                        modifier + (if (CatalogScreen.booleanValue(role))
                            " снова сможет писать вам и комментировать ваши посты."
                        else
                            " не сможет писать вам, комментировать ваши посты и ставить дизлайки. Его посты останутся видны в ленте."),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142
                    )
                    // isDeleted.value must be a non-null String, or the cast throws. A blank value
                    // shows only the first text.
                    if (!(isDeleted.value as String).isBlank()) {
                        // Each side of the blank check calls c.Y with its own constant before the
                        // shared c.p(false) below. A new branch needs the same pairing.
                        c.Y(54534816)
                        s0.y7_2.b(
                            isDeleted.value as String, null, (c.j(s0.i1_2.a) as s0.h1_2).w, 0L, null, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262138
                        )
                    } else {
                        c.Y(1690629270)
                    }
                    c.p(false)
                    c.p(true)
                } else {
                    c.S()
                }
            }
            7 -> {
                val postUiData = captured1 as (Any?) -> Unit
                val onBack = captured3 as v0.u0_2
                val onGameSelected = captured2 as JSONObject
                val c = composer as v0.e0_2
                val ch = changed as Int
                if (c.P(ch and 1, (ch and 3) != 2)) {
                    // Only postUiData and onGameSelected are compared. A different onBack on its
                    // own keeps the callback from the earlier build.
                    val inputsChanged = c.f(postUiData) or c.h(onGameSelected)
                    var onClick = c.M()
                    if (inputsChanged || onClick === emptyMarker) {
                        onClick = JsonItemCallback(postUiData, onGameSelected, onBack, 1)
                        c.j0(onClick)
                    }
                    s0.d5_2.b(
                        onClick as () -> Unit, null, false, null,
                        s0.x_2.a((c.j(s0.i1_2.a) as s0.h1_2).w, 0L, c, 14), null, null,
                        null, CatalogScreen.actionButtonContent, c, 805306368, 494
                    )
                } else {
                    c.S()
                }
            }
            8 -> {
                val item = captured1 as JSONObject
                val category = captured2 as () -> Unit
                val categoryName = captured3 as (Any?) -> Unit
                CatalogScreen.JsonItemDetails(item, category, categoryName, composer as v0.e0_2, v0.f_2.H(433))
            }
            9 -> {
                val categoryName = captured1 as String
                val category = captured2 as Triple<*, *, *>
                val modifier = captured3 as (Any?) -> Unit
                val c = composer as v0.e0_2
                val ch = changed as Int
                if (c.P(ch and 1, (ch and 3) != 2)) {
                    val rowModifier = w.c_2.z(baseModifier, 11)
                    val verticalAlignment = m1.b_2.k
                    val rowPolicy = w.u1_2.a(w.i_2.a, verticalAlignment, c, 48)
                    val keyHash = c.T.hashCode()
                    val localMap = c.l()
                    val materialized = m1.a.c(rowModifier, c)
                    val constructor = m2.g_2.b
                    c.c0()
                    if (c.S) {
                        c.k(constructor)
                    } else {
                        c.m0()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, rowPolicy, c)
                    val setLocalMap = m2.g_2.e
                    v0.f_2.F(setLocalMap, localMap, c)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, keyHash, c)
                    val applyKeyHash = m2.g_2.h
                    v0.f_2.B(c, applyKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, materialized, c)
                    // Selection is plain equality between categoryName and category.first.
                    // category.second and category.third must be Strings, or the casts below
                    // throw.
                    val isSelected = categoryName == category.first
                    // The callback is rebuilt when modifier or category changes; otherwise the
                    // stored one is reused.
                    val inputsChanged = c.f(modifier) or c.f(category)
                    var onSelect = c.M()
                    if (inputsChanged || onSelect === emptyMarker) {
                        onSelect = SelectionCallback(modifier, category, 1)
                        c.j0(onSelect)
                    }
                    s0.b5_2.a(isSelected, onSelect as () -> Unit, null, false, null, c, 0)
                    val columnModifier = w.c_2.D(baseModifier, 7, 0.0f, 0.0f, 0.0f, 14)
                    val columnPolicy = w.u_2.a(w.i_2.c, m1.b_2.m, c, 0)
                    val columnKeyHash = c.T.hashCode()
                    val columnLocalMap = c.l()
                    val columnMaterialized = m1.a.c(columnModifier, c)
                    // A second node is emitted inside the row with the same constructor and
                    // setters, which is why two c.p(true) calls follow at the end.
                    c.c0()
                    if (c.S) {
                        c.k(constructor)
                    } else {
                        c.m0()
                    }
                    v0.f_2.F(setMeasurePolicy, columnPolicy, c)
                    v0.f_2.F(setLocalMap, columnLocalMap, c)
                    o0.f_2.y(columnKeyHash, c, setKeyHash, c, applyKeyHash)
                    v0.f_2.F(setModifier, columnMaterialized, c)
                    s0.y7_2.b(
                        category.second as String, null, 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null,
                        c, 1572864, 0, 262078
                    )
                    val description = category.third as String
                    val fontSize = pb.w_2.y(11)
                    s0.y7_2.b(
                        description, null, t1.s_2.b((c.j(s0.i1_2.a) as s0.h1_2).q, 0.58f), fontSize, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, c, 24576, 0, 262122
                    )
                    c.p(true)
                    c.p(true)
                } else {
                    c.S()
                }
            }
            10 -> {
                val item = captured1 as String
                val onBack = captured2 as String
                val gameSelected = captured3 as () -> Unit
                val c = composer as v0.e0_2
                val ch = changed as Int
                if (c.P(ch and 1, (ch and 3) != 2)) {
                    // The comparison is exact and case-sensitive. For "Игры" no top bar is drawn,
                    // but c.Y and the shared c.p(false) still run.
                    if (item != "Игры") {
                        c.Y(-13731737)
                        UrlBuilder.TopBar(
                            onBack,
                            "ExampleApp",
                            g1.h_2.d(547875975, CallbackContent(5, gameSelected), c),
                            null,
                            c, 432, 8
                        )
                    } else {
                        c.Y(-425573330)
                    }
                    c.p(false)
                } else {
                    c.S()
                }
            }
            11 -> {
                val onBannersLoaded = captured1 as () -> Unit
                val donationsLoaded = captured2 as v0.u0_2
                val donationsError = captured3 as v0.u0_2
                val c = composer as v0.e0_2
                val ch = changed as Int
                if (c.P(ch and 1, (ch and 3) != 2)) {
                    val rowPolicy = w.u1_2.a(w.i_2.a, m1.b_2.j, c, 0)
                    val keyHash = c.T.hashCode()
                    val localMap = c.l()
                    val materialized = m1.a.c(baseModifier, c)
                    val constructor = m2.g_2.b
                    c.c0()
                    if (c.S) {
                        c.k(constructor)
                    } else {
                        c.m0()
                    }
                    v0.f_2.F(m2.g_2.f, rowPolicy, c)
                    v0.f_2.F(m2.g_2.e, localMap, c)
                    v0.f_2.F(m2.g_2.g, keyHash, c)
                    v0.f_2.B(c, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, c)
                    var onConfirm = c.M()
                    // Built once with no input check, so it keeps the first donationsLoaded and
                    // donationsError holders for as long as the slot holds it.
                    if (onConfirm === emptyMarker) {
                        onConfirm = DualStateCallback(15, donationsLoaded, donationsError)
                        c.j0(onConfirm)
                    }
                    s0.d5_2.l(onConfirm as () -> Unit, null, false, null, null, null, CatalogScreen.confirmButtonContent, c, 805306374, 510)
                    // The dismiss button gets the captured callback directly, with no stored
                    // wrapper.
                    s0.d5_2.l(onBannersLoaded, null, false, null, null, null, CatalogScreen.dismissButtonContent, c, 805306368, 510)
                    c.p(true)
                } else {
                    c.S()
                }
            }
            12 -> {
                val section = captured1 as MenuSection
                val onSelect = captured3 as (Any?) -> Unit
                val onClick = captured2 as () -> Unit
                UrlBuilder.SectionItem(section, onClick, onSelect, composer as v0.e0_2, v0.f_2.H(433))
            }
            13 -> {
                val pair2 = captured1 as JSONObject
                val composeLambda = captured2 as () -> Unit
                val composeLambda2 = captured3 as () -> Unit
                CatalogScreen.JsonItemRow(pair2, composeLambda, composeLambda2, composer as v0.e0_2, v0.f_2.H(1))
            }
            14 -> {
                val sReply = captured1 as Pair<*, *>
                val token: v0.j2_2 = captured2 as v0.u0_2
                val BBCODE_REGEX = captured3 as v0.b1_2
                val c = composer as v0.e0_2
                val ch = changed as Int
                if (c.P(ch and 1, (ch and 3) != 2)) {
                    s0.f2_2.b(
                        if ((token.value as Set<Any?>).contains(BBCODE_REGEX.g())) j9.a.q() else ec.a.z(),
                        "Закладка", null,
                        if ((token.value as Set<Any?>).contains(BBCODE_REGEX.g())) UrlBuilder.activeColor else (sReply.second as t1.s_2).a,
                        c, 48, 4
                    )
                } else {
                    c.S()
                }
            }
            15 -> {
                val htmlEntityNormalizer = captured1 as RichTextEditorState
                val percentUnescaper = captured2 as v0.u0_2
                val documentEditor = captured3 as v0.u0_2
                val c = composer as v0.e0_2
                val ch = changed as Int
                if (c.P(ch and 1, (ch and 3) != 2)) {
                    // Only a change of htmlEntityNormalizer rebuilds the callback; the two holders
                    // are kept from the first build.
                    val editorChanged = c.h(htmlEntityNormalizer)
                    var onClick = c.M()
                    if (editorChanged || onClick === emptyMarker) {
                        onClick = EditorCallback(htmlEntityNormalizer, percentUnescaper, documentEditor, 9)
                        c.j0(onClick)
                    }
                    s0.d5_2.l(onClick as () -> Unit, null, false, null, null, null, CatalogScreen.editorButtonContent, c, 805306368, 510)
                } else {
                    c.S()
                }
            }
            16 -> {
                val viewBody = captured1 as String
                val status = captured2 as String
                val isUnread: v0.j2_2 = captured3 as v0.u0_2
                val c = composer as v0.e0_2
                val ch = changed as Int
                if (c.P(ch and 1, (ch and 3) != 2)) {
                    val gameCardModifier = w.c_2.A(baseModifier, 12, 9)
                    val contentColor: Long
                    // Highlight applies only when isUnread.value, which must be a non-null String,
                    // equals viewBody. Both branches end with c.p(false); the else branch reads
                    // the theme color before it.
                    if ((isUnread.value as String) == viewBody) {
                        c.Y(-944753412)
                        c.p(false)
                        contentColor = UrlBuilder.highlightColor
                    } else {
                        c.Y(-944752100)
                        contentColor = (c.j(s0.i1_2.a) as s0.h1_2).q
                        c.p(false)
                    }
                    val mediaTitleStyle = b3.k_2.f
                    s0.y7_2.b(
                        status, gameCardModifier, contentColor, pb.w_2.y(13), null, mediaTitleStyle, null, 0L, null, 0L, 0, false, 0, 0, null, c,
                        1597488, 0, 262056
                    )
                } else {
                    c.S()
                }
            }
            17 -> {
                val title = captured1 as MediaTitle
                val item = captured3 as () -> Unit
                val onBack = captured2 as () -> Unit
                // captured2 is passed before captured3, matching the order of the fourth
                // constructor's arguments.
                AppHelpers.MediaTitleItem(title, onBack, item, composer as v0.e0_2, v0.f_2.H(433))
            }
            18 -> {
                val PERCENT_DECODE_REGEX = captured1 as Ref.FloatRef
                val edgeEffectCompat = captured2 as s.n2_2
                val sessionPageInfo = captured3 as s.l2_2
                // This branch is not composable. The first argument arrives as a Float and the
                // second is ignored; anything other than a Float, null included, throws at the
                // cast.
                val floatValue = composer as Float
                val delta = edgeEffectCompat.h(edgeEffectCompat.d(floatValue - PERCENT_DECODE_REGEX.element))
                val scrollLogic = sessionPageInfo.a
                val direction = edgeEffectCompat.d(edgeEffectCompat.g(scrollLogic.c(scrollLogic.k, delta, 1)))
                // element keeps a running total across calls and advances by direction, not by the
                // raw difference. With element 10 and an argument of 25 the raw difference is 15,
                // but only the value that comes back through scrollLogic.c and edgeEffectCompat.g
                // and .d is added.
                PERCENT_DECODE_REGEX.element += direction
            }
            else -> {
                // Reached for 19 and for any index without a branch of its own.
                val captured_content = captured1 as (Any?, Any?) -> Any?
                val captured_onClick = captured2 as w.l1_2
                val captured_modifier = captured3 as g1.g_2
                s0.t5_2.b(captured_content, captured_modifier, captured_onClick, composer as v0.e0_2, v0.f_2.H(1))
            }
        }
        // Unit is returned for every branch, the Float branch included.
        return result
    }
}
