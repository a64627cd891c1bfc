/*
 * One callable with four behaviours chosen by id. Mode 0 handles a Result, and modes 1, 2 and
 * others fill a grid or list from the value held in titleState. The meaning of titleState and of
 * the argument changes with the mode.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

class StateListContent(
    val id: Int,
    val onClick: (JSONObject) -> Unit,
    val titleState: MutableState<Any?>,
) : (Any?) -> Unit {

    /**
     * The two-argument form fixes id 0, the Result-handling mode.
     */
    constructor(onClick: (JSONObject) -> Unit, titleState: MutableState<Any?>) : this(0, onClick, titleState)

    override fun invoke(p1: Any?) {
        when (this.id) {
            0 -> {
                // A success value that is not a JSONObject throws at the cast. onClick runs only
                // when the object has a "data" object.
                val result = p1 as Result<*>
                result.onSuccess { value ->
                    val data = (value as JSONObject).optJSONObject("data")
                    if (data != null) {
                        onClick(data)
                    }
                }
                // A failure writes its message into titleState, or "" when the message is null. A
                // success leaves titleState unchanged.
                val throwable = result.exceptionOrNull()
                if (throwable != null) {
                    val message = throwable.message
                    titleState.value = message ?: ""
                }
            }
            1 -> {
                val listIt = p1 as LazyGridScope
                // In this mode titleState must hold a non-null List, or the cast throws.
                val listSize = (titleState.value as List<*>).size
                listIt.items(count = listSize) { index ->
                    ListGridItem(onClick, titleState, index)
                }
            }
            2 -> {
                val listIt = p1 as LazyListScope
                // A null array gives zero rows, but a non-JSONArray value throws.
                val listSize = (titleState.value as JSONArray?)?.length() ?: 0
                listIt.items(count = listSize) { index ->
                    JsonListItem(onClick, titleState, index)
                }
            }
            else -> {
                val listIt = p1 as LazyListScope
                // A null list gives zero rows. With no keys, items are tracked by position, and
                // MessageContentType assigns each row's content type.
                val messages = titleState.value as List<*>? ?: emptyList<Any?>()
                listIt.items(
                    count = messages.size,
                    key = null,
                    contentType = MessageContentType(messages)
                ) { index ->
                    MessageItem(messages, onClick, index)
                }
            }
        }
    }
}
