/*
 * Renders album data into Compose, with the layout chosen by the branch: a header above a lazily
 * laid out row, a shared JSON array section, a count label, or a row of at most six clickable
 * album cells. Every branch takes the Composer from the second argument and change flags from the
 * third, and never reads the first. It then either skips to the group end or emits its content.
 * Branches that emit nodes open a reusable node, create or reuse it, pass it the layout values and
 * close it with endNode, in that order.
 */
package app.ui2

import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.clickable
import androidx.compose.runtime.staticCompositionLocalOf

/** What a tap on an album's cell (branch 3) does with it: LacornApp opens the folder's screen. */
val LocalAlbumClick = staticCompositionLocalOf<(JSONObject) -> Unit> { {} }

/**
 * The album array and the branch number are fixed at construction; branches 0 to 3 each have their
 * own layout, and any other value renders the same JSON array section as branch 1.
 */
internal class AlbumListContent(
    private val albums: JSONArray,
    private val branch: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        if (branch == 0)
        {
            val composer = p2 as Composer
            val r = p3 as Int
            val rr = r and 1
            // shouldExecute runs the body unless the flag bits masked by 0x11 equal exactly 16,
            // and bit 0 is passed alongside: flags of 16 give 16 and allow skipping, while flags
            // of 17 give 17 and force the body to run.
            if (composer.shouldExecute(r and 0x11 != 16, rr)) {
                // Column: header followed by a horizontal list
                val measurePolicy = w.u_2.a(Arrangement.spacedBy(9.dp), Alignment.Start, composer, 6)
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materialize(Modifier)
                val factory = m2.g_2.b
                // The node is created only while the composer is inserting and is adopted on later
                // compositions, which keeps its identity stable; the endNode below must balance
                // this start.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The policy, local map, key hash and materialized modifier computed above are
                // each passed with the composer here, after the node is opened and before any
                // child such as the header is emitted.
                v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                v0.f_2.F(m2.g_2.e, localMap, composer)
                v0.f_2.F(m2.g_2.g, compositeKeyHash, composer)
                v0.f_2.B(composer, m2.g_2.h)
                v0.f_2.F(m2.g_2.d, modifier, composer)
                // The subtitle counts every array entry, including entries that are not JSON
                // objects, so an array of three entries reads 3 even if one entry is a plain
                // string.
                GlassComponents.SectionHeader("Полученные знаки внимания", "Подарки · ${albums.length()}", null, composer, 6, 4)
                val spacing = Arrangement.spacedBy(10.dp)
                val albumsChanged = composer.changedInstance(albums)
                var rowContent = composer.rememberedValue()
                // The row lambda is rebuilt only when h reports that albums changed or M returns
                // Composer.Empty. Otherwise the stored instance is reused.
                if (albumsChanged || rowContent === Composer.Empty) {
                    // The remembered instance captures albums when it is built, so without this
                    // rebuild a new array would keep rendering the old one.
                    rowContent = RewardListLookup(albums, 2)
                    composer.updateRememberedValue(rowContent)
                }
                // rowContent must be callable as (LazyListScope) -> Unit, or this cast fails.
                q0.a.c(null, null, null, spacing, null, null, false, null, rowContent as (Any?) -> Any?, composer, 24576, 495)
                // The column is closed only after the header and the lazy row have been emitted
                // inside it.
                composer.endNode()
                return
            }
            // When skipping, the composer jumps past this group, and the header and row emitted
            // earlier stay as they are.
            composer.skipToGroupEnd()
            return
        }
        if (branch == 1)
        {
            val composer = p2 as Composer
            val i2 = p3 as Int
            val ii = i2 and 1
            if (composer.shouldExecute(i2 and 0x11 != 16, ii)) {
                UiHelpers.jsonArraySection(albums, composer, 0)
                return
            }
            composer.skipToGroupEnd()
            return
        }
        if (branch == 2)
        {
            val composer = p2 as Composer
            val i2 = p3 as Int
            val ii = i2 and 1
            if (composer.shouldExecute(i2 and 0x11 != 16, ii)) {
                // The label is built from albums.length(), so an empty array shows a count of 0.
                s0.y7_2.b("Все альбомы · ${albums.length()}", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142)
                return
            }
            composer.skipToGroupEnd()
            return
        }
        if (branch == 3)
        {
            val composer = p2 as Composer
            val i2 = p3 as Int
            val ii = i2 and 1
            if (composer.shouldExecute(i2 and 0x11 != 16, ii)) {
                // Row of up to six album cells
                val rowPolicy = w.u1_2.a(Arrangement.spacedBy(12.dp), Alignment.Top, composer, 6)
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap
                val modifierCompanion = Modifier
                val rowModifier = composer.materialize(modifierCompanion)
                val rowFactory = m2.g_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                v0.f_2.F(m2.g_2.f, rowPolicy, composer)
                v0.f_2.F(m2.g_2.e, rowLocalMap, composer)
                v0.f_2.F(m2.g_2.g, rowKeyHash, composer)
                v0.f_2.B(composer, m2.g_2.h)
                v0.f_2.F(m2.g_2.d, rowModifier, composer)
                // The variable-length cell loop sits in its own replace group, so the cell count
                // can change between compositions, for example from 4 to 6; endReplaceGroup must
                // come before the row's endNode.
                composer.startReplaceGroup(680210143)
                // Caps the cells at six: 4 albums give 4 cells, 10 give 6, and an empty array
                // gives none, though the row node is still emitted.
                val max = minOf(6, albums.length())
                // With no provider above, the default value of LocalAlbumClick is a lambda that
                // does nothing, so taps have no effect.
                val onAlbum = composer.consume(LocalAlbumClick)
                // optJSONObject yields null for an entry that is not an object, and that entry
                // becomes an empty object, so it still gets a cell, looked up with no image or
                // name keys present.
                List(max) { albums.optJSONObject(it) ?: JSONObject() }.forEach { album ->
                    // Cell column: image above the album name
                    val cellWidth = modifierCompanion.width(120.dp).clickable { onAlbum(album) }
                    val cellPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val cellKeyHash = composer.compositeKeyHashCode.hashCode()
                    val cellLocalMap = composer.currentCompositionLocalMap
                    val cellModifier = composer.materialize(cellWidth)
                    val cellFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(cellFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, cellPolicy, composer)
                    v0.f_2.F(m2.g_2.e, cellLocalMap, composer)
                    v0.f_2.F(m2.g_2.g, cellKeyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, cellModifier, composer)
                    UiHelpers.RemoteImage(UiHelpers.firstNonBlankUrl(album, "image", "image_url"), modifierCompanion.size(100.dp), null, composer, 48, 4)
                    // The name is looked up with an empty-string fallback and passed on with a
                    // small font size.
                    s0.y7_2.b(UiHelpers.optStringOrFallback(album, "name", ""), null, 0L, pb.w_2.y(12), null, null, null, 0L, null,
                        0L, 0, false, 2, 0, null, composer, 24576, 24576, 245742)
                    // Each cell closes its own node before the next iteration opens another, so
                    // the cells are siblings inside the row.
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.endNode()
                return
            }
            composer.skipToGroupEnd()
            return
        }
        // Any branch outside 0 to 3, including negative values, lands here and renders the same
        // way as branch 1.
        val composer = p2 as Composer
        val i2 = p3 as Int
        val ii = i2 and 1
        if (composer.shouldExecute(i2 and 0x11 != 16, ii)) {
            UiHelpers.jsonArraySection(albums, composer, 0)
            return
        }
        composer.skipToGroupEnd()
        return
    }
}
