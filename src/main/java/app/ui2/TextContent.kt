/*
 * Draws a small piece of composable content from one string, with kind choosing the form. Kinds 0
 * and 2 and every kind other than 1 and 3 make the same s0.y7_2.b call, passing text with one
 * fixed set of arguments. Kind 1 draws a 17 dp icon chosen by the text. Kind 3 passes the text
 * with padding, font size 10 and bold weight.
 */
package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.SportsEsports

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class TextContent(
    val text: String,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                // Low two bits equal to 2 mean the caller reports no change, so the composer may
                // skip and the else branch calls skipToGroupEnd; every kind uses this same check.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    s0.y7_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    s0.f2_2.b(
                        if (text == "Достижения") Icons.Filled.EmojiEvents else Icons.Filled.SportsEsports,
                        null, Modifier.size(17f.dp), 0L, composer, 432, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    s0.y7_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 3 is the compact variant: padding 8, font size 10, weight FontWeight.Bold, and
                    // a colour taken from the s0.i1_2.a value.
                    val paddedModifier = Modifier.padding(horizontal = 8f.dp, vertical = 4.dp)
                    val fontSize = pb.w_2.y(10)
                    val weight = FontWeight.Bold
                    s0.y7_2.b(
                        text, paddedModifier, (composer.consume(s0.i1_2.a) as s0.h1_2).a, fontSize, null, weight, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Unlisted kinds, including negative ones, get the same output as kinds 0 and 2.
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    s0.y7_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
