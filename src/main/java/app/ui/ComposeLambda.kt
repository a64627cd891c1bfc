/*
 * Packs twenty bodies into one function object: branches 0 to 18 of invoke and a fallback. A
 * constructor stores up to three untyped captures and a branch number, and invoke casts the
 * captures back to the types that branch needs before running it. Delegating branches pass the
 * captures straight to another composable with a fixed changed mask from updateChangedFlags.
 * Layout branches first ask the composer whether to run, then read remembered callbacks in slot
 * order, emit layout nodes with their setters, and close every node and replace group they open.
 * One branch treats its first argument as a Float and updates a shared FloatRef.
 */
package app.ui
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color

import androidx.compose.ui.text.font.FontWeight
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Several composable and callback bodies in one class; [switchIndex] picks the body that [invoke] runs.
 */
class ComposeLambda : (Any?, Any?) -> Any? {

    /**
     * Selects the branch of invoke. The first constructor always sets 19, which falls to the else
     * branch; the other two constructors take it from the caller.
     */
    @JvmField
    val switchIndex: Int

    /**
     * Captures are stored untyped and each branch casts them back. A value of the wrong type for
     * the chosen switchIndex throws ClassCastException when invoke runs, not at construction.
     */
    @JvmField
    val captured1: Any?

    @JvmField
    val captured3: Any?

    @JvmField
    val captured2: Any?

    constructor(content: (Any?, Any?) -> Any?, composableContent: ComposableLambda, contentPadding: PaddingValues, flags: Int) {
        // Pins branch 19 so each capture lands where the else branch reads it: content in
        // captured1, composableContent in captured3 and contentPadding in captured2.
        switchIndex = 19
        captured1 = content
        captured3 = composableContent
        captured2 = contentPadding
    }

    /**
     * first, second and third map to captured1, captured2 and captured3 in that order. switchIndex
     * must match the types that the chosen branch casts to.
     */
    constructor(first: Any?, second: Any?, third: Any?, switchIndex: Int) {
        this.switchIndex = switchIndex
        captured1 = first
        captured2 = second
        captured3 = third
    }

    /**
     * Uses the same mapping as the constructor above; only third's declared type differs.
     */
    constructor(first: Any?, second: Any?, third: Function<*>, flags: Int, switchIndex: Int) {
        this.switchIndex = switchIndex
        captured1 = first
        captured2 = second
        captured3 = third
    }

    /**
     * composer and changed are typed Any? because of the function interface. Most branches cast
     * them to Composer and Int, while branch 18 casts composer to Float. Every branch returns
     * Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        // The Modifier companion serves as the empty starting modifier for branches 6, 9, 11 and
        // 16.
        val baseModifier = Modifier
        // rememberedValue returns this sentinel when a slot has no stored value yet, as on first
        // composition.
        val emptyMarker = Composer.Empty
        val result = Unit
        // Branches 0, 3, 5, 8, 12, 13, 17 and the else branch delegate without a skip check; all
        // other branches call shouldExecute first.
        when (switchIndex) {
            0 -> {
                val modifier = captured1 as Modifier
                val postUiData = captured2 as p0.u0_2
                val onBack = captured3 as ComposableLambda
                // Forwards the three captures unchanged. updateChangedFlags(385) supplies a fixed
                // changed mask, so the incoming changed argument is not used here.
                ThemeScreenContent.Content(modifier, postUiData, onBack, composer as Composer, updateChangedFlags(385))
            }
            1 -> {
                val modifier = captured1 as Modifier
                val postUiData = captured2 as MutableState<Any?>
                val onBack = captured3 as ComposableLambda
                val c = composer as Composer
                val ch = changed as Int
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping. For example, changed = 2 gives (2 and 3) = 2, so shouldExecute may
                // return false and skipToGroupEnd keeps the earlier output; changed = 0 or 1
                // always runs the body.
                if (c.shouldExecute((ch and 3) != 2, ch and 1)) {
                    // The slot has no key, so the StateUpdater keeps the postUiData state it saw
                    // on first composition for as long as this slot lives.
                    var onPositioned = c.rememberedValue()
                    if (onPositioned === emptyMarker) {
                        onPositioned = StateUpdater(3, postUiData)
                        c.updateRememberedValue(onPositioned)
                    }
                    // k2.z_2.m receives the caller's modifier and the remembered callback; its
                    // result is the modifier that gets materialized.
                    val boxModifier = k2.z_2.m(modifier, onPositioned as (Any?) -> Unit)
                    // The box measure policy is aligned to TopStart, and true propagates minimum
                    // constraints to the child.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    val keyHash = c.compositeKeyHashCode.hashCode()
                    val localMap = c.currentCompositionLocalMap
                    // materialize resolves composed modifier elements in this composer's context;
                    // the modifier setter below receives the result.
                    val materialized = c.materialize(boxModifier)
                    val constructor = m2.g_2.b
                    // Emit the layout node, then set its measure policy, locals, key hash and modifier
                    c.startReusableNode()
                    // While inserting, as on first composition, a new node is created with
                    // constructor. Otherwise the existing node at this position is reused and the
                    // setters below update it.
                    if (c.inserting) {
                        c.createNode(constructor)
                    } else {
                        c.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, measurePolicy, c)
                    v0.f_2.F(m2.g_2.e, localMap, c)
                    v0.f_2.F(m2.g_2.g, keyHash, c)
                    v0.f_2.B(c, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, c)
                    // onBack runs after all setters of the node and before c.endNode().
                    onBack.invoke(c, 0)
                    // Closes the node opened by startReusableNode. In this method each
                    // startReusableNode is paired with exactly one endNode in the same branch.
                    c.endNode()
                } else {
                    c.skipToGroupEnd()
                }
            }
            2 -> {
                val navController = captured1 as MutableState<Any?>
                val iconSize = captured2 as MutableIntState
                val conversationList = captured3 as MutableState<Any?>
                val c = composer as Composer
                val ch = changed as Int
                if (c.shouldExecute((ch and 3) != 2, ch and 1)) {
                    // The three rememberedValue reads happen in a fixed order and map to three
                    // consecutive slots. Reordering them or making one conditional would hand a
                    // slot's stored value to the wrong callback.
                    var first = c.rememberedValue()
                    if (first === emptyMarker) {
                        // StateAction variants 13 and 14 both capture navController. These slots
                        // have no keys, so only the first instance of each is kept.
                        first = StateAction(13, navController)
                        c.updateRememberedValue(first)
                    }
                    val onFirst = first as () -> Unit
                    var second = c.rememberedValue()
                    if (second === emptyMarker) {
                        second = StateAction(14, navController)
                        c.updateRememberedValue(second)
                    }
                    val onSecond = second as () -> Unit
                    var third = c.rememberedValue()
                    if (third === emptyMarker) {
                        // Captures iconSize and conversationList once, at first composition.
                        third = IntStateCallback(iconSize, conversationList, 1)
                        c.updateRememberedValue(third)
                    }
                    // 438 is a fixed changed mask, passed without updateChangedFlags.
                    CatalogScreen.ActionButtons(onFirst, onSecond, third as () -> Unit, c, 438)
                } else {
                    c.skipToGroupEnd()
                }
            }
            3 -> {
                val loadBookFunc = captured1 as () -> Unit
                val onNewsClick = captured2 as () -> Unit
                val searchResults = captured3 as () -> Unit
                // Calls the same ActionButtons as branch 2, but with callbacks supplied by the
                // caller instead of remembered here.
                CatalogScreen.ActionButtons(loadBookFunc, onNewsClick, searchResults, composer as Composer, updateChangedFlags(439))
            }
            4 -> {
                val onBookmarksClick = captured1 as () -> Unit
                val cartCount = captured2 as (Any?) -> Unit
                val profileState = captured3 as MutableState<Any?>
                val c = composer as Composer
                val ch = changed as Int
                if (c.shouldExecute((ch and 3) != 2, ch and 1)) {
                    // Both slot lambdas are rebuilt on every run through g1.h_2.d with distinct
                    // fixed keys. CallbackContent receives onBookmarksClick, and
                    // CallbackStateContent receives cartCount and profileState.
                    UrlBuilder.TopBar(
                        "Профиль",
                        "Личное пространство",
                        g1.h_2.d(-1139835296, CallbackContent(2, onBookmarksClick), c),
                        g1.h_2.d(-402072105, CallbackStateContent(1, cartCount, profileState), c),
                        c, 3510, 0
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }
            5 -> {
                val item = captured1 as JSONObject
                val onBack = captured3 as (Any?) -> Unit
                val onGameSelected = captured2 as (Any?) -> Unit
                // captured2 goes in as the second argument and captured3 as the third.
                CatalogScreen.JsonItemCard(item, onGameSelected, onBack, composer as Composer, updateChangedFlags(1))
            }
            6 -> {
                // Despite its name, this value is a String that starts the message text.
                val modifier = captured1 as String
                val role = captured2 as MutableState<Any?>
                val isDeleted: State<Any?> = captured3 as MutableState<Any?>
                val c = composer as Composer
                val ch = changed as Int
                if (c.shouldExecute((ch and 3) != 2, ch and 1)) {
                    // Children of this node get 12 dp spacing through Arrangement.spacedBy and are
                    // aligned to Start.
                    val columnPolicy = w.u_2.a(Arrangement.spacedBy(12.dp), Alignment.Start, c, 6)
                    val keyHash = c.compositeKeyHashCode.hashCode()
                    val localMap = c.currentCompositionLocalMap
                    val materialized = c.materialize(baseModifier)
                    val constructor = m2.g_2.b
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(constructor)
                    } else {
                        c.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, columnPolicy, c)
                    v0.f_2.F(m2.g_2.e, localMap, c)
                    v0.f_2.F(m2.g_2.g, keyHash, c)
                    v0.f_2.B(c, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, c)
                    // The message is modifier followed by one of two fixed suffixes, chosen by
                    // CatalogScreen.booleanValue(role).
                    s0.y7_2.b(
                        modifier + (if (CatalogScreen.booleanValue(role))
                            " снова сможет писать вам и комментировать ваши посты."
                        else
                            " не сможет писать вам, комментировать ваши посты и ставить дизлайки. Его посты останутся видны в ленте."),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142
                    )
                    // isDeleted.value must be a non-null String or the cast throws. A value made
                    // only of spaces counts as blank and shows nothing.
                    if (!(isDeleted.value as String).isBlank()) {
                        // Each side of the blank check calls c.startReplaceGroup with its own constant before the
                        // shared c.endReplaceGroup() below. A new branch needs the same pairing.
                        c.startReplaceGroup(54534816)
                        // The second text uses the w color read from the theme local s0.i1_2.a.
                        s0.y7_2.b(
                            isDeleted.value as String, null, (c.consume(s0.i1_2.a) as s0.h1_2).w, 0L, null, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262138
                        )
                    } else {
                        c.startReplaceGroup(1690629270)
                    }
                    c.endReplaceGroup()
                    c.endNode()
                } else {
                    c.skipToGroupEnd()
                }
            }
            7 -> {
                val postUiData = captured1 as (Any?) -> Unit
                val onBack = captured3 as MutableState<Any?>
                val onGameSelected = captured2 as JSONObject
                val c = composer as Composer
                val ch = changed as Int
                if (c.shouldExecute((ch and 3) != 2, ch and 1)) {
                    // Uses or instead of || so both change checks always run. Each check records
                    // its argument in the composer, and skipping one would shift later slots.
                    // onBack is not compared, so a new onBack state alone does not rebuild the
                    // callback.
                    val inputsChanged = c.changed(postUiData) or c.changedInstance(onGameSelected)
                    var onClick = c.rememberedValue()
                    if (inputsChanged || onClick === emptyMarker) {
                        onClick = JsonItemCallback(postUiData, onGameSelected, onBack, 1)
                        c.updateRememberedValue(onClick)
                    }
                    // The remembered callback goes first, followed by a value built by s0.x_2.a
                    // from the theme's w color and CatalogScreen.actionButtonContent as content.
                    s0.d5_2.b(
                        onClick as () -> Unit, null, false, null,
                        s0.x_2.a((c.consume(s0.i1_2.a) as s0.h1_2).w, 0L, c, 14), null, null,
                        null, CatalogScreen.actionButtonContent, c, 805306368, 494
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }
            8 -> {
                val item = captured1 as JSONObject
                val category = captured2 as () -> Unit
                val categoryName = captured3 as (Any?) -> Unit
                // Delegates with the captures in field order and the fixed mask 433.
                CatalogScreen.JsonItemDetails(item, category, categoryName, composer as Composer, updateChangedFlags(433))
            }
            9 -> {
                val categoryName = captured1 as String
                // The code reads the Triple this way: first is compared with categoryName, second
                // is the title String and third is the description String. Other element types
                // make the casts throw.
                val category = captured2 as Triple<*, *, *>
                val modifier = captured3 as (Any?) -> Unit
                val c = composer as Composer
                val ch = changed as Int
                if (c.shouldExecute((ch and 3) != 2, ch and 1)) {
                    // The outer node has 11 dp padding on every side, and its children are
                    // centered vertically.
                    val rowModifier = baseModifier.padding(11.dp)
                    val verticalAlignment = Alignment.CenterVertically
                    val rowPolicy = w.u1_2.a(Arrangement.Start, verticalAlignment, c, 48)
                    val keyHash = c.compositeKeyHashCode.hashCode()
                    val localMap = c.currentCompositionLocalMap
                    val materialized = c.materialize(rowModifier)
                    val constructor = m2.g_2.b
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(constructor)
                    } else {
                        c.useNode()
                    }
                    // The setter references are kept in locals so the nested node below can reuse
                    // them.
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
                    // Selection uses equals between categoryName and the triple's first element.
                    // For categoryName "News" and a category whose first element is "News",
                    // isSelected is true.
                    val isSelected = categoryName == category.first
                    // Again uses or, so both inputs are recorded on each run; the callback is
                    // rebuilt if either the selection handler or the triple changes.
                    val inputsChanged = c.changed(modifier) or c.changed(category)
                    var onSelect = c.rememberedValue()
                    if (inputsChanged || onSelect === emptyMarker) {
                        onSelect = SelectionCallback(modifier, category, 1)
                        c.updateRememberedValue(onSelect)
                    }
                    s0.b5_2.a(isSelected, onSelect as () -> Unit, null, false, null, c, 0)
                    // The inner node starts 7 dp after the selector and holds the title text above
                    // the description text.
                    val columnModifier = baseModifier.padding(start = 7.dp)
                    val columnPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, c, 0)
                    val columnKeyHash = c.compositeKeyHashCode.hashCode()
                    val columnLocalMap = c.currentCompositionLocalMap
                    val columnMaterialized = c.materialize(columnModifier)
                    // A second node is emitted inside the row with the same constructor and
                    // setters, which is why two c.endNode() calls follow at the end.
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(constructor)
                    } else {
                        c.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, columnPolicy, c)
                    v0.f_2.F(setLocalMap, columnLocalMap, c)
                    // o0.f_2.y sets and applies the key hash for the inner node, in place of the
                    // two separate calls used for the outer node.
                    o0.f_2.y(columnKeyHash, c, setKeyHash, c, applyKeyHash)
                    v0.f_2.F(setModifier, columnMaterialized, c)
                    s0.y7_2.b(
                        category.second as String, null, 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null,
                        c, 1572864, 0, 262078
                    )
                    val description = category.third as String
                    // The description uses pb.w_2.y(11) as its size argument and a color made by
                    // t1.s_2.b from the theme's q color and 0.58f.
                    val fontSize = pb.w_2.y(11)
                    s0.y7_2.b(
                        description, null, t1.s_2.b((c.consume(s0.i1_2.a) as s0.h1_2).q, 0.58f), fontSize, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, c, 24576, 0, 262122
                    )
                    // The first endNode closes the inner node and the second closes the outer one.
                    c.endNode()
                    c.endNode()
                } else {
                    c.skipToGroupEnd()
                }
            }
            10 -> {
                val item = captured1 as String
                val onBack = captured2 as String
                // This is the click handler for the top bar content; it is wrapped here, not
                // called.
                val gameSelected = captured3 as () -> Unit
                val c = composer as Composer
                val ch = changed as Int
                if (c.shouldExecute((ch and 3) != 2, ch and 1)) {
                    // The comparison is exact and case-sensitive. For "Игры" no top bar is drawn,
                    // but c.startReplaceGroup and the shared c.endReplaceGroup() still run.
                    if (item != "Игры") {
                        c.startReplaceGroup(-13731737)
                        // onBack is the title text here, despite its name.
                        UrlBuilder.TopBar(
                            onBack,
                            "ExampleApp",
                            g1.h_2.d(547875975, CallbackContent(5, gameSelected), c),
                            null,
                            c, 432, 8
                        )
                    } else {
                        c.startReplaceGroup(-425573330)
                    }
                    c.endReplaceGroup()
                } else {
                    c.skipToGroupEnd()
                }
            }
            11 -> {
                val onBannersLoaded = captured1 as () -> Unit
                val donationsLoaded = captured2 as MutableState<Any?>
                val donationsError = captured3 as MutableState<Any?>
                val c = composer as Composer
                val ch = changed as Int
                if (c.shouldExecute((ch and 3) != 2, ch and 1)) {
                    // The row holds two buttons in the order they are called: confirm first, then
                    // dismiss.
                    val rowPolicy = w.u1_2.a(Arrangement.Start, Alignment.Top, c, 0)
                    val keyHash = c.compositeKeyHashCode.hashCode()
                    val localMap = c.currentCompositionLocalMap
                    val materialized = c.materialize(baseModifier)
                    val constructor = m2.g_2.b
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(constructor)
                    } else {
                        c.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, rowPolicy, c)
                    v0.f_2.F(m2.g_2.e, localMap, c)
                    v0.f_2.F(m2.g_2.g, keyHash, c)
                    v0.f_2.B(c, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, c)
                    // The slot has no key, so DualStateCallback keeps the donationsLoaded and
                    // donationsError states captured on first composition.
                    var onConfirm = c.rememberedValue()
                    if (onConfirm === emptyMarker) {
                        onConfirm = DualStateCallback(15, donationsLoaded, donationsError)
                        c.updateRememberedValue(onConfirm)
                    }
                    s0.d5_2.l(onConfirm as () -> Unit, null, false, null, null, null, CatalogScreen.confirmButtonContent, c, 805306374, 510)
                    // onBannersLoaded is passed straight through without remembering, so whatever
                    // instance the caller holds reaches the button.
                    s0.d5_2.l(onBannersLoaded, null, false, null, null, null, CatalogScreen.dismissButtonContent, c, 805306368, 510)
                    c.endNode()
                } else {
                    c.skipToGroupEnd()
                }
            }
            12 -> {
                val section = captured1 as MenuSection
                val onSelect = captured3 as (Any?) -> Unit
                val onClick = captured2 as () -> Unit
                // Arguments go in the order section, captured2, captured3.
                UrlBuilder.SectionItem(section, onClick, onSelect, composer as Composer, updateChangedFlags(433))
            }
            13 -> {
                val pair2 = captured1 as JSONObject
                val composeLambda = captured2 as () -> Unit
                val composeLambda2 = captured3 as () -> Unit
                // Delegates like branch 5, but to JsonItemRow with the mask updateChangedFlags(1).
                CatalogScreen.JsonItemRow(pair2, composeLambda, composeLambda2, composer as Composer, updateChangedFlags(1))
            }
            14 -> {
                val sReply = captured1 as Pair<*, *>
                val token: State<Any?> = captured2 as MutableState<Any?>
                val BBCODE_REGEX = captured3 as MutableIntState
                val c = composer as Composer
                val ch = changed as Int
                if (c.shouldExecute((ch and 3) != 2, ch and 1)) {
                    // One membership test drives both the icon and the color. When token's Set
                    // contains BBCODE_REGEX.intValue, j9.a.q() and UrlBuilder.activeColor are
                    // used; otherwise ec.a.z() and the packed value of sReply.second, which must
                    // be a Color, are used. For a set {2, 5} and an intValue of 5, the first pair
                    // is chosen.
                    s0.f2_2.b(
                        if ((token.value as Set<Any?>).contains(BBCODE_REGEX.intValue)) j9.a.q() else ec.a.z(),
                        "Закладка", null,
                        if ((token.value as Set<Any?>).contains(BBCODE_REGEX.intValue)) UrlBuilder.activeColor else (sReply.second as Color).value.toLong(),
                        c, 48, 4
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }
            15 -> {
                val htmlEntityNormalizer = captured1 as RichTextEditorState
                val percentUnescaper = captured2 as MutableState<Any?>
                val documentEditor = captured3 as MutableState<Any?>
                val c = composer as Composer
                val ch = changed as Int
                if (c.shouldExecute((ch and 3) != 2, ch and 1)) {
                    // Only the editor instance is compared. percentUnescaper and documentEditor
                    // stay as captured at the first build or the latest rebuild.
                    val editorChanged = c.changedInstance(htmlEntityNormalizer)
                    var onClick = c.rememberedValue()
                    if (editorChanged || onClick === emptyMarker) {
                        onClick = EditorCallback(htmlEntityNormalizer, percentUnescaper, documentEditor, 9)
                        c.updateRememberedValue(onClick)
                    }
                    s0.d5_2.l(onClick as () -> Unit, null, false, null, null, null, CatalogScreen.editorButtonContent, c, 805306368, 510)
                } else {
                    c.skipToGroupEnd()
                }
            }
            16 -> {
                val viewBody = captured1 as String
                val status = captured2 as String
                val isUnread: State<Any?> = captured3 as MutableState<Any?>
                val c = composer as Composer
                val ch = changed as Int
                if (c.shouldExecute((ch and 3) != 2, ch and 1)) {
                    // The status text gets 12 dp of padding left and right and 9 dp top and
                    // bottom.
                    val gameCardModifier = baseModifier.padding(horizontal = 12.dp, vertical = 9.dp)
                    val contentColor: Long
                    // Highlight applies only when isUnread.value, which must be a non-null String,
                    // equals viewBody. Both branches end with c.endReplaceGroup(); the else branch reads
                    // the theme color before it.
                    if ((isUnread.value as String) == viewBody) {
                        c.startReplaceGroup(-944753412)
                        c.endReplaceGroup()
                        contentColor = UrlBuilder.highlightColor
                    } else {
                        c.startReplaceGroup(-944752100)
                        contentColor = (c.consume(s0.i1_2.a) as s0.h1_2).q
                        c.endReplaceGroup()
                    }
                    // Bold weight, the chosen color and the size pb.w_2.y(13) apply to status.
                    // viewBody is used only in the comparison above.
                    val mediaTitleStyle = FontWeight.Bold
                    s0.y7_2.b(
                        status, gameCardModifier, contentColor, pb.w_2.y(13), null, mediaTitleStyle, null, 0L, null, 0L, 0, false, 0, 0, null, c,
                        1597488, 0, 262056
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }
            17 -> {
                val title = captured1 as MediaTitle
                val item = captured3 as () -> Unit
                val onBack = captured2 as () -> Unit
                // captured2 goes second and captured3 third in the call.
                AppHelpers.MediaTitleItem(title, onBack, item, composer as Composer, updateChangedFlags(433))
            }
            18 -> {
                val PERCENT_DECODE_REGEX = captured1 as Ref.FloatRef
                val edgeEffectCompat = captured2 as s.n2_2
                val sessionPageInfo = captured3 as s.l2_2
                // This branch is invoked with a Float as its first argument. changed is ignored
                // and nothing is composed.
                val floatValue = composer as Float
                // PERCENT_DECODE_REGEX.element holds the amount already accounted for, so only the
                // difference is processed. With element 4f and floatValue 10f, 6f goes into
                // edgeEffectCompat.d and then h.
                val delta = edgeEffectCompat.h(edgeEffectCompat.d(floatValue - PERCENT_DECODE_REGEX.element))
                val scrollLogic = sessionPageInfo.a
                // The delta is passed to scrollLogic.c together with scrollLogic.k and 1, and the
                // result is converted through g and then d.
                val direction = edgeEffectCompat.d(edgeEffectCompat.g(scrollLogic.c(scrollLogic.k, delta, 1)))
                // Adding the returned amount advances the running total, so the next call measures
                // its difference from the new value.
                PERCENT_DECODE_REGEX.element += direction
            }
            else -> {
                // Reached for switchIndex 19 from the first constructor and for any value not
                // listed above.
                val captured_content = captured1 as (Any?, Any?) -> Any?
                val captured_onClick = captured2 as PaddingValues
                val captured_modifier = captured3 as ComposableLambda
                // The arguments go as content, captured3, then captured2, matching where the first
                // constructor stores composableContent and contentPadding.
                s0.t5_2.b(captured_content, captured_modifier, captured_onClick, composer as Composer, updateChangedFlags(1))
            }
        }
        // Every branch, including branch 18, returns Unit.
        return result
    }
}
