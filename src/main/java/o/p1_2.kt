package o

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.ui2.MediaTitle

/**
 * R8-merged one-argument lambdas of the title grid (ScreenContentLambda kind 0): kinds 17, 18 and
 * 20 span the header, the intro and the footer over the whole line; kind 19 is a title's key, its id.
 */
class p1_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        19 -> (p1 as MediaTitle).id
        else -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
    }
}
