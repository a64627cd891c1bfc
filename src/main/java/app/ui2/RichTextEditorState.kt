/*
 * Keeps the state of a rich-text editor: the document as a version-2 JSON string, a plain-text
 * mirror, undo and redo stacks of JSON snapshots, a set of pending character styles and an
 * optional EditText. syncFromEditor turns the editor's spans into JSON through EditorParser and
 * records history. applyFormat changes spans in the editor and then syncs. loadContent replaces
 * the editor text from JSON or HTML with isRestoring set, so syncing stays off while it runs.
 * stepHistory moves the current JSON to the opposite stack and loads the snapshot it popped.
 */
package app.ui2

import android.graphics.Typeface
import android.text.Html
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.style.AlignmentSpan
import android.text.style.BulletSpan
import android.text.style.CharacterStyle
import android.text.style.ParagraphStyle
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.EditText
import org.json.JSONArray
import org.json.JSONObject
import java.util.LinkedHashSet
import kotlin.math.max
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class RichTextEditorState {
    /**
     * Always holds a String, which getJson casts. It starts as an object with version 2 and an
     * empty blocks array.
     */
    val jsonState: MutableState<Any?>
    val plainTextState: MutableState<Any?>
    /**
     * Holds whole JSON snapshots, newest last. Undo is capped at 80 in syncFromEditor, but
     * applyFormat and stepHistory add entries without that cap.
     */
    val undoStack: ArrayDeque<String>
    val redoStack: ArrayDeque<String>
    /**
     * Holds the character styles toggled with a collapsed selection; it is cleared on each
     * loadContent.
     */
    val activeStyles: MutableSet<String>
    var editor: EditText?
    var isRestoring: Boolean
    /**
     * Time of the last undo snapshot in milliseconds, not of the last edit. A value of 0 makes the
     * next changed sync push a snapshot.
     */
    var lastEditTime: Long

    init {
        val root = JSONObject()
        root.put("version", 2)
        root.put("blocks", JSONArray())
        jsonState = mutableStateOf(root.toString())
        plainTextState = mutableStateOf("")
        undoStack = ArrayDeque()
        redoStack = ArrayDeque()
        activeStyles = LinkedHashSet<String>()
        editor = null
        isRestoring = false
        lastEditTime = 0L
    }

    fun getJson(): String {
        return this.jsonState.value as String
    }

    fun syncFromEditor() {
        if (!this.isRestoring) {
            var editable = editor?.text
            // Without an editor, the text is rebuilt from the stored JSON and converted back.
            if (this.editor == null || editable == null) {
                val source = JSONObject(this.getJson())
                editable = EditorParser.buildRichText(source)
            }

            val json = EditorParser.editableToJson(editable).toString()
            if (json != this.getJson()) {
                val now = System.currentTimeMillis()
                // Edits closer than 500 ms share one undo step; at most 80 steps are kept
                if (now - this.lastEditTime > 500L) {
                    this.undoStack.addLast(this.getJson())
                    if (this.undoStack.size > 80) {
                        this.undoStack.removeFirst()
                    }
                    this.lastEditTime = now
                }

                // Any recorded change, merged into an undo step or not, clears redo.
                this.redoStack.clear()
                this.jsonState.value = json
                val editorText = this.editor?.text
                val plainText = if (editorText != null) editorText.toString() else ""
                this.plainTextState.value = plainText
            }
        }
    }

    fun loadContent(json: String?, html: String) {
        // Set before setText, so any syncFromEditor reached while loading returns at once.
        this.isRestoring = true
        this.activeStyles.clear()
        var restored: JSONObject? = null
        // Stored JSON is used only if it parses and has version 2; otherwise, including on a parse
        // error, the HTML is used.
        if (json != null) {
            try {
                val parsed = JSONObject(json)
                if (parsed.optInt("version") == 2) {
                    restored = parsed
                }
            } catch (e: Throwable) {
                restored = null
            }
        }

        val builder: SpannableStringBuilder
        if (restored != null) {
            builder = EditorParser.buildRichText(restored)
        } else {
            builder = SpannableStringBuilder(Html.fromHtml(html, 63))
        }

        this.editor?.setText(builder)
        this.plainTextState.value = builder.toString()
        val storedJson = if (restored != null) {
            restored.toString()
        } else {
            EditorParser.editableToJson(builder).toString()
        }

        this.jsonState.value = storedJson
        this.isRestoring = false
    }

    fun applyFormat(kind: String, value: String) {
        val editor = this.editor
        if (editor != null) {
            val text = editor.getText()
            var start = editor.getSelectionStart()
            // A negative start becomes 0 and an end before start collapses to start, so no
            // selection (-1, -1) becomes 0 to 0.
            if (start < 0) {
                start = 0
            }

            var end = editor.getSelectionEnd()
            if (end < start) {
                end = start
            }

            // Without a selection, character styles are only toggled for the next input
            if (start == end && setOf<String>("bold", "italic", "underline", "strike").contains(kind)) {
                if (!this.activeStyles.add(kind)) {
                    this.activeStyles.remove(kind)
                }

                editor.requestFocus()
            } else {
                // Every other path pushes the pre-change JSON first, even when the steps below
                // change nothing.
                this.undoStack.addLast(this.getJson())
                this.lastEditTime = 0L
                if (setOf<String>("left", "center", "right", "justify", "h1", "h2", "quote", "bullet", "ordered", "paragraph").contains(kind)) {
                    // Block formats apply to the whole paragraphs touched by the selection
                    var paragraphStart = text.lastIndexOf('\n', max(0, start - 1))
                    paragraphStart = if (start != 0 && paragraphStart >= 0) paragraphStart + 1 else 0
                    var paragraphEnd = text.indexOf('\n', end)
                    if (paragraphEnd < 0) {
                        paragraphEnd = text.length
                    }

                    // Only the first existing StringPair is kept. Its first value is the block
                    // kind and its second the alignment, matching how they are written below.
                    var parentSpan = text.getSpans(paragraphStart, paragraphEnd, StringPair::class.java)
                    var oldBlockSpan: StringPair? = if (parentSpan.isNotEmpty()) parentSpan[0] else null

                    // Every block span overlapping the range is removed, so a selection over
                    // several paragraphs ends up with one span set across all of them.
                    for (blockSpanObj in text.getSpans(paragraphStart, paragraphEnd, StringPair::class.java)) {
                        text.removeSpan(blockSpanObj)
                    }

                    for (blockSpanObj in text.getSpans(paragraphStart, paragraphEnd, AlignmentSpan::class.java)) {
                        text.removeSpan(blockSpanObj)
                    }

                    for (blockSpanObj in text.getSpans(paragraphStart, paragraphEnd, RelativeSizeSpan::class.java)) {
                        text.removeSpan(blockSpanObj)
                    }

                    for (blockSpanObj in text.getSpans(paragraphStart, paragraphEnd, QuoteSpan::class.java)) {
                        text.removeSpan(blockSpanObj)
                    }

                    for (blockSpanObj in text.getSpans(paragraphStart, paragraphEnd, BulletSpan::class.java)) {
                        text.removeSpan(blockSpanObj)
                    }

                    // Alignment kinds keep the old block kind, and other kinds keep the old
                    // alignment. On a centred h1 block, right gives h1 with right, and quote gives
                    // quote with center.
                    val alignment = if (setOf<String>("left", "center", "right", "justify").contains(kind)) kind else if (oldBlockSpan != null) oldBlockSpan.second else "left"
                    val blockKind = if (setOf<String>("left", "center", "right", "justify").contains(kind)) oldBlockSpan?.first ?: "paragraph" else kind
                    // An empty paragraph loses its old spans but gets no new ones.
                    if (paragraphEnd > paragraphStart) {
                        text.setSpan(StringPair(blockKind, alignment), paragraphStart, paragraphEnd, 33)
                        // Both justify and left map to ALIGN_NORMAL; right maps to ALIGN_OPPOSITE.
                        text.setSpan(
                            AlignmentSpan.Standard(
                                if (alignment == "center") Layout.Alignment.ALIGN_CENTER else if (alignment == "right") Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL
                            ),
                            paragraphStart,
                            paragraphEnd,
                            33
                        )
                        if (blockKind == "h1" || blockKind == "h2") {
                            text.setSpan(RelativeSizeSpan(if (blockKind == "h1") 1.5F else 1.25F), paragraphStart, paragraphEnd, 33)
                        }

                        if (blockKind == "quote") {
                            text.setSpan(QuoteSpan(), paragraphStart, paragraphEnd, 33)
                        }

                        if (blockKind == "bullet" || blockKind == "ordered") {
                            // Ordered and bullet both draw as BulletSpan(18); only the StringPair
                            // keeps them apart.
                            text.setSpan(BulletSpan(18), paragraphStart, paragraphEnd, 33)
                        }
                    }
                } else if (end > start) {
                    // Spans overlapping the selection are removed whole, including any part that
                    // lies outside it.
                    if (kind == "clear") {
                        val spansToClear = ArrayList<Any>()
                        for (blockSpanObj in text.getSpans(start, end, Any::class.java)) {
                            val span = blockSpanObj
                            if (span is CharacterStyle || span is ParagraphStyle || span is StringPair) {
                                spansToClear.add(blockSpanObj)
                            }
                        }

                        for (blockSpanObj in spansToClear) {
                            text.removeSpan(blockSpanObj)
                        }
                    } else {
                        // An unknown kind returns from applyFormat here, after the undo snapshot
                        // but without syncing.
                        val span: CharacterStyle = when (kind) {
                            "bold" -> StyleSpan(Typeface.BOLD)
                            "italic" -> StyleSpan(Typeface.ITALIC)
                            "underline" -> UnderlineSpan()
                            "strike" -> StrikethroughSpan()
                            "link" -> URLSpan(value)
                            else -> return
                        }

                        // For StyleSpan only the same style matches, so bold leaves italic alone.
                        // For other classes any span matches, so linking over an existing link
                        // removes it instead of changing its target.
                        val existing = text.getSpans(start, end, span::class.java)
                        val matching = ArrayList<Any>()

                        for (blockSpanObj in existing) {
                            val candidate = blockSpanObj
                            if (span !is StyleSpan || candidate is StyleSpan && candidate.getStyle() == span.style) {
                                matching.add(candidate)
                            }
                        }

                        // Applying a style that is already present removes it
                        if (matching.isEmpty()) {
                            // Removal takes whole spans: with bold on 2 to 4, bolding 0 to 6
                            // removes it rather than extending it.
                            text.setSpan(span, start, end, 33)
                        } else {
                            for (blockSpanObj in matching) {
                                text.removeSpan(blockSpanObj)
                            }
                        }
                    }
                }

                // Setting the time to now makes the sync's gap near 0, so it adds no second
                // snapshot after the one pushed above. Resetting to 0 afterwards makes the next
                // typed change start a new undo step.
                this.lastEditTime = System.currentTimeMillis()
                this.syncFromEditor()
                this.lastEditTime = 0L
                editor.requestFocus()
            }
        }
    }

    /**
     * With back true it pops undo and pushes the current JSON onto redo; with false it does the
     * reverse. An empty stack does nothing, and loadContent's isRestoring keeps the reload from
     * recording history.
     */
    fun stepHistory(back: Boolean) {
        val stack = if (back) this.undoStack else this.redoStack
        val other = if (back) this.redoStack else this.undoStack
        if (stack.isNotEmpty()) {
            other.addLast(this.getJson())
            this.loadContent(stack.removeLast(), "")
        }
    }
}
