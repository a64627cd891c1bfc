/*
 * Provides a no-argument callback in two unrelated variants picked by constructor: kind 0 submits
 * a poll vote unless a request flag is already set, and kind 1 computes a selection anchor from
 * the word boundary around an offset. The Int and Any fields take different meanings per kind, and
 * invoke casts them back to match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import org.json.JSONObject
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionLayout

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
        payload: MutableState<*>,
        state: MutableState<*>
    ) {
        kind = 0
        this.pollId = pollId
        this.bindingContext = bindingContext
        this.onResult = onResult
        this.payload = payload
        this.state = state
    }

    internal constructor(
        bindingContext: SelectableInfo,
        pollId: Int,
        onResult: Int,
        payload: SelectionLayout,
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
            // payload acts as the in-flight flag: it is set to true before the post, so calls made
            // while it holds true send nothing.
            if (!(mutableState2.value as Boolean)) {
                mutableState2.value = true
                val client = AppState.api
                val endpoint = "feed/$pollId/poll/vote"
                // Example: pollId 42 and an object {"index": 2} post {"option_index": 2} to
                // "feed/42/poll/vote"; without an "index" key, the onResult value is sent instead.
                val params = JSONObject().put("option_index", value.optInt("index", onResult))
                client.post(endpoint, params, false, ResponseHandler(10, mutableState2, mutableState1))
            }
            return Unit
        } else {
            // Clamps the word boundary at the offset to the target line and picks the side to return.
            val handler = bindingContext as SelectableInfo
            val layout = handler.textLayoutResult
            val selectable = payload as SelectionLayout
            // state is a Lazy whose value, read as a Number, is the line the anchor must stay on.
            val line = ((state as Lazy<*>).value as Number).toInt()
            val isStartHandle = selectable.isStartHandle
            val crossed = selectable.crossStatus == CrossStatus.CROSSED
            val range = layout.getWordBoundary(pollId)
            val paragraph = layout.multiParagraph
            // range is the word around the offset; for example start 5 and end 9.
            var start = range.start
            val startLine = paragraph.getLineForOffset(start)
            val lineCount = paragraph.lineCount
            if (startLine != line) {
                start = if (line >= lineCount) {
                    layout.getLineStart(lineCount - 1)
                } else {
                    layout.getLineStart(line)
                }
            }
            var end = range.end
            if (paragraph.getLineForOffset(end) != line) {
                end = if (line >= lineCount) {
                    // The end is clamped the same way, through the multi-paragraph's getLineEnd
                    // with visibleEnd false.
                    paragraph.getLineEnd(lineCount - 1, false)
                } else {
                    paragraph.getLineEnd(line, false)
                }
            }
            // When one clamped end equals onResult the other end is returned; for example, start 5
            // equal to onResult 5 with end 9 gives the anchor at 9.
            return if (start == onResult) {
                handler.anchorForOffset(end)
            } else if (end == onResult) {
                handler.anchorForOffset(start)
            } else {
                // Otherwise isStartHandle xor crossed chooses the test: with start 5, end 9 and
                // offset 9, a true value compares 9 > 9 and returns start, while a false value
                // compares 9 >= 5 and returns end.
                val useEnd = if (isStartHandle xor crossed) pollId > end else pollId >= start
                handler.anchorForOffset(if (useEnd) end else start)
            }
        }
    }
}
