// Stand-in for coil 2's AsyncImagePainter, SubcomposeAsyncImageScope and its implementation, and
// ConstraintsSizeResolver (coil-compose; the coil 2 AAR is not served here): the painter draws the
// image its state holds, the scope hands it on, the resolver holds its box's constraints.
package coil.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.MutableStateFlow

class AsyncImagePainter(val state: State) : Painter() {
    /** Where loading the image stands. */
    sealed class State {
        object Empty : State()
        object Loading : State()
        class Success(val image: ImageBitmap) : State()
        object Error : State()
    }

    override val intrinsicSize: Size
        get() = (state as? State.Success)?.image?.let { Size(it.width.toFloat(), it.height.toFloat()) } ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        val image = (state as? State.Success)?.image ?: return
        drawImage(image, dstSize = IntSize(size.width.toInt(), size.height.toInt()))
    }
}

/** The content scope of a SubcomposeAsyncImage: its box and its painter. */
interface SubcomposeAsyncImageScope : BoxScope {
    val painter: AsyncImagePainter
}

/** The scope's implementation: the box the image is drawn in, its painter, alignment and scale. */
class RealSubcomposeAsyncImageScope(
    parent: BoxScope, override val painter: AsyncImagePainter, val alignment: Alignment, val contentScale: ContentScale,
) : SubcomposeAsyncImageScope, BoxScope by parent

/** A SubcomposeAsyncImage's size resolver: the constraints its box was measured with. */
class ConstraintsSizeResolver {
    val constraints = MutableStateFlow(Constraints())
}
