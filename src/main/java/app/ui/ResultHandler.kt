/*
 * Adapts two callback shapes to a single Function1, chosen by which constructor built it: a
 * text-field change handler that tracks the current text, and a request-result handler that passes
 * on the response's data array or records the error message. Both modes write to the same two
 * MutableState fields, and what those fields hold differs by mode.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import org.json.JSONArray
import org.json.JSONObject

class ResultHandler private constructor(
    val mode: Int,
    val onChange: Function1<Any?, Unit>,
    val responseState: MutableState<Any?>,
    val currentId: MutableState<String>
) : Function1<Any?, Unit> {

    constructor(responseState: MutableState<Any?>, onChange: Function1<Any?, Unit>, currentId: MutableState<String>) : this(1, onChange, responseState, currentId) {
        // mode 1: (result: Result<JSONObject>) -> Unit
    }

    constructor(onChange: Function1<Any?, Unit>, responseState: MutableState<Any?>, currentId: MutableState<String>) : this(0, onChange, responseState, currentId) {
        // mode 0: (value: TextFieldValue) -> Unit
    }

    override operator fun invoke(x1: Any?) {
        // x1 is a Result<JSONObject> in mode 1, a TextFieldValue in mode 0
        when (mode) {
            0 -> {
                val resp = x1 as TextFieldValue
                responseState.value = resp
                val prevId = currentId.value
                val nextId = resp.annotatedString.text
                currentId.value = nextId
                // onChange fires only when the text differs; a cursor or selection move that
                // leaves "ab" unchanged does not call it.
                if (prevId != nextId) onChange(nextId)
            }
            else -> {
                val result = x1 as kotlin.Result<*>
                // Set before branching, so it is false after both success and failure.
                responseState.value = false
                if (result.isSuccess) {
                    val json = result.getOrNull() as JSONObject
                    // A missing or non-array "data" field gives an empty array, so a success
                    // always passes a JSONArray to onChange.
                    val arr = json.optJSONArray("data") ?: JSONArray()
                    onChange(arr)
                }
                val err = result.exceptionOrNull()
                if (err != null) {
                    val msg = err.message ?: ""
                    currentId.value = msg
                }
            }
        }
    }
}
