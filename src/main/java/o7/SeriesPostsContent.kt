package o7

import android.content.res.Configuration
import android.text.Html
import org.json.JSONArray
import org.json.JSONObject

/**
 * Composable content for a post series: kind 0 renders the series bottom sheet,
 * kind 1 renders the series card shown inside a glass panel.
 */
class SeriesPostsContent : (Any?, Any?, Any?) -> Unit {
    /**
     * Only 0 selects the sheet branch. Any other value renders the card.
     */
    val kind: Int
    val posts: JSONArray
    val series: JSONObject
    val onPostClick: (JSONObject) -> Unit
    val seriesState: v0.u0_2

    /**
     * This overload sets kind 1, the card. The other constructor takes the same four types in a
     * different order, so the argument order alone decides which UI is built.
     */
    constructor(
        posts: JSONArray,
        series: JSONObject,
        onPostClick: (JSONObject) -> Unit,
        seriesState: v0.u0_2,
    ) {
        kind = 1
        this.posts = posts
        this.series = series
        this.onPostClick = onPostClick
        this.seriesState = seriesState
    }

    /**
     * This overload sets kind 0, the sheet. Swapping the positions of series and seriesState
     * selects the card overload instead.
     */
    constructor(
        posts: JSONArray,
        seriesState: v0.u0_2,
        onPostClick: (JSONObject) -> Unit,
        series: JSONObject,
    ) {
        kind = 0
        this.posts = posts
        this.seriesState = seriesState
        this.onPostClick = onPostClick
        this.series = series
    }

    /**
     * The casts of cached values back to function types are unchecked. They hold only because each
     * slot is filled with a function object before it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?) {
        // These casts throw at once if the caller passes a different composer type or a non-Int
        // flags value.
        val composer = composerArg as v0.e0_2
        val flags = flagsArg as Int
        when (kind) {
            0 -> {
                // The body runs unless flags has bit 0x10 set and bit 0x01 clear. For example, 16
                // gives false, while 17 and 0 give true. When composer.P returns false, the else
                // branch calls composer.S() and emits nothing.
                val changed = (flags and 0x11) != 16
                if (composer.P(flags and 1, changed)) {
                    val modifier = m1.n_2.a
                    val sheetModifier = w.c_2.A(w.c_2.v(w.z1_2.d(modifier, 1.0f)), 16f, 4)
                    val columnArrangement = w.i_2.c
                    val startAlignment = m1.b_2.m
                    // sheet column
                    val columnPolicy = w.u_2.a(columnArrangement, startAlignment, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = m1.a.c(sheetModifier, composer)
                    val nodeFactory = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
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
                    val centerVertically = m1.b_2.k
                    val rowPolicy = w.u1_2.a(w.i_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = m1.a.c(modifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
                    v0.f_2.F(setLocals, rowLocals, composer)
                    o0.f_2.y(rowKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged)
                    v0.f_2.F(setModifier, rowModifier, composer)
                    val imageKeys = arrayOf("image", "image_url", "thumbnail", "thumb")
                    UiHelpers.loadImage(
                        UiHelpers.firstNonBlankUrl(series, imageKeys),
                        q1.g_2.a(w.z1_2.k(modifier, 62f), d0.e_2.a(17f)),
                        null,
                        composer,
                        0, 4
                    )
                    val spacing = 12f
                    val textPadding = w.c_2.D(modifier, spacing, 0.0f, 0.0f, 0.0f, 14)
                    // The literal checked here must match the weight passed to o0.f_2.l below. If
                    // either is changed to zero or less without the other, the guard and the
                    // layout disagree.
                    if (!(1.0f > 0.0)) {
                        x.a.a("invalid weight; must be greater than zero")
                    }
                    val textWeighted = o0.f_2.l(1.0f, true, textPadding)
                    // title column
                    val textPolicy = w.u_2.a(columnArrangement, startAlignment, composer, 0)
                    val textKeyHash = composer.T.hashCode()
                    val textLocals = composer.l()
                    val textModifier = m1.a.c(textWeighted, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(setMeasurePolicy, textPolicy, composer)
                    v0.f_2.F(setLocals, textLocals, composer)
                    o0.f_2.y(textKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged)
                    v0.f_2.F(setModifier, textModifier, composer)
                    val title = series.optString("title", "Серия постов")
                    // Html.fromHtml decodes entities and tags in the title, and toString keeps
                    // only the plain text for display.
                    val titleText = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY).toString()
                    val titleSize = pb.w_2.y(21)
                    val titleLineHeight = pb.w_2.y(24)
                    s0.y7_2.b(
                        titleText, null, 0L, titleSize, null, b3.k_2.h, null, 0L, null, titleLineHeight,
                        0, false, 0, 0, null, composer, 1597440, 48, 260014
                    )
                    // The count comes from "posts_count" and falls back to the length of posts
                    // when that key is missing or not numeric.
                    val countText = o0.f_2.e(series.optInt("posts_count", posts.length()), " публикаций")
                    s0.y7_2.b(
                        countText, null, ColorTokens.accent, pb.w_2.y(12), null, b3.k_2.f, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1597824, 0, 262058
                    )
                    composer.p(true)
                    val actionChanged = composer.f(seriesState)
                    var sheetAction = composer.M()
                    val empty = v0.k_2.a
                    // The action is read back from composer.M() and rebuilt only when seriesState
                    // changed or the slot still holds the v0.k_2.a sentinel. Checking for the
                    // sentinel keeps the cast below from ever seeing it.
                    if (actionChanged || sheetAction === empty) {
                        sheetAction = StateAction(4, seriesState)
                        composer.j0(sheetAction)
                    }
                    s0.d5_2.g(
                        1572864, 62, sheetAction as () -> Unit, UiHelpers.SheetActionButtonContent,
                        null, null, null, composer, false
                    )
                    composer.p(true)
                    w.c_2.g(w.z1_2.e(modifier, spacing), composer)
                    // The two branches are bracketed by composer.Y with distinct constants and
                    // closed by composer.p(false). Keep each pair matched, and keep the constants
                    // distinct if a branch is added.
                    if (posts.length() == 0) {
                        composer.Y(232256352)
                        s0.y7_2.b(
                            "В этой серии пока нет доступных публикаций",
                            w.c_2.B(modifier, 0.0f, 30f, 1),
                            t1.s_2.b((composer.j(s0.i1_2.a) as s0.h1_2).q, 0.62f),
                            0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136
                        )
                        composer.p(false)
                    } else {
                        composer.Y(232528191)
                        // The third argument is 72% of the screen height in dp. For example, an
                        // 800 dp screen gives 576.
                        val listModifier = w.z1_2.g(
                            w.z1_2.d(modifier, 1.0f),
                            0.0f,
                            (composer.j(n2.k0_2.a) as Configuration).screenHeightDp * 0.72f,
                            1
                        )
                        val listArrangement = w.i_2.g(8f)
                        val listPadding = w.c_2.f(0.0f, 0.0f, 18f, 7)
                        // This uses non-short-circuit `or` so that all three comparison calls run
                        // on every pass. With `||`, the later calls would be skipped whenever an
                        // earlier one reports a change.
                        val listChanged = composer.h(posts) or composer.f(seriesState) or composer.f(onPostClick)
                        var listContent = composer.M()
                        if (listChanged || listContent === empty) {
                            // The list content is rebuilt whenever posts, seriesState or
                            // onPostClick changes, so the rows never hold a stale callback or
                            // list.
                            listContent = SeriesListContent(posts, seriesState, onPostClick, 0)
                            composer.j0(listContent)
                        }
                        q0.a.b(
                            listModifier, null, listPadding, listArrangement, null, null, false, null,
                            listContent as (Any?) -> Unit, composer, 24960, 490
                        )
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
            else -> {
                val centerVertically = m1.b_2.k
                val changed = (flags and 0x11) != 16
                if (composer.P(flags and 1, changed)) {
                    val modifier = m1.n_2.a
                    val cardPadding = w.c_2.z(modifier, 12f)
                    val itemSpacing = 9f
                    val cardArrangement = w.i_2.g(itemSpacing)
                    val startAlignment = m1.b_2.m
                    // card column
                    val cardPolicy = w.u_2.a(cardArrangement, startAlignment, composer, 6)
                    val cardKeyHash = composer.T.hashCode()
                    val cardLocals = composer.l()
                    val cardModifier = m1.a.c(cardPadding, composer)
                    val nodeFactory = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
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
                    val headerPolicy = w.u1_2.a(w.i_2.a, centerVertically, composer, 48)
                    val headerKeyHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerModifier = m1.a.c(modifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(setMeasurePolicy, headerPolicy, composer)
                    v0.f_2.F(setLocals, headerLocals, composer)
                    o0.f_2.y(headerKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged)
                    v0.f_2.F(setModifier, headerModifier, composer)
                    // The card reads only the "image" key, and optString yields "" when it is
                    // absent. The sheet instead tries four keys through firstNonBlankUrl, so a
                    // series with only "thumbnail" shows a picture in the sheet but not in the
                    // card.
                    val image = series.optString("image")
                    UiHelpers.loadImage(
                        image,
                        q1.g_2.a(w.z1_2.k(modifier, 66f), d0.e_2.a(16f)),
                        null,
                        composer,
                        0, 4
                    )
                    val textPadding = w.c_2.D(modifier, 10f, 0.0f, 0.0f, 0.0f, 14)
                    // This Double is checked again for each post row, but the rows pass the Float
                    // literal 1.0f. Keep both values in step.
                    val weight: Double = 1.0
                    if (!(weight > 0.0)) {
                        x.a.a("invalid weight; must be greater than zero")
                    }
                    val textWeighted = o0.f_2.l(1.0f, true, textPadding)
                    // title column
                    val textPolicy = w.u_2.a(w.i_2.c, startAlignment, composer, 0)
                    val textKeyHash = composer.T.hashCode()
                    val textLocals = composer.l()
                    val textModifier = m1.a.c(textWeighted, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(setMeasurePolicy, textPolicy, composer)
                    v0.f_2.F(setLocals, textLocals, composer)
                    o0.f_2.y(textKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged)
                    v0.f_2.F(setModifier, textModifier, composer)
                    val title = series.optString("title", "Серия постов")
                    s0.y7_2.b(
                        Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY).toString(), null, 0L, 0L, null,
                        b3.k_2.h, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 1572864, 24960, 241598
                    )
                    s0.y7_2.b(
                        o0.f_2.e(series.optInt("posts_count", posts.length()), " публикаций"), null,
                        ColorTokens.accent, pb.w_2.y(11), null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1597824, 0, 262058
                    )
                    // These two calls pair with the title column and header row opened above.
                    // Removing either one shifts the rows into the wrong parent.
                    composer.p(true)
                    composer.p(true)
                    // up to three post rows
                    composer.Y(-855929323)
                    // The card lists at most three posts. With 5 posts, rows 0 to 2 are drawn;
                    // with 0 posts, no rows are drawn. The count line above still shows the full
                    // number.
                    val count = if (posts.length() > 3) 3 else posts.length()
                    val empty = v0.k_2.a
                    for (index in 0 until count) {
                        // A missing or non-object entry becomes an empty JSONObject. Its title
                        // then falls back to "Публикация", and the click callback still receives
                        // an object rather than null.
                        val post = posts.optJSONObject(index) ?: JSONObject()
                        val rowShape = q1.g_2.a(w.z1_2.d(modifier, 1.0f), d0.e_2.a(14f))
                        // The click action is cached per row and rebuilt only when onPostClick or
                        // this row's post changes.
                        val clickChanged = composer.f(onPostClick) or composer.h(post)
                        var clickAction = composer.M()
                        if (clickChanged || clickAction === empty) {
                            clickAction = ClickAction(onPostClick, post, 1)
                            composer.j0(clickAction)
                        }
                        val rowModifier = w.c_2.z(
                            q.n_2.k(rowShape, false, null, clickAction as () -> Unit, 15),
                            itemSpacing
                        )
                        val rowPolicy = w.u1_2.a(w.i_2.a, centerVertically, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowMaterialized = m1.a.c(rowModifier, composer)
                        val rowNodeFactory = m2.g_2.b
                        composer.c0()
                        if (composer.S) {
                            composer.k(rowNodeFactory)
                        } else {
                            composer.m0()
                        }
                        v0.f_2.F(m2.g_2.f, rowPolicy, composer)
                        v0.f_2.F(m2.g_2.e, rowLocals, composer)
                        v0.f_2.F(m2.g_2.g, rowKeyHash, composer)
                        v0.f_2.B(composer, m2.g_2.h)
                        v0.f_2.F(m2.g_2.d, rowMaterialized, composer)
                        s0.f7_2.a(
                            null, d0.e_2.a, t1.s_2.b(ColorTokens.accent, 0.13f), 0L, 0.0f, 0.0f, null,
                            g1.h_2.d(-1886597000, IndexLabel(index, 1), composer), composer, 12583296, 121
                        )
                        val postTitle = post.optString("title", "Публикация")
                        val postTitleText = Html.fromHtml(postTitle, Html.FROM_HTML_MODE_LEGACY).toString()
                        val postTitlePadding = w.c_2.D(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
                        if (!(weight > 0.0)) {
                            x.a.a("invalid weight; must be greater than zero")
                        }
                        s0.y7_2.b(
                            postTitleText, o0.f_2.l(1.0f, true, postTitlePadding), 0L, pb.w_2.y(12), null,
                            b3.k_2.e, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241580
                        )
                        s0.f2_2.b(
                            j9.a.r(), null, w.z1_2.k(modifier, 17f),
                            t1.s_2.b((composer.j(s0.i1_2.a) as s0.h1_2).q, 0.36f),
                            composer, 432, 0
                        )
                        composer.p(true)
                    }
                    // This closes the group opened by composer.Y before the post loop. It must run
                    // even when the loop draws no rows.
                    composer.p(false)
                    // footer row with the series button
                    val footerModifier = w.z1_2.d(modifier, 1.0f)
                    val footerPolicy = w.u1_2.a(w.i_2.b, m1.b_2.j, composer, 6)
                    val footerKeyHash = composer.T.hashCode()
                    val footerLocals = composer.l()
                    val footerMaterialized = m1.a.c(footerModifier, composer)
                    val footerNodeFactory = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(footerNodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(m2.g_2.f, footerPolicy, composer)
                    v0.f_2.F(m2.g_2.e, footerLocals, composer)
                    v0.f_2.F(m2.g_2.g, footerKeyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, footerMaterialized, composer)
                    // The open action is rebuilt when either seriesState or the series object
                    // changes. It captures both.
                    val openChanged = composer.f(seriesState) or composer.h(series)
                    var openAction = composer.M()
                    if (openChanged || openAction === empty) {
                        openAction = SeriesAction(series, seriesState, 0)
                        composer.j0(openAction)
                    }
                    s0.d5_2.l(
                        openAction as () -> Unit, null, false, null, null, null,
                        UiHelpers.SeriesButtonContent, composer, 805306368, 510
                    )
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
        }
    }
}
