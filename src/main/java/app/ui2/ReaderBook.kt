package app.ui2

import androidx.compose.runtime.MutableIntState
import org.json.JSONObject

/**
 * The reader's open book (ModeContent's owner): book [id], its [text] and the [page] shown; a
 * turned page is kept as the book's bookmark (`POST premium/reader/{id}/bookmark {page}`).
 */
class ReaderBook(val id: Int, val text: TextBook, val page: MutableIntState) {
    fun turn(to: Int) {
        page.intValue = to
        AppState.api.post("premium/reader/$id/bookmark", JSONObject().put("page", to), false) {}
    }
}
