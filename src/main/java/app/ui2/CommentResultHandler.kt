package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

/**
 * A novella's response for the reader (LoadNovellaJob, `premium/novellas/{id}`): the book [readerId]
 * of its "books" (the first when none has that id), its pages as a [TextBook] into [pageState]
 * and the book itself into [chapterState]; a failure's message goes into [chapterState].
 */
class CommentResultHandler(
    private val readerId: Int,
    private val pageState: MutableState<Any?>,
    private val chapterState: MutableState<Any?>,
) : (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) {
        result.onSuccess {
            val books = jsonObjects(it.optJSONObject("data")?.optJSONArray("books") ?: JSONArray())
            val book = books.firstOrNull { b -> b.optInt("id") == readerId } ?: books.firstOrNull() ?: JSONObject()
            val pages = book.optJSONArray("pages") ?: JSONArray()
            pageState.value = TextBook(ArrayList((0 until pages.length()).map { i -> pages.optString(i) }))
            chapterState.value = book
        }
        result.onFailure { chapterState.value = it.message ?: "" }
    }
}
