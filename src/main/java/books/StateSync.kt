package books

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

/** The reader's page kept in step with its saved bookmark (BookDownloader kind 2). */
object StateSync {
    /** Once the [book] and its [bookmark] (`{page}`) have both loaded, the reader's [page] is the bookmarked one. */
    @JvmStatic
    fun sync(bookmark: MutableState<Any?>, book: MutableState<Any?>, page: MutableIntState) {
        val mark = bookmark.value as? JSONObject ?: return
        if (book.value is JSONObject) page.intValue = mark.optInt("page")
    }
}
