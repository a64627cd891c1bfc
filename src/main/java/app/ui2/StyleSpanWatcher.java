/*
 * Keeps a rich text editor's formatting in step with typing. Each insertion gets one span per
 * active style over the inserted range, and after every change the host resyncs through
 * syncFromEditor.
 */
package app.ui2;

import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.LinkedHashSet;

public final class StyleSpanWatcher implements android.text.TextWatcher {
    public final RichTextEditorState host;
    public StyleSpanWatcher(RichTextEditorState host) {
        this.host = host;
    }

    @Override
    public final void afterTextChanged(android.text.Editable s) {
        this.host.syncFromEditor();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        RichTextEditorState host = this.host;
        java.util.Set<String> styles = host.getActiveStyles();
        // Nothing is applied while the host restores content, when no characters were inserted
        // (count 0), or when no style is active.
        if (host.isRestoring() || count <= 0 || styles.isEmpty()) return;
        android.widget.EditText editor = host.getEditor();
        if (editor == null) return;
        android.text.Editable editable = editor.getText();
        if (editable == null) return;

        for (String s2 : styles) {
            CharacterStyle span;
            // unknown style names fall back to strikethrough
            if (s2.equals("italic")) {
                // StyleSpan takes a Typeface style: 2 for italic, 1 for bold.
                span = new StyleSpan(2);
            } else if (s2.equals("underline")) {
                span = new UnderlineSpan();
            } else if (s2.equals("bold")) {
                span = new StyleSpan(1);
            } else {
                span = new StrikethroughSpan();
            }
            int length = start + count;
            int textLength = editable.length();
            int end = length;
            // The end is clamped to the text length: start 5, count 3 and a 7-character text give
            // the range 5 to 7.
            if (length > textLength) {
                end = textLength;
            }
            editable.setSpan(span, start, end, 33);
        }
    }
}
