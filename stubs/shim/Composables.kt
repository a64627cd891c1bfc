// Shared helper of the shims in stubs/ that stand in for scrambled (R8-renamed) Compose classes:
// runs a real composable in the Composer that compiled-form app code handed over by hand, reads
// the `$default` bit mask, and turns the raw forms R8 left (packed longs, bare floats) back into
// the Compose value classes.
package shim

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Runs content in composer and gives back its value: a composable lambda is, compiled, a
 * (Composer, changed) -> T.
 */
@Suppress("UNCHECKED_CAST")
fun <T> runIn(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

/**
 * A composable lambda with a receiver (compiled: (receiver, Composer, changed)) from what compiled
 * code hands over. A ComposableLambda is one, but Kotlin's cast to a function type counts its arity
 * as 2 (its first interface) and throws, so it is called through instead of cast; so is any other
 * content object (Calls.call3, which has no arity check).
 */
fun <S> scoped(content: Any): @Composable S.() -> Unit =
    if (content is ComposableLambda) {
        { content.invoke(this, currentComposer, 0) }
    } else {
        { Calls.call3(content, this, currentComposer, 0) }
    }

/** As [scoped], for a lazy list's item content, which also takes the item's index. */
@Suppress("UNCHECKED_CAST")
fun <S> scopedIndexed(content: Any): @Composable S.(Int) -> Unit =
    if (content is ComposableLambda) {
        { index -> content.invoke(this, index, currentComposer, 0) }
    } else {
        content as @Composable S.(Int) -> Unit
    }

/** The value given, or default when bit of the `$default` mask is set. */
fun <T> Int.given(bit: Int, value: T, default: T): T = if (this and (1 shl bit) != 0) default else value

/** A Color from its packed value (Color.value as a long). */
fun color(raw: Long): Color = Color(raw.toULong())

/** A TextUnit from its packed form: the unit type in bits 32-39, the float's bits below. */
fun textUnit(raw: Long): TextUnit {
    val value = Float.fromBits(raw.toInt())
    return when (raw and 0xFF_0000_0000L) {
        0x1_0000_0000L -> value.sp
        0x2_0000_0000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** The packed form of a TextUnit, as textUnit reads it. */
fun packed(unit: TextUnit): Long {
    val type = when (unit.type) {
        TextUnitType.Sp -> 0x1_0000_0000L
        TextUnitType.Em -> 0x2_0000_0000L
        else -> return 0L
    }
    return type or (unit.value.toRawBits().toLong() and 0xFFFF_FFFFL)
}

/** The packed form of a Color (Color.value as a long), as color reads it. */
fun packed(color: Color): Long = color.value.toLong()

/** A Dp from its bare float. */
fun dp(raw: Float): Dp = Dp(raw)
