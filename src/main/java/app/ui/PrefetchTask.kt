package app.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Background text-layout prefetch launched by PrefetchUtils.launchPrefetch: measures the
 * intrinsics of the text off the main thread so that fonts and paragraph caches are warm when it
 * is laid out.
 */
class PrefetchTask(
    val style: TextStyle,
    val direction: LayoutDirection,
    val placeholders: List<*>,
    val text: AnnotatedString,
    val density: Density,
    val fontResolver: FontFamily.Resolver
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        MultiParagraphIntrinsics(
            text, resolveDefaults(style, direction),
            placeholders as List<AnnotatedString.Range<Placeholder>>, density, fontResolver
        )
    }
}
