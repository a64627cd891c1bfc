/*
 * Hands out either composable content or a new object through one four-argument invoke, where the
 * meaning of each argument depends on variant. Variants 0 and 1 take a value from arg2 and a
 * Composer from arg3, then pass the value as text with FontWeight.Black to s0.y7_2.b and return
 * Unit. Any other variant builds and returns a p0.r_2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import android.content.Context
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composer

/**
 * Content lambdas selected by [variant]: 0 - animated text label, 1 - animated number label,
 * else - factory for [p0.r_2].
 */
class AnimatedLabel(@JvmField val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        when (variant) {
            0 -> {
                val text = arg2 as String
                val composer = arg3 as Composer
                val changed = arg4 as Int
                val fontSize = pb.w_2.y(22)
                val fontWeight = FontWeight.Black
                // The flag argument moves arg4's bits 3 to 5 into the low bits and adds a fixed
                // mask. For changed = 0x30, (0x30 shr 3) and 0xe is 6, which gives 0x186006.
                s0.y7_2.b(text, null, (composer.consume(s0.i1_2.a) as s0.h1_2).q, fontSize, null, fontWeight, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, ((changed shr 3) and 0xe) or 0x186000, 0, 262058)
            }
            1 -> {
                val value = arg2 as Int
                val composer = arg3 as Composer
                val text = value.toString()
                val fontWeight = FontWeight.Black
                // Large numbers use a smaller font
                val fontSize = pb.w_2.y(if (value >= 1024) 20 else 26)
                // Variant 1 never reads arg4 and passes a constant flag value instead.
                s0.y7_2.b(text, null, (composer.consume(s0.i1_2.a) as s0.h1_2).q, fontSize, null, fontWeight, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058)
            }
            else -> {
                // Only this branch uses arg1. It returns the new object instead of Unit.
                val source = arg1 as CoroutineContext
                val context = arg2 as Context
                val target = arg3 as SelectedTextType
                val density = arg4 as LocaleList?
                return p0.r_2(source, context, target, density)
            }
        }
        return Unit
    }
}
