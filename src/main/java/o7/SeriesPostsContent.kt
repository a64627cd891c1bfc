/*
 * Builds a Compose tree for a series of posts from JSON data, in one of two layouts chosen by the
 * constructor that created the object. invoke casts its arguments to a Composer and an Int of
 * flags, then either emits the whole tree or calls skipToGroupEnd. Layout 0 draws a header with
 * image, title, count and an action button, then either an empty message or a lazy list of all
 * posts capped in height; layout 1 draws a header, at most three tappable post rows and a footer
 * button. Both layouts hand seriesState and onPostClick to the actions they remember, and each
 * startReusableNode is closed by an endNode in nesting order.
 */
package o7

import android.content.res.Configuration
import android.text.Html
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import app.ui2.ClickAction
import app.ui2.ColorTokens
import app.ui2.IndexLabel
import app.ui2.LazyListBuilder2
import app.ui2.SetJsonValueAction
import app.ui2.StateAction
import app.ui2.UiHelpers
import shim.packed

/**
 * Composable content for a post series: kind 0 renders the series bottom sheet,
 * kind 1 renders the series card shown inside a glass panel.
 */
class SeriesPostsContent : (Any?, Any?, Any?) -> Unit {
    /**
     * Fixed by the constructor: the first sets 1 and the second sets 0. invoke treats 0 as the
     * sheet layout and any other value as the card layout.
     */
    val kind: Int
    /**
     * Read with length() for the fallback count, the empty test and the three-row cap, and passed
     * whole to LazyListBuilder2. Layout 1 reads elements with optJSONObject, so non-object entries
     * become empty objects there.
     */
    val posts: JSONArray
    val series: JSONObject
    val onPostClick: (JSONObject) -> Unit
    /**
     * Handed to StateAction, LazyListBuilder2 and SetJsonValueAction; composer.changed on it
     * decides whether those remembered objects are rebuilt.
     */
    val seriesState: MutableState<Any?>

    /**
     * Both constructors take the same four values under the same names, and only the parameter
     * order differs. The position of the JSONObject and the MutableState alone selects kind, so a
     * call using only named arguments matches both and cannot compile.
     */
    constructor(
        posts: JSONArray,
        series: JSONObject,
        onPostClick: (JSONObject) -> Unit,
        seriesState: MutableState<Any?>,
    ) {
        kind = 1
        this.posts = posts
        this.series = series
        this.onPostClick = onPostClick
        this.seriesState = seriesState
    }

    constructor(
        posts: JSONArray,
        seriesState: MutableState<Any?>,
        onPostClick: (JSONObject) -> Unit,
        series: JSONObject,
    ) {
        kind = 0
        this.posts = posts
        this.seriesState = seriesState
        this.onPostClick = onPostClick
        this.series = series
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?) {
        // Both casts throw ClassCastException for any other argument type; scope is never read.
        val composer = composerArg as Composer
        val flags = flagsArg as Int
        when (kind) {
            0 -> {
                // The body runs unless flags has bit 0x10 set and bit 0x01 clear. For example, 16
                // gives false, while 17 and 0 give true. When composer.shouldExecute returns false, the else
                // branch calls composer.skipToGroupEnd() and emits nothing.
                val changed = (flags and 0x11) != 16
                if (composer.shouldExecute(changed, flags and 1)) {
                    val modifier = Modifier
                    // The sheet fills the width, then gets 16 dp of horizontal and 4 dp of
                    // vertical padding on the result of w.c_2.v.
                    val sheetModifier = w.c_2.v(modifier.fillMaxWidth(1.0f)).padding(horizontal = 16f.dp, vertical = 4.dp)
                    val columnArrangement = Arrangement.Top
                    val startAlignment = Alignment.Start
                    // sheet column
                    val columnPolicy = w.u_2.a(columnArrangement, startAlignment, composer, 0)
                    // The policy, key hash, composition locals and materialized modifier are all
                    // read before startReusableNode, so they belong to the parent position; every
                    // node in this file then applies them with the m2.g_2 members in this same
                    // order.
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(sheetModifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    // inserting is true when this slot is composed for the first time, so a new
                    // node is built from nodeFactory; otherwise the existing node is reused and
                    // the values passed afterwards update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, columnLocals, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, columnKeyHash, composer)
                    val setKeyHashIfChanged = m2.g_2.h
                    v0.f_2.B(composer, setKeyHashIfChanged)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, columnModifier, composer)
                    // header row
                    val centerVertically = Alignment.CenterVertically
                    val rowPolicy = w.u1_2.a(Arrangement.Start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
                    v0.f_2.F(setLocals, rowLocals, composer)
                    o0.f_2.y(rowKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged)
                    v0.f_2.F(setModifier, rowModifier, composer)
                    // The keys are passed in this order, so an image under "image" is tried before
                    // "image_url", "thumbnail" and "thumb".
                    val imageKeys = arrayOf("image", "image_url", "thumbnail", "thumb")
                    UiHelpers.RemoteImage(
                        UiHelpers.firstNonBlankUrl(series, *imageKeys),
                        modifier.size(62f.dp).clip(RoundedCornerShape(17f.dp)),
                        null,
                        composer,
                        0, 4
                    )
                    val spacing = 12f
                    val textPadding = modifier.padding(start = spacing.dp)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val textWeighted = o0.f_2.l(1.0f, true, textPadding)
                    // title column
                    val textPolicy = w.u_2.a(columnArrangement, startAlignment, composer, 0)
                    val textKeyHash = composer.compositeKeyHashCode.hashCode()
                    val textLocals = composer.currentCompositionLocalMap
                    val textModifier = composer.materialize(textWeighted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, textPolicy, composer)
                    v0.f_2.F(setLocals, textLocals, composer)
                    o0.f_2.y(textKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged)
                    v0.f_2.F(setModifier, textModifier, composer)
                    // The fallback is used only when "title" is absent. Html.fromHtml followed by
                    // toString drops tags and decodes entities, so "A &amp; <b>B</b>" shows as "A
                    // & B".
                    val title = series.optString("title", "Серия постов")
                    val titleText = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY).toString()
                    val titleSize = pb.w_2.y(21)
                    val titleLineHeight = pb.w_2.y(24)
                    s0.y7_2.b(
                        titleText, null, 0L, titleSize, null, b3.k_2.h, null, 0L, null, titleLineHeight,
                        0, false, 0, 0, null, composer, 1597440, 48, 260014
                    )
                    // A series without "posts_count" falls back to the array size, so five posts
                    // give 5 with the suffix; a present posts_count wins even if it disagrees with
                    // the array.
                    val countText = o0.f_2.e(series.optInt("posts_count", posts.length()), " публикаций")
                    s0.y7_2.b(
                        countText, null, packed(ColorTokens.accent), pb.w_2.y(12), null, b3.k_2.f, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1597824, 0, 262058
                    )
                    composer.endNode()
                    // composer.changed stores seriesState in the slot table and reports whether it
                    // differs from the previous composition, so the same object keeps the
                    // remembered action.
                    val actionChanged = composer.changed(seriesState)
                    var sheetAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The action is read back from composer.rememberedValue() and rebuilt only when seriesState
                    // changed or the slot still holds the Composer.Empty sentinel. Checking for the
                    // sentinel keeps the cast below from ever seeing it.
                    if (actionChanged || sheetAction === empty) {
                        sheetAction = StateAction(4, seriesState)
                        composer.updateRememberedValue(sheetAction)
                    }
                    // The remembered value is cast to () -> Unit here; StateAction must implement
                    // that function type or this cast throws.
                    s0.d5_2.g(
                        1572864, 62, sheetAction as () -> Unit, UiHelpers.SheetActionButtonContent,
                        null, null, null, composer, false
                    )
                    composer.endNode()
                    // The same spacing value of 12 that pads the title column on the left is given
                    // to w.c_2.g here as a height, between the header and the content below.
                    w.c_2.g(modifier.height(spacing.dp), composer)
                    // The two branches are bracketed by composer.startReplaceGroup with distinct constants and
                    // closed by composer.endReplaceGroup(). Keep each pair matched, and keep the constants
                    // distinct if a branch is added.
                    if (posts.length() == 0) {
                        composer.startReplaceGroup(232256352)
                        // Chosen only when the posts array is empty, even if "posts_count" in
                        // series is larger, since the branch tests posts.length() alone.
                        s0.y7_2.b(
                            "В этой серии пока нет доступных публикаций",
                            modifier.padding(vertical = 30f.dp),
                            t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.62f),
                            0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(232528191)
                        // The list is capped at 72 percent of screenHeightDp from the consumed
                        // Configuration: a screen of 800 dp allows at most 576 dp.
                        val listModifier = modifier.fillMaxWidth(1.0f).heightIn(max = ((composer.consume(n2.k0_2.a) as Configuration).screenHeightDp * 0.72f).dp)
                        val listArrangement = Arrangement.spacedBy(8f.dp)
                        val listPadding = PaddingValues(bottom = 18f.dp)
                        // Non-short-circuit or makes all three change checks run every time, so
                        // each one records its value in its own slot and the slots stay aligned
                        // between compositions.
                        val listChanged = composer.changedInstance(posts) or composer.changed(seriesState) or composer.changed(onPostClick)
                        var listContent = composer.rememberedValue()
                        if (listChanged || listContent === empty) {
                            // The builder gets the whole posts array, so this layout shows every
                            // post rather than the three of layout 1.
                            listContent = LazyListBuilder2(posts, seriesState, onPostClick as (Any?) -> Unit, 0)
                            composer.updateRememberedValue(listContent)
                        }
                        q0.a.b(
                            listModifier, null, listPadding, listArrangement, null, null, false, null,
                            listContent as (Any?) -> Unit, composer, 24960, 490
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the sheet column; this branch opens three nodes and closes three, the
                    // title column and the header row having been closed above.
                    composer.endNode()
                } else {
                    // On the skip path no nodes are started, so nothing needs closing here.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val centerVertically = Alignment.CenterVertically
                // Same skip test as layout 0: flags of 16 skip, 17 or 0 run.
                val changed = (flags and 0x11) != 16
                if (composer.shouldExecute(changed, flags and 1)) {
                    val modifier = Modifier
                    val cardPadding = modifier.padding(12f.dp)
                    // The 9 dp spacing is used twice: between the card's children and as the inner
                    // padding of each post row.
                    val itemSpacing = 9f
                    val cardArrangement = Arrangement.spacedBy(itemSpacing.dp)
                    val startAlignment = Alignment.Start
                    // card column
                    val cardPolicy = w.u_2.a(cardArrangement, startAlignment, composer, 6)
                    val cardKeyHash = composer.compositeKeyHashCode.hashCode()
                    val cardLocals = composer.currentCompositionLocalMap
                    val cardModifier = composer.materialize(cardPadding)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, cardPolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, cardLocals, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, cardKeyHash, composer)
                    val setKeyHashIfChanged = m2.g_2.h
                    v0.f_2.B(composer, setKeyHashIfChanged)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, cardModifier, composer)
                    // header row
                    val headerPolicy = w.u1_2.a(Arrangement.Start, centerVertically, composer, 48)
                    val headerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, headerPolicy, composer)
                    v0.f_2.F(setLocals, headerLocals, composer)
                    o0.f_2.y(headerKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged)
                    v0.f_2.F(setModifier, headerModifier, composer)
                    // Only the "image" key is read here, unlike the four fallback keys of layout
                    // 0; optString returns its default when the key is absent.
                    val image = series.optString("image")
                    UiHelpers.RemoteImage(
                        image,
                        modifier.size(66f.dp).clip(RoundedCornerShape(16f.dp)),
                        null,
                        composer,
                        0, 4
                    )
                    val textPadding = modifier.padding(start = 10f.dp)
                    val weight: Double = 1.0
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val textWeighted = o0.f_2.l(1.0f, true, textPadding)
                    // title column
                    val textPolicy = w.u_2.a(Arrangement.Top, startAlignment, composer, 0)
                    val textKeyHash = composer.compositeKeyHashCode.hashCode()
                    val textLocals = composer.currentCompositionLocalMap
                    val textModifier = composer.materialize(textWeighted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, textPolicy, composer)
                    v0.f_2.F(setLocals, textLocals, composer)
                    o0.f_2.y(textKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged)
                    v0.f_2.F(setModifier, textModifier, composer)
                    val title = series.optString("title", "Серия постов")
                    // The title fallback and HTML stripping match layout 0; the count below uses
                    // size 11 where layout 0 uses 12.
                    s0.y7_2.b(
                        Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY).toString(), null, 0L, 0L, null,
                        b3.k_2.h, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 1572864, 24960, 241598
                    )
                    s0.y7_2.b(
                        o0.f_2.e(series.optInt("posts_count", posts.length()), " публикаций"), null,
                        packed(ColorTokens.accent), pb.w_2.y(11), null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1597824, 0, 262058
                    )
                    // Closes the title column; the next endNode closes the header row, leaving the
                    // card column open for the posts and footer.
                    composer.endNode()
                    composer.endNode()
                    // up to three post rows
                    composer.startReplaceGroup(-855929323)
                    // At most three rows: five posts give 3, two posts give 2, and an empty array
                    // gives none.
                    val count = if (posts.length() > 3) 3 else posts.length()
                    val empty = Composer.Empty
                    for (index in 0 until count) {
                        // A missing or non-object element becomes a fresh empty JSONObject, so its
                        // row shows the default title.
                        val post = posts.optJSONObject(index) ?: JSONObject()
                        val rowShape = modifier.fillMaxWidth(1.0f).clip(RoundedCornerShape(14f.dp))
                        // changedInstance compares by identity, so a fallback JSONObject, being
                        // new on each pass, rebuilds its ClickAction every composition, while real
                        // elements of an unchanged array keep theirs.
                        val clickChanged = composer.changed(onPostClick) or composer.changedInstance(post)
                        var clickAction = composer.rememberedValue()
                        if (clickChanged || clickAction === empty) {
                            clickAction = ClickAction(onPostClick, post, 1)
                            composer.updateRememberedValue(clickAction)
                        }
                        // clickAction is passed to q.n_2.k with the full-width shape clipped to 14
                        // dp corners, and the 9 dp padding is appended after that call.
                        val rowModifier = q.n_2.k(rowShape, false, null, clickAction as () -> Unit, 15).padding(itemSpacing.dp)
                        val rowPolicy = w.u1_2.a(Arrangement.Start, centerVertically, composer, 48)
                        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowMaterialized = composer.materialize(rowModifier)
                        val rowNodeFactory = m2.g_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        v0.f_2.F(m2.g_2.f, rowPolicy, composer)
                        v0.f_2.F(m2.g_2.e, rowLocals, composer)
                        v0.f_2.F(m2.g_2.g, rowKeyHash, composer)
                        v0.f_2.B(composer, m2.g_2.h)
                        v0.f_2.F(m2.g_2.d, rowMaterialized, composer)
                        // IndexLabel receives the zero-based loop index, so the first row is built
                        // with 0.
                        s0.f7_2.a(
                            null, CircleShape, t1.s_2.b(packed(ColorTokens.accent), 0.13f), 0L, 0.0f, 0.0f, null,
                            g1.h_2.d(-1886597000, IndexLabel(index, 1), composer), composer, 12583296, 121
                        )
                        // A post without a "title" key shows the fallback text; markup is stripped
                        // as for the series title.
                        val postTitle = post.optString("title", "Публикация")
                        val postTitleText = Html.fromHtml(postTitle, Html.FROM_HTML_MODE_LEGACY).toString()
                        val postTitlePadding = modifier.padding(start = 8f.dp)
                        if (!(weight > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        s0.y7_2.b(
                            postTitleText, o0.f_2.l(1.0f, true, postTitlePadding), 0L, pb.w_2.y(12), null,
                            b3.k_2.e, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241580
                        )
                        s0.f2_2.b(
                            j9.a.r(), null, modifier.size(17f.dp),
                            t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.36f),
                            composer, 432, 0
                        )
                        // Closes the row opened in this iteration, so each pass through the loop
                        // leaves the node count balanced.
                        composer.endNode()
                    }
                    // This closes the group opened by composer.startReplaceGroup before the post loop. It must run
                    // even when the loop draws no rows.
                    composer.endReplaceGroup()
                    // footer row with the series button
                    val footerModifier = modifier.fillMaxWidth(1.0f)
                    // The footer row fills the width and holds only the series button, with its
                    // action remembered as below.
                    val footerPolicy = w.u1_2.a(w.i_2.b, Alignment.Top, composer, 6)
                    val footerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val footerLocals = composer.currentCompositionLocalMap
                    val footerMaterialized = composer.materialize(footerModifier)
                    val footerNodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(footerNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, footerPolicy, composer)
                    v0.f_2.F(m2.g_2.e, footerLocals, composer)
                    v0.f_2.F(m2.g_2.g, footerKeyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, footerMaterialized, composer)
                    // Rebuilt when seriesState or the series instance changes; a new JSONObject
                    // with the same content still counts as a change.
                    val openChanged = composer.changed(seriesState) or composer.changedInstance(series)
                    var openAction = composer.rememberedValue()
                    if (openChanged || openAction === empty) {
                        openAction = SetJsonValueAction(series, seriesState, 0)
                        composer.updateRememberedValue(openAction)
                    }
                    // The remembered action is cast to () -> Unit; SetJsonValueAction must
                    // implement that type or the cast throws.
                    s0.d5_2.l(
                        openAction as () -> Unit, null, false, null, null, null,
                        UiHelpers.SeriesButtonContent, composer, 805306368, 510
                    )
                    composer.endNode()
                    // Closes the card column; by now each startReusableNode in this branch,
                    // including one per post row, has had its endNode.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
