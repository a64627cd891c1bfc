/*
 * Builds one of four results from the argument passed to invoke, with typeArg choosing which one,
 * and path1 and the two Int handles meaning something different for each type. Type 0 returns a
 * DraftSubmitter, type 1 builds an EditText for an EditorDocumentSink, and type 2 may move focus.
 * Type 3 turns a text layout result into a selection outline and passes it to t1.i_2.a together
 * with path1.
 */
package app.ui2

import android.content.Context
import android.graphics.Path
import android.widget.EditText
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class ViewFactoryAction (
    private val path1: Any,
    private val handle1: Int,
    private val handle2: Int,
    private val typeArg: Int
): Function1<Any?, Any?> {

    /**
     * Secondary constructor for the selection case. It fixes typeArg at 3, a value handled by the
     * else branch of invoke.
     */
    constructor(
        path: t1.i_2,
        handle1: Int,
        handle2: Int,
    ) : this(path, handle1, handle2, 3)

    override fun invoke(view: Any?): Any {
        return when (typeArg) {
            0 -> {
                val scopeIndex = path1 as MutableState<Any?>
                val collectStorage = DraftSubmitter(
                    handle1, handle2,
                    scopeIndex
                )
                collectStorage
            }
            1 -> {
                val record = path1 as EditorDocumentSink
                val editTextView: EditText = EditText(view as Context)
                editTextView.setBackgroundColor(0)
                editTextView.setTextColor(handle1)
                editTextView.setHintTextColor(handle2)
                editTextView.setTextSize(17f)
                editTextView.setMinLines(5)
                editTextView.setMaxLines(12)
                editTextView.setGravity(48)
                editTextView.setPadding(12, 12, 12, 12)
                editTextView.setHint("\u0427\u0442\u043E \u043D\u043E\u0432\u043E\u0433\u043E?")
                editTextView.setInputType(147457)
                // editText is set on the sink before the first update call, and StyleSpanWatcher
                // is attached after it, so any text change that call makes does not reach the
                // watcher.
                record.editText = editTextView
                record.update(
                    record.snapshot(),
                    ""
                )
                editTextView.addTextChangedListener(
                    StyleSpanWatcher(
                        record
                    )
                )
                editTextView
            }
            2 -> {
                val path = path1 as FocusRequester
                var zero = false
                if ((view as Direction?) == Direction.LEFT) {
                    // Focus moves only for Direction.LEFT when handle1 is a multiple of handle2,
                    // for example 6 and 3, and the returned Boolean tells whether it moved.
                    // handle2 must not be 0, because % by zero throws.
                    if (handle1 % handle2 == 0) {
                        path.requestFocus()
                        zero = true
                    }
                }
                zero
            }
            else -> {
                val path = path1 as t1.i_2
                val layoutResult = view as x2.p_2
                val paragraph = layoutResult.a_2
                val start = layoutResult.d(handle1)
                val end = layoutResult.d(handle2)
                val text = paragraph.e
                // The offsets must satisfy 0 <= start <= end <= text length. For example, start 5
                // with end 3 produces the message "start(5) or end(3) is out of range [0..n], or
                // start > end!".
                if (start < 0 || start > end || end > text.length) {
                    d3.a.a(
                        "start(" + start + ") or end(" + end + ") is out of range [0.." + text.length +
                            "], or start > end!"
                    )
                }
                val selectionPath = Path()
                val layout = paragraph.d
                layout.f.getSelectionPath(start, end, selectionPath)
                val topPadding = layout.h
                if (topPadding != 0 && !selectionPath.isEmpty) {
                    selectionPath.offset(0f, topPadding.toFloat())
                }
                val path2 = t1.i_2(selectionPath)
                val offsetY = layoutResult.f
                // packed (x = 0, y = offsetY) offset
                path2.i((0f.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL))
                t1.i_2.a(path, path2)
                Unit
            }
        }
    }

}
