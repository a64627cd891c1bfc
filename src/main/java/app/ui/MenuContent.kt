package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.isSpecified
import shim.runIn

/**
 * The content of the cursor handle popup (Decorations.showMenu): the handle, in a box at least
 * offset (a packed DpSize, the minimum touch target) large when that is specified.
 */
class MenuContent(val offset: Long, val modifier: Modifier) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        val minSize = DpSize(Dp(Float.fromBits((offset ushr 32).toInt())), Dp(Float.fromBits(offset.toInt())))
        if (minSize.isSpecified) {
            Box(modifier.requiredSizeIn(minWidth = minSize.width, minHeight = minSize.height), contentAlignment = Alignment.TopCenter) {
                Decorations.drawIcon(Modifier, currentComposer, 0, 0)
            }
        } else {
            Decorations.drawIcon(modifier, currentComposer, 0, 0)
        }
    }

    override fun invoke(composer: Composer, changed: Int) = runIn(composer, content)
}
