package app.ui2

import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.BulletSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Converts between the rich-text editor's spans and its version 2 JSON: {"version": 2, "blocks":
 * [...]}, one block per paragraph (the text between newlines). A block holds its "type" and
 * "align" (the StringPair that RichTextEditorState.applyFormat puts on a paragraph, "paragraph"
 * and "left" when there is none), its "text", and "marks": the character styles bold, italic,
 * underline, strike and link (with "url"), each with "start" and "end" inside the block.
 */
object EditorParser {
    private const val FLAGS = Spanned.SPAN_EXCLUSIVE_INCLUSIVE

    /** The document as spans, as applyFormat would have set them. */
    @JvmStatic
    fun buildRichText(json: JSONObject): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val blocks = json.optJSONArray("blocks") ?: JSONArray()
        // The text goes in first and the spans after: the spans are end-inclusive, so a span set
        // before the next newline was appended would grow over it.
        val starts = IntArray(blocks.length())
        for (i in 0 until blocks.length()) {
            // Paragraphs are joined by newlines, so n blocks give n - 1 newlines.
            if (i > 0) builder.append('\n')
            starts[i] = builder.length
            builder.append(blocks.optJSONObject(i)?.optString("text").orEmpty())
        }
        for (i in 0 until blocks.length()) {
            val block = blocks.optJSONObject(i) ?: continue
            val start = starts[i]
            val end = start + block.optString("text").length
            val type = block.optString("type", "paragraph")
            val align = block.optString("align", "left")
            // As in applyFormat, an empty paragraph gets no block spans.
            if (end > start) {
                builder.setSpan(StringPair(type, align), start, end, FLAGS)
                builder.setSpan(
                    AlignmentSpan.Standard(
                        if (align == "center") Layout.Alignment.ALIGN_CENTER else if (align == "right") Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL
                    ),
                    start, end, FLAGS
                )
                if (type == "h1" || type == "h2") builder.setSpan(RelativeSizeSpan(if (type == "h1") 1.5f else 1.25f), start, end, FLAGS)
                if (type == "quote") builder.setSpan(QuoteSpan(), start, end, FLAGS)
                if (type == "bullet" || type == "ordered") builder.setSpan(BulletSpan(18), start, end, FLAGS)
            }
            val marks = block.optJSONArray("marks") ?: JSONArray()
            for (j in 0 until marks.length()) {
                val mark = marks.optJSONObject(j) ?: continue
                // Offsets are clamped to the block, so a bad mark cannot reach a neighbour.
                val from = start + mark.optInt("start").coerceIn(0, end - start)
                val to = start + mark.optInt("end").coerceIn(0, end - start)
                if (to <= from) continue
                val span: Any = when (mark.optString("type")) {
                    "bold" -> StyleSpan(Typeface.BOLD)
                    "italic" -> StyleSpan(Typeface.ITALIC)
                    "underline" -> UnderlineSpan()
                    "strike" -> StrikethroughSpan()
                    "link" -> URLSpan(mark.optString("url"))
                    else -> continue
                }
                builder.setSpan(span, from, to, FLAGS)
            }
        }
        return builder
    }

    /** The version 2 JSON of text; buildRichText of the result gives the same blocks and marks. */
    @JvmStatic
    fun editableToJson(text: Spanned): JSONObject {
        val blocks = JSONArray()
        val source = text.toString()
        var start = 0
        // An empty text has no blocks, as in the editor's initial document.
        while (source.isNotEmpty()) {
            val newline = source.indexOf('\n', start)
            val end = if (newline < 0) source.length else newline
            val block = JSONObject()
            // applyFormat puts no StringPair on an empty paragraph.
            val pair = if (end > start) text.getSpans(start, end, StringPair::class.java).firstOrNull() else null
            block.put("type", pair?.first ?: "paragraph")
            block.put("align", pair?.second ?: "left")
            block.put("text", source.substring(start, end))
            val marks = JSONArray()
            for (span in text.getSpans(start, end, Any::class.java)) {
                val type = when (span) {
                    is StyleSpan -> when (span.style) {
                        Typeface.BOLD -> "bold"
                        Typeface.ITALIC -> "italic"
                        else -> null
                    }
                    is UnderlineSpan -> "underline"
                    is StrikethroughSpan -> "strike"
                    is URLSpan -> "link"
                    else -> null
                } ?: continue
                // Spans reaching across paragraphs are cut to this one.
                val from = maxOf(text.getSpanStart(span), start)
                val to = minOf(text.getSpanEnd(span), end)
                if (to <= from) continue
                val mark = JSONObject()
                mark.put("type", type)
                mark.put("start", from - start)
                mark.put("end", to - start)
                if (span is URLSpan) mark.put("url", span.url)
                marks.put(mark)
            }
            block.put("marks", marks)
            blocks.put(block)
            if (newline < 0) break
            start = newline + 1
        }
        val root = JSONObject()
        root.put("version", 2)
        root.put("blocks", blocks)
        return root
    }

    /**
     * The TV player's source page (FallbackSourceLoader, before its 25 s wait): [url] fetched as
     * the web player loads it, with [referer], the page it is embedded in, as its Referer (as
     * WebVideoPlayer does); its text, or null when it can't be had.
     */
    suspend fun fetchData(url: String, referer: String): String? = withContext(Dispatchers.IO) {
        runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            if (referer.isNotBlank()) connection.setRequestProperty("Referer", referer)
            connection.inputStream.bufferedReader().use { it.readText() }
        }.getOrNull()
    }
}
