// Stand-in for the scrambled s0.j0_2 = material3's internal CheckDrawingCache (the checkbox's path
// holder, which ContentLambda's last kind draws the check mark with): the mark's path [a], its
// measure [b] and the part of it drawn [c].
package s0

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure

class j0_2(
    @JvmField val a: Path = Path(),
    @JvmField val b: PathMeasure = PathMeasure(),
    @JvmField val c: Path = Path(),
)
