package app.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composer

@OptIn(ExperimentalMaterial3Api::class)
class LabelContent2(
    private val label: String,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, bitsArg: Any?): Any {
        val composer = composerArg as Composer
        if (kind == 0) {
            // Kind 0 emits the label as plain text. Any other kind emits it inside the TooltipScope
            // scope passed in.
            val bits = (bitsArg as Number).toInt()
            if (composer.shouldExecute((bits and 17) != 16, bits and 1)) {
                s0.y7_2.b(
                    label,
                    null, 0L, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
                return Unit
            }
            composer.skipToGroupEnd()
            return Unit
        }
        val buttonScope = scope as TooltipScope
        val varBits = (bitsArg as Number).toInt()
        var varBits2 = varBits
        // When bits 2 and 4 are both clear, one of them is chosen from the scope: composer.changed if
        // bit 8 is clear, composer.changedInstance otherwise. For example, 0 becomes 4 when the check is true
        // and 2 when it is false.
        if ((varBits and 6) == 0) {
            varBits2 = varBits or if ((varBits and 8) == 0) if (composer.changed(buttonScope)) 4 else 2 else if (composer.changedInstance(buttonScope)) 4 else 2
        }
        if (composer.shouldExecute((varBits2 and 19) != 18, varBits2 and 1)) {
            s0.f8_2.a(
                buttonScope, null, 0f, null, 0L, 0L, 0f, 0f,
                g1.h_2.d(-999924215, TextContent(label, 4), composer),
                composer, (varBits2 and 14) or 805306368
            )
            return Unit
        }
        composer.skipToGroupEnd()
        return Unit
    }
}
