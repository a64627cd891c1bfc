/*
 * Draws one placeholder grid tile: a full-width box with a 0.68 width-to-height ratio and rounded
 * 18 dp corners, filled from the consumed .r value at the constructor's alpha.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape

class PlaceholderItemContent(
    private val alpha: Float
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {

    /**
     * Each item uses the .r colour at the constructor's alpha, with 18 passed to CircleShape for its
     * shape.
     */
    override fun invoke(lazyColumnScope: LazyGridItemScope, index: Int, composer: Composer, flags: Int) {
        // The item index is never read; the body is skipped only when the 0x81 bits of flags equal
        // 128.
        if (composer.shouldExecute((flags and 0x81) != 128, flags and 1)) {
            // Clip comes before background, so the fill is cut to the rounded corners. A tile 100
            // dp wide is about 147 dp tall.
            w.o_2.a(
                Modifier.fillMaxWidth(1.0f)
                    .aspectRatio(0.68f)
                    .clip(RoundedCornerShape(18f.dp))
                    .background(
                        shim.color(t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).r, alpha)),
                        RectangleShape
                    ),
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
