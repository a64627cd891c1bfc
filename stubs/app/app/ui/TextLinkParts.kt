// Stand-ins for the pieces of Compose foundation's text-link support (TextLinkScope, its link
// interaction observer, its measure policy and the link-style annotators; internal or private in
// Compose 1.13 and shaped differently there) under the invented names that the app's copies of
// their lambda bodies use (app/actions/ActionDispatcher2.kt arities 4, 5, 7 and 8): only the
// members those bodies touch.
package app.app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Ref

/** TextLinkScope: the text whose links are laid out and the state holding its latest layout. */
class TextSelectionBinder(@JvmField val text: AnnotatedString) {
    @JvmField val layoutResult: MutableState<TextLayoutResult?> = mutableStateOf(null)

    companion object {
        /**
         * calculateVisibleLinkRange: the part of range that lies on laid-out lines, or null when
         * it starts after the last laid-out character.
         */
        @JvmStatic
        fun clipRange(range: AnnotatedString.Range<*>, layout: TextLayoutResult): AnnotatedString.Range<*>? {
            val lastOffset = layout.getLineEnd(layout.lineCount - 1)
            return if (range.start < lastOffset) range.copy(end = minOf(range.end, lastOffset)) else null
        }
    }
}

/** LinkStateInteractionSourceObserver: bits 1 focused, 2 hovered, 4 pressed. */
class LinkStateFlags {
    @JvmField val mask: MutableIntState = mutableIntStateOf(0)
}

/** Whether either of a link's two highlights is showing. */
class HighlightState(@JvmField val primaryVisible: State<Any?>, @JvmField val secondaryVisible: State<Any?>)

/** The link measure policy: whether the link children are measured at all. */
class TextChildMeasurer(@JvmField val layoutProvider: () -> Boolean)

/** Where a link's merged style is registered: source takes the annotator, subscription keeps it. */
class SubscriptionHolder(@JvmField val source: StyleSource) {
    @JvmField var subscription: Any? = null
}

/** Takes a style annotator and returns what undoes the registration. */
fun interface StyleSource {
    fun subscribe(annotator: StyleMergeAction): Any?
}

/** Annotator that gives the link range its merged style; key holds what it last applied. */
class StyleMergeAction(
    @JvmField val key: Ref.ObjectRef<Any?>,
    @JvmField val range: AnnotatedString.Range<*>,
    @JvmField val style: SpanStyle?,
    @JvmField val kind: Int,
)
