package app.coroutines

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView

class BringIntoViewRequesterImpl {
    val requests = mutableVectorOf<BringIntoViewRequesterNode>()

    /**
     * Each of the size nodes gets the same localRect, in index order; when size is zero nothing
     * is called.
     */
    suspend fun bringIntoView(localRect: Rect) {
        val size = requests.size
        for (i in 0 until size) {
            val node = requests[i]
            node.bringIntoView { localRect }
        }
    }
}
