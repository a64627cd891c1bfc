package app.ui2

import org.json.JSONObject
import androidx.compose.runtime.MutableState

/**
 * kind 0 sends a poll vote. kind 1 chooses which end of a word range a selection handle should
 * snap to.
 */
class PollVoteAction : Function0<Any?> {
    val kind: Int
    val pollId: Int
    val bindingContext: Any
    val onResult: Int
    val payload: Any
    val state: Any

    constructor(
        pollId: Int,
        onResult: Int,
        bindingContext: JSONObject,
        payload: MutableState<Any?>,
        state: MutableState<Any?>
    ) {
        kind = 0
        this.pollId = pollId
        this.bindingContext = bindingContext
        this.onResult = onResult
        this.payload = payload
        this.state = state
    }

    constructor(
        bindingContext: androidx.datastore.preferences.protobuf.l_2,
        pollId: Int,
        onResult: Int,
        payload: g2.i_2,
        state: Lazy<*>
    ) {
        kind = 1
        this.bindingContext = bindingContext
        this.pollId = pollId
        this.onResult = onResult
        this.payload = payload
        this.state = state
    }

    override fun invoke(): Any? {
        if (kind == 0) {
            val value = bindingContext as JSONObject
            val mutableState2 = payload as MutableState<Any?>
            val mutableState1 = state as MutableState<Any?>
            // payload acts as a busy flag; it is set before the request, so taps made while it is
            // true send nothing.
            if (!(mutableState2.value as Boolean)) {
                mutableState2.value = true
                val client = AppState.api
                val endpoint = "feed/$pollId/poll/vote"
                // The option index is taken from the bound object's "index" and falls back to
                // onResult when that key is absent.
                val params = JSONObject().put("option_index", value.optInt("index", onResult))
                client.post(endpoint, params, false, ResponseHandler(10, mutableState2, mutableState1))
            }
            return Unit
        } else {
            // Clamps the word boundary at the offset to the target line and picks the side to return.
            val handler = bindingContext as androidx.datastore.preferences.protobuf.l_2
            val layout = handler.e as x2.j0_2
            val selectable = payload as g2.i_2
            val line = ((state as Lazy<*>).value as Number).toInt()
            val isStartHandle = selectable.b
            val crossed = selectable.b() == p0.i_2.CROSSED
            val range = layout.j(pollId)
            val paragraph = layout.b
            // range packs the start in the high 32 bits and the end in the low 32; for example
            // 0x0000000500000009 gives start 5 and end 9.
            var start = (range shr 32).toInt()
            val startLine = paragraph.d(start)
            val lineCount = paragraph.f
            if (startLine != line) {
                // A target line at or past lineCount is clamped to the last line.
                start = if (line >= lineCount) {
                    layout.g(lineCount - 1)
                } else {
                    layout.g(line)
                }
            }
            var end = (range and 0xffffffffL).toInt()
            if (paragraph.d(end) != line) {
                end = if (line >= lineCount) {
                    paragraph.c(lineCount - 1, false)
                } else {
                    paragraph.c(line, false)
                }
            }
            // If one end already equals onResult, the other end is returned, so the handle moves
            // away from its current offset.
            return if (start == onResult) {
                handler.a(end)
            } else if (end == onResult) {
                handler.a(start)
            } else {
                // Otherwise the handle side combined with the crossed state picks the side; the
                // comparisons differ at the boundary (> for end, >= for start).
                val useEnd = if (isStartHandle xor crossed) pollId > end else pollId >= start
                handler.a(if (useEnd) end else start)
            }
        }
    }
}
