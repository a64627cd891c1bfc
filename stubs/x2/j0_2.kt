// Shim for the scrambled class x2.j0_2 = androidx.compose.ui.text.TextLayoutResult, for the one
// call of it Java can't make: its multiParagraph's (`.b`) getWordBoundary (`.d`), whose JVM name
// is mangled as it returns the inline TextRange.
package x2

import androidx.compose.ui.text.TextLayoutResult

object j0_2 {
    /** The word around [offset] in [layout] (`layout.b.d(offset)`), as a boxed TextRange. */
    @JvmStatic
    fun d(layout: TextLayoutResult, offset: Int): Any = layout.multiParagraph.getWordBoundary(offset)
}
