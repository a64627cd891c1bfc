/*
 * Draws the title grid's header item. It reads the title list from the state at each composition,
 * takes its first entry and shows that entry's poster above its name in a pressable card. An empty
 * list draws nothing.
 */
package e0

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.LiquidPressable
import app.ui2.MediaTitle
import app.ui2.UiHelpers
import shim.runIn

/**
 * The title grid's header (ScreenContentLambda kind 0, kind 1): the list's first title, large, its
 * poster and name; a tap hands it to [onClick]. [animate] lets the card sink when pressed.
 */
@Suppress("UNUSED_PARAMETER")
class g2_2(private val kind: Int, private val onClick: (Any?) -> Any?, private val items: State<Any?>, private val animate: Boolean) :
    Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int): Unit = runIn(composer) {
        // Reading the state here makes the header recompose when the list changes. An empty list
        // yields null, so the card is skipped.
        val first = (items.value as List<*>).firstOrNull() as MediaTitle?
        if (first != null) {
            // The tap lambda captures this composition's first title, so a tap hands on the title
            // being shown.
            LiquidPressable({ onClick(first) }, Modifier.fillMaxWidth(), 26.dp, animate) {
                Column {
                    // Crop fills the full-width, 200 dp box, trimming the poster's overflow rather
                    // than letterboxing it.
                    UiHelpers.loadImage(first.image, Modifier.fillMaxWidth().height(200.dp), ContentScale.Crop)
                    Text(first.title, Modifier.padding(14.dp), fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
                }
            }
        }
    }
}
