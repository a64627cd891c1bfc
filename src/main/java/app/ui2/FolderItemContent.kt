/*
 * Emits one of two composable bodies chosen by variant, with the Composer in the second argument.
 * Variant 0 builds a row by hand. It opens a reusable node and sets its properties, then draws a
 * leading icon. Next it opens a weighted inner node holding the folder label and a summary line,
 * closes that node, draws a trailing icon and closes the row. The selected flag switches both
 * icons, the leading icon's tint and the summary text. The other variant forwards its arguments to
 * s0.o6_2.a.b without any skip check.
 */
package app.ui2
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderState

import java.util.ArrayList

import org.json.JSONObject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** [variant] 0 draws a folder row inside a LiquidPressable, any other value draws a box-scoped element. */
class FolderItemContent(
    val variant: Int,
    val item: Any?,
    val selected: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * o2 carries the bit set as a Number. Variant 0 ignores o, while the other branch (a slider's
     * track) reads it as the SliderState.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o1 as Composer
                // Whatever numeric type is boxed in o2 is truncated to Int with toInt before the
                // bit tests.
                val bits = (o2 as Number).toInt()
                val changedFlag = (bits and 0x11) != 16
                val skipBit = bits and 1

                // The low bit and the 0x11-versus-16 test decide whether the row is drawn or
                // composer.skipToGroupEnd() runs.
                if (composer.shouldExecute(changedFlag, skipBit)) {
                    val base = Modifier
                    // The row fills the full width and gets 15 dp of padding on every side.
                    val pAll = base.fillMaxWidth(1.0f).padding(15f.dp)
                    val vertAlign = Alignment.CenterVertically
                    // In this variant item must be a JSONObject; any other type fails this cast
                    // with ClassCastException.
                    val response = item as JSONObject

                    val rowMeasure = w.u1_2.a(Arrangement.Start, vertAlign, composer, 48)
                    // The composite key hash is folded from Long to Int by Long.hashCode before it
                    // is passed on.
                    val ci = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val currentComposedGlobal = composer.currentCompositionLocalMap
                    val ueSelector = composer.materialize(pAll)
                    val applier = m2.g_2.b
                    // This outer node stays open until the final endNode. The inner node opened
                    // further down is closed by the endNode after the summary text, so each start
                    // must keep its matching end.
                    composer.startReusableNode()
                    // inserting is true on first composition, when a fresh node is created through
                    // applier; on later passes the existing node is reused with useNode.
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }

                    // rowMeasure, the composition local map, the key hash and the materialized
                    // modifier are each passed with an m2.g_2 member to v0.f_2, in that order, and
                    // v0.f_2.B gets nodeCtor4 between them.
                    val nodeCtor = m2.g_2.f
                    v0.f_2.F(nodeCtor, rowMeasure, composer)
                    val nodeCtor2 = m2.g_2.e
                    v0.f_2.F(nodeCtor2, currentComposedGlobal, composer)
                    val nodeCtor3 = m2.g_2.g
                    v0.f_2.F(nodeCtor3, ci, composer)
                    val nodeCtor4 = m2.g_2.h
                    v0.f_2.B(composer, nodeCtor4)
                    val nodeCtor5 = m2.g_2.d
                    v0.f_2.F(nodeCtor5, ueSelector, composer)

                    // Selected rows take their leading icon from ec.a.A(), and others take it from
                    // ca.b_2.r().
                    val lead = if (selected) ec.a.A() else ca.b_2.r()
                    val tintBind: Long
                    // Each branch opens a replace group with its own key, so toggling selected
                    // swaps groups instead of reusing one. The single endReplaceGroup below closes
                    // whichever group was opened.
                    if (selected) {
                        composer.startReplaceGroup(-928040637)
                        tintBind = (composer.consume(s0.i1_2.a) as s0.h1_2).a
                    } else {
                        composer.startReplaceGroup(-928039645)
                        // The packed color value from LocalContentColor is converted to Long so
                        // that both branches yield the same type for tintBind.
                        tintBind = composer.consume(LocalContentColor).value.toLong()
                    }
                    composer.endReplaceGroup()

                    s0.f2_2.b(
                        lead,
                        null,
                        null,
                        tintBind,
                        composer,
                        48,
                        4
                    )

                    // The 10 dp start padding is applied first, so it is part of the modifier
                    // chain that o0.f_2.l receives along with 1.0f and true.
                    val paddingAfter = base.padding(start = 10f.dp)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weighted = o0.f_2.l(1.0f, true, paddingAfter)

                    val srcArr = w.u_2.a(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    val ci2 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val currentComposedGlobal2 = composer.currentCompositionLocalMap
                    val ueSelector2 = composer.materialize(weighted)

                    // The inner node repeats the outer setup with its own arrangement, local map
                    // and modifier. Here the key hash, nodeCtor3 and nodeCtor4 all go through one
                    // o0.f_2.y call.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(nodeCtor, srcArr, composer)
                    v0.f_2.F(nodeCtor2, currentComposedGlobal2, composer)
                    o0.f_2.y(ci2, composer, nodeCtor3, composer, nodeCtor4)
                    v0.f_2.F(nodeCtor5, ueSelector2, composer)

                    // The label is the emoji read and the name read, each taken through stringOr
                    // with its own fallback literal and joined by one space.
                    val raw = stringOr(
                        response,
                        "emoji",
                        "\ud83d\udcc1"
                    ) + " " + stringOr(
                        response,
                        "name",
                        "Папка"
                    )
                    s0.y7_2.b(
                        raw,
                        null,
                        0L,
                        0L,
                        null,
                        b3.k_2.f,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1572864,
                        0,
                        262078
                    )
                    // When selected, a fixed literal is shown. Otherwise items_count, which optInt
                    // reads as 0 when missing, is passed with a suffix literal to o0.f_2.e.
                    val summary = when {
                        selected -> "Уже добавлен"
                        else -> o0.f_2.e(response.optInt("items_count"), " проектов")
                    }
                    val emphasis = pb.w_2.y(11)
                    // Field q of the value consumed from s0.i1_2.a is combined with 0.55f by
                    // t1.s_2.b.
                    val tertiary = t1.s_2.b(
                        (composer.consume(s0.i1_2.a) as s0.h1_2).q,
                        0.55f
                    )
                    // Unlike the label call, this text call receives tertiary and emphasis as its
                    // third and fourth arguments.
                    s0.y7_2.b(
                        summary,
                        null,
                        tertiary,
                        emphasis,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24576,
                        0,
                        262122
                    )
                    // Closes the inner column node, so the trailing icon below is emitted as a
                    // sibling of the column inside the row.
                    composer.endNode()

                    // When selected, the trailing icon is the vector named Filled.Done; otherwise
                    // it comes from ec.a.x().
                    val trailing = if (selected) {
                        // dd.d_2.g holds the built vector after the first selected pass, so the
                        // path below is assembled only while that field is still null.
                        var cached = dd.d_2.g
                        if (cached == null) {
                            val built = ImageVector.Builder("Filled.Done", 24f.dp, 24f.dp, 24f, 24f, autoMirror = false)
                            val brush = SolidColor(Color.Black)
                            // All path coordinates lie within the 24 by 24 size given to ImageVector.Builder.
                            // The last point repeats the first, (9, 16.2), before PathNode.Close ends
                            // the list.
                            val pathBuilder = ArrayList<PathNode>(32)
                            pathBuilder.add(
                                PathNode.MoveTo(
                                    9f,
                                    16.2f
                                )
                            )
                            pathBuilder.add(
                                PathNode.LineTo(
                                    4.8f,
                                    12f
                                )
                            )
                            // This relative step starts from (4.8, 12) and lands at (3.4, 13.4).
                            pathBuilder.add(
                                PathNode.RelativeLineTo(
                                    -1.4f,
                                    1.4f
                                )
                            )
                            // From there the path runs to (9, 19), its largest y, and then up to
                            // (21, 7).
                            pathBuilder.add(
                                PathNode.LineTo(
                                    9f,
                                    19f
                                )
                            )
                            pathBuilder.add(
                                PathNode.LineTo(
                                    21f,
                                    7f
                                )
                            )
                            // This relative step starts from (21, 7) and lands at (19.6, 5.6),
                            // before the path returns to the start point.
                            pathBuilder.add(
                                PathNode.RelativeLineTo(
                                    -1.4f,
                                    -1.4f
                                )
                            )
                            pathBuilder.add(
                                PathNode.LineTo(
                                    9f,
                                    16.2f
                                )
                            )
                            pathBuilder.add(PathNode.Close)
                            // The path is filled with a black SolidColor using the NonZero fill
                            // rule.
                            built.addPath(pathBuilder, PathFillType.NonZero, fill = brush)
                            cached = built.build()
                            dd.d_2.g = cached
                        }
                        cached
                    } else {
                        ec.a.x()
                    }
                    // The trailing icon passes 0L where the leading icon passes tintBind, and uses
                    // 12 instead of 4 as its last argument.
                    s0.f2_2.b(
                        trailing,
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                    // Closes the outer row node. It must come after the trailing icon so that the
                    // icon is emitted inside the row.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // This branch never calls shouldExecute, so it runs on every invocation. item must
                // be a SliderColors here, and selected is passed as the third argument.
                val d = o as SliderState
                val bc = o1 as Composer
                val bits = (o2 as Number).toInt()

                // The flags keep only bits 0x2, 0x4 and 0x8 of the incoming bits and add
                // 0x6000000. For example, bits = 0x13 gives 0x6000002.
                s0.o6_2.a.b(
                    d,
                    null,
                    selected,
                    item as SliderColors,
                    null,
                    null,
                    0.0f,
                    0.0f,
                    bc,
                    (bits and 0xe) or 0x6000000
                )
                return Unit
            }
        }
    }
}
