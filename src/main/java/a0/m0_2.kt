package a0

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.entryText
import org.json.JSONObject
import shim.runIn

/**
 * An R8-merged class of card bodies over two captured values, kind chosen by [kind]. Kind 13 is the
 * body of the card app/ui2/UiLambda.kt kind 7 draws for a list entry ([first]): the entry's title
 * (or name); [second], the object handed along with it, is not read. Only the kinds that built
 * files use are written.
 */
class m0_2(@JvmField val kind: Int, private val first: Any?, private val second: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val flags = changed as Int
        when (kind) {
            13 -> if (c.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                runIn(c) { Text(entryText(first as JSONObject), Modifier.padding(14.dp)) }
            } else {
                c.skipToGroupEnd()
            }
            else -> throw IllegalStateException("a0.m0_2 has no kind $kind")
        }
        return Unit
    }
}
