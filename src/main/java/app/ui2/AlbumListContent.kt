package app.ui2

import org.json.JSONArray
import org.json.JSONObject
import v0.e0_2

/**
 * The branch value picks the content. p2 is cast to the composer and p3 to an Int of flags.
 */
internal class AlbumListContent(
    private val albums: JSONArray,
    private val branch: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        if (branch == 0)
        {
            val composer = p2 as e0_2
            val r = p3 as Int
            // Example: p3=17 gives rr=1 and (17 and 0x11)=17, which is not 16, so P gets (1,
            // true). p3=16 gives (0, false). When P returns false, only S() runs.
            val rr = r and 1
            if (composer.P(rr, r and 0x11 != 16)) {
                // Column: header followed by a horizontal list
                val measurePolicy = w.u_2.a(w.i_2.g(9), m1.b_2.m, composer, 6)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val modifier = m1.a.c(m1.n_2.a, composer)
                val factory = m2.g_2.b
                // This c0 is closed by p(true) before the return. Every content call in between
                // belongs to that group.
                composer.c0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.m0()
                }
                v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                v0.f_2.F(m2.g_2.e, localMap, composer)
                v0.f_2.F(m2.g_2.g, compositeKeyHash, composer)
                v0.f_2.B(composer, m2.g_2.h)
                v0.f_2.F(m2.g_2.d, modifier, composer)
                ProductBottomSheet.sectionHeader("Полученные знаки внимания", "Подарки · ${albums.length()}", null, composer, 6, 4)
                val spacing = w.i_2.g(10)
                val albumsChanged = composer.h(albums)
                var rowContent = composer.M()
                // The row lambda is rebuilt only when h reports that albums changed or M returns
                // v0.k_2.a. Otherwise the stored instance is reused.
                if (albumsChanged || rowContent === v0.k_2.a) {
                    rowContent = JsonArrayRowContent(albums, 2)
                    composer.j0(rowContent)
                }
                // rowContent must be callable as (y.f_2) -> Unit, or this cast fails.
                q0.a.c(null, null, null, spacing, null, null, false, null, rowContent as (y.f_2) -> Unit, composer, 24576, 495)
                composer.p(true)
                return
            }
            composer.S()
            return
        }
        if (branch == 1)
        {
            val composer = p2 as e0_2
            val i2 = p3 as Int
            val ii = i2 and 1
            if (composer.P(ii, i2 and 0x11 != 16)) {
                UiHelpers.jsonArraySection(albums, composer, 0)
                return
            }
            composer.S()
            return
        }
        if (branch == 2)
        {
            val composer = p2 as e0_2
            val i2 = p3 as Int
            val ii = i2 and 1
            if (composer.P(ii, i2 and 0x11 != 16)) {
                s0.y7_2.b("Все альбомы · ${albums.length()}", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142)
                return
            }
            composer.S()
            return
        }
        if (branch == 3)
        {
            val composer = p2 as e0_2
            val i2 = p3 as Int
            val ii = i2 and 1
            if (composer.P(ii, i2 and 0x11 != 16)) {
                // Row of up to six album cells
                val rowPolicy = w.u1_2.a(w.i_2.g(12), m1.b_2.j, composer, 6)
                val rowKeyHash = composer.T.hashCode()
                val rowLocalMap = composer.l()
                val modifierCompanion = m1.n_2.a
                val rowModifier = m1.a.c(modifierCompanion, composer)
                val rowFactory = m2.g_2.b
                composer.c0()
                if (composer.S) {
                    composer.k(rowFactory)
                } else {
                    composer.m0()
                }
                v0.f_2.F(m2.g_2.f, rowPolicy, composer)
                v0.f_2.F(m2.g_2.e, rowLocalMap, composer)
                v0.f_2.F(m2.g_2.g, rowKeyHash, composer)
                v0.f_2.B(composer, m2.g_2.h)
                v0.f_2.F(m2.g_2.d, rowModifier, composer)
                // Y is closed by p(false) after the loop and before the row's p(true). Keep this
                // nesting order.
                composer.Y(680210143)
                // Example: 10 albums give 6 cells, 4 give 4, and an empty array gives none.
                val max = minOf(6, albums.length())
                // A null or non-object entry becomes an empty JSONObject, so its cell still
                // renders with an empty name.
                List(max) { albums.optJSONObject(it) ?: JSONObject() }.forEach { album ->
                    // Cell column: image above the album name
                    val cellWidth = w.z1_2.o(modifierCompanion, 120)
                    val cellPolicy = w.u_2.a(w.i_2.c, m1.b_2.m, composer, 0)
                    val cellKeyHash = composer.T.hashCode()
                    val cellLocalMap = composer.l()
                    val cellModifier = m1.a.c(cellWidth, composer)
                    val cellFactory = m2.g_2.b
                    // Each cell opens its own c0 group, closed by the p(true) at the end of the
                    // lambda.
                    composer.c0()
                    if (composer.S) {
                        composer.k(cellFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(m2.g_2.f, cellPolicy, composer)
                    v0.f_2.F(m2.g_2.e, cellLocalMap, composer)
                    v0.f_2.F(m2.g_2.g, cellKeyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, cellModifier, composer)
                    UiHelpers.remoteImage(UiHelpers.firstString(album, "image", "image_url"), w.z1_2.k(modifierCompanion, 100), null, composer, 48, 4)
                    s0.y7_2.b(UiHelpers.optStringOr(album, "name", ""), null, 0L, pb.w_2.y(12), null, null, null, 0L, null,
                        0L, 0, false, 2, 0, null, composer, 24576, 24576, 245742)
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
                return
            }
            composer.S()
            return
        }
        // This path handles any branch value other than 0 to 3, and it renders the same as branch
        // 1.
        val composer = p2 as e0_2
        val i2 = p3 as Int
        val ii = i2 and 1
        if (composer.P(ii, i2 and 0x11 != 16)) {
            UiHelpers.jsonArraySection(albums, composer, 0)
            return
        }
        composer.S()
        return
    }
}
