/*
 * Posts an edited comment's new text to the API. invoke receives the comment JSON and the new
 * content string, builds a "comments/" URL from the comment's id and a body holding only
 * "content", and posts it with a PostContentCallback that carries the comment, the text, the error
 * and back-callback states, and index. Both index2 branches do the same work; they differ only in
 * the last callback argument, which is 0 or 1.
 */
package app.ui2

import org.json.JSONObject
import androidx.compose.runtime.MutableState

class CommentEditAction(
    @JvmField val index: Int,
    @JvmField val index2: Int,
    @JvmField val error: MutableState<Any?>,
    @JvmField val backCallback: MutableState<Any?>
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: Any?, param2: Any?): Any {
        when (index2) {
            0 -> {
                val commentJson = param1 as JSONObject
                val content = param2 as String
                val api = AppState.api
                // optInt returns 0 when "id" is missing or not numeric, so the URL is then built
                // with 0.
                val urlViaJson = o0.f_2.g("comments/", commentJson.optInt("id"))
                val bodyViaJson = JSONObject().put("content", content)
                api.post(urlViaJson, bodyViaJson, false, PostContentCallback(commentJson, content, error, index, backCallback, 0) as (Result<JSONObject>) -> Unit)
            }
            else -> {
                val commentJson2 = param1 as JSONObject
                val content2 = param2 as String
                val api = AppState.api
                // This builds the same URL and body as the 0 branch; only the final flag passed to
                // PostContentCallback changes.
                val urlViaArray = o0.f_2.g("comments/", commentJson2.optInt("id"))
                val bodyViaArray = JSONObject().put("content", content2)
                api.post(urlViaArray, bodyViaArray, false, PostContentCallback(commentJson2, content2, error, index, backCallback, 1) as (Result<JSONObject>) -> Unit)
            }
        }
        return Unit
    }
}
