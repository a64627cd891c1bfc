/*
 * Serves three Compose roles chosen by kind. Kind 0 is BoxScope content that draws a MediaTitle as
 * a card: its image, two colour overlays and a bottom-aligned text column. Kind 1 is a modifier
 * transform that adds a remembered drawWithCache block. Any other kind is a layout measure block
 * that sizes itself to its single child. The pressed flag switches the title sizes in kind 0 and
 * is also passed into the remembered draw block and the placement block.
 */
package app.ui2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.unit.Constraints

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background

/**
 * Lambda whose payload type depends on kind: MediaTitle for 0, a () -> Any? action for 1, State<Any?>
 * otherwise.
 */
class PressableContentLambda(
    val kind: Int,
    val payload: Any?,
    val pressed: Boolean
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Arguments differ per kind: (BoxScope, Composer, flags) for kind 0, Modifier and Composer
     * first for kind 1, and (MeasureScope, Measurable, Constraints) otherwise.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val data = payload as MediaTitle
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // Bits 2 and 4 are filled only when neither is set; composer.changed(scope) picks 4 when
                // true, 2 when false.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                // (flags and 19) != 18 is false only when bits 2 and 16 are set and bit 1 is
                // clear; if P returns false, composer.skipToGroupEnd() runs instead of emitting.
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    val image = data.image
                    val fillMaxSize = Modifier.fillMaxSize()
                    // The image fills the box, and the two w.o_2.a calls after it reuse the same
                    // fillMaxSize modifier with a background built from the colours below.
                    Components.asyncImage(image, fillMaxSize, null, composer, 48, 4)
                    val shade = t1.s_2.b
                    val clear = t1.s_2.f
                    // Three colours: shade with 0.9f and 0.3f, then clear. The second overlay uses
                    // two colours, clear then shade with 0.78f.
                    val topColors = arrayOf(
                        Color(t1.s_2.b(shade, 0.9f).toULong()),
                        Color(t1.s_2.b(shade, 0.3f).toULong()),
                        Color(clear.toULong())
                    )
                    w.o_2.a(fillMaxSize.background(o5.e_2.a(listOf(*topColors))), composer, 6)
                    val sideColors = arrayOf(
                        Color(clear.toULong()),
                        Color(t1.s_2.b(shade, 0.78f).toULong())
                    )
                    w.o_2.a(fillMaxSize.background(o5.e_2.h(listOf(*sideColors))), composer, 6)
                    val alignment = Alignment.BottomStart
                    // align is an extension available only inside BoxScope, hence with(scope). The
                    // column then takes 82% of the width with 20.dp padding.
                    val columnModifier = with(scope) { Modifier.align(alignment) }.fillMaxWidth(0.82f).padding(20.dp)
                    val measurePolicy = w.u_2.a(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(columnModifier)
                    val factory = m2.g_2.b
                    // Emits the text column as a layout node
                    composer.startReusableNode()
                    // inserting is true on first composition, so a node is created from factory;
                    // later passes reuse the existing node.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These run between starting the node and emitting its first child, applying
                    // the measure policy, composition locals, key hash and materialized modifier
                    // to the node.
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                    v0.f_2.F(m2.g_2.e, locals, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, composer)
                    val captionColor = GlassComponents.accentColor
                    val captionSize = pb.w_2.y(9)
                    val weight = FontWeight.Black
                    // The caption is a fixed string in the accent colour with FontWeight.Black,
                    // the same weight the title uses.
                    s0.y7_2.b(
                        "\u0412 \u0426\u0415\u041d\u0422\u0420\u0415 \u0412\u041d\u0418\u041c\u0410\u041d\u0418\u042f",
                        null, captionColor, captionSize, null, weight, null, pb.w_2.x(1.4), null, 0L, 0, false, 0, 0,
                        null, composer, 102261126, 0, 261802
                    )
                    val title = data.title
                    val textColor = t1.s_2.c
                    val large = pressed
                    // pressed picks the title's two size values: 34 and 36 when true, 25 and 27
                    // when false.
                    s0.y7_2.b(
                        title, null, textColor, pb.w_2.y(if (large) 34 else 25), null, weight, null, 0L, null,
                        pb.w_2.y(if (large) 36 else 27), 2, false, 2, 0, null, composer, 1573248, 24960, 239530
                    )
                    // The excerpt colour is derived from textColor with 0.74f.
                    s0.y7_2.b(
                        data.excerpt, null, t1.s_2.b(textColor, 0.74f), pb.w_2.y(12), null, null, null, 0L, null, 0L,
                        2, false, 2, 0, null, composer, 24960, 24960, 241642
                    )
                    s0.f7_2.a(
                        null, CircleShape, textColor, 0L, 0.0f, 0.0f, null, Components.badgeContent, composer,
                        12583296, 121
                    )
                    // Closes the column node, so the three texts and the badge emitted above
                    // become its children.
                    composer.endNode()
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            1 -> {
                val action = payload as () -> Any?
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // The replace group opened here is closed just before returning, and nothing in
                // between returns early.
                composer.startReplaceGroup(-196777734)
                // Reading this composition local means a new handleColor also rebuilds the
                // remembered draw block.
                val color = (composer.consume(LocalTextSelectionColors) as TextSelectionColors).handleColor
                val changed = composer.changed(color) or composer.changed(action) or composer.changed(pressed)
                var cached = composer.rememberedValue()
                // A new value is built only when color, action or pressed changed, or the stored
                // value equals Composer.Empty; otherwise the stored one is reused.
                if (changed || cached == Composer.Empty) {
                    cached = p0.g_2(color, action, pressed)
                    composer.updateRememberedValue(cached)
                }
                val result = modifier.drawWithCache(cached as CacheDrawScope.() -> DrawResult)
                composer.endReplaceGroup()
                return result
            }
            else -> {
                val state = payload as State<Any?>
                val measureScope = p1 as MeasureScope
                // The child is measured with the incoming constraints unchanged, and the layout
                // reports exactly its size. A child measured at 120 by 40 gives a 120 by 40 layout
                // with no alignment lines.
                val placeable = (p2 as Measurable).measure(p3 as Constraints)
                val width = placeable.width
                val height = placeable.height
                // Placement is handed to s0.r5_2, which receives the state, pressed and the
                // placeable.
                return measureScope.layout(width, height, emptyMap(), s0.r5_2(state, pressed, placeable))
            }
        }
    }
}
