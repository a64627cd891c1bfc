/*
 * A measure policy for a text node: one method prepares the delegate for the layout direction and
 * returns a rounded width from its intrinsics, and e produces the measured layout. e first reads
 * the cached layout from state, then reuses that layout's paragraphs when every input the delegate
 * supplies, plus the relevant constraints, still matches. Otherwise it builds a new layout from
 * the intrinsics within a clamped width. A changed result is stored back into state, handed to
 * onLayout and passed to y_2.u. Last, it records a baseline offset and reports the size and two
 * alignment lines.
 */
package app.ui

import androidx.compose.ui.text.input.TextFieldValue
import books.Actions
import app.ui.i1_2
import app.ui.n2_2
import app.ui.y_2

/**
 * maxLines is read only to decide whether a baseline offset is computed; line limits come from the
 * delegate.
 */
class ContentMeasurePolicy(val state: i1_2, val onLayout: (x2.j0_2) -> Unit, val nodeState: TextFieldValue, val textStyle: c3.q_2, val density: j3.c_2, val maxLines: Int) : k2.t0_2 {

    override fun a(scope: k2.r_2, measurables: List<*>, height: Int): Int {
        // The delegate must be prepared for the current direction before j is read; otherwise j
        // may be null and the throw below fires.
        this.state.a.a(scope.layoutDirection)
        val intrinsics = this.state.a.j ?: throw IllegalStateException("layoutIntrinsics must be called first")
        return y_2.m(intrinsics.l())
    }

    override fun e(scope: k2.v0_2, measurables: List<*>, constraints: Long): k2.u0_2 {
        val snapshot = k1.u_2.e()
        val readObserver = snapshot?.e()
        val previousSnapshot = k1.u_2.h(snapshot)
        val prevLayoutCache: n2_2?
        try {
            // Null on the first measure, in which case no reuse is attempted and a fresh layout is
            // built.
            prevLayoutCache = state.d()
        } finally {
            k1.u_2.k(snapshot, previousSnapshot, readObserver)
        }
        val textLayoutResult = prevLayoutCache?.a
        val delegate = state.a
        val layoutDirection = scope.layoutDirection
        val overflow = delegate.f
        val softWrap = delegate.e
        val delegateMaxLines = delegate.c

        // Reuse the previous layout when its inputs and the relevant constraints still match
        var reused: x2.j0_2? = null
        if (textLayoutResult != null) {
            val multiParagraph = textLayoutResult.b
            val input = textLayoutResult.a_2
            val text = delegate.a
            val style = delegate.b
            val placeholders = delegate.i
            val delegateDensity = delegate.g
            val fontFamilyResolver = delegate.h
            if (!multiParagraph.a_2.e()) {
                val oldConstraints = input.j
                // Minimum width must always match; maximum width and the j3.a.g value matter only
                // when the text wraps or overflow is 2, since a non-wrapping layout of another
                // kind ignores them.
                if (input.a_2 == text && input.b.c(style) && input.c == placeholders
                    && input.d == delegateMaxLines && input.e == softWrap && input.f == overflow
                    && input.g == delegateDensity && input.h == layoutDirection && input.i == fontFamilyResolver
                    && j3.a.j(constraints) == j3.a.j(oldConstraints)
                    && (!softWrap && overflow != 2 || j3.a.h(constraints) == j3.a.h(oldConstraints) && j3.a.g(constraints) == j3.a.g(oldConstraints))
                ) {
                    // The rebuilt input carries the new constraints, so the next measure compares
                    // against these rather than the old ones.
                    val newInput = x2.i0_2(input.a_2, delegate.b, input.c, input.d, input.e, input.f, input.g, input.h, input.i, constraints)
                    val width = y_2.m(multiParagraph.d)
                    // Width goes in the high 32 bits and height in the low 32, for example width
                    // 200 and height 40 pack to (200 shl 32) or 40; the same layout is unpacked at
                    // 176-177.
                    val size = j3.b_2.d(constraints, (y_2.m(multiParagraph.e).toLong() and 0xffffffffL) or (width.toLong() shl 32))
                    reused = x2.j0_2(newInput, multiParagraph, size)
                }
            }
        }

        val layoutResult = reused ?: run {
            delegate.a(layoutDirection)
            val minWidth = j3.a.j(constraints)
            // No wrapping with overflow other than 2, or j3.a.d false on the constraints, lets the
            // text lay out at unbounded width.
            var maxWidth = if (!softWrap && overflow != 2 || !j3.a.d(constraints)) Int.MAX_VALUE else j3.a.h(constraints)
            // A non-wrapping layout with overflow 2 is limited to one line regardless of the
            // delegate's limit.
            val lineLimit = if (!softWrap && overflow == 2) 1 else delegateMaxLines
            if (minWidth != maxWidth) {
                val intrinsics = delegate.j ?: throw IllegalStateException("layoutIntrinsics must be called first")
                // Example: minWidth 100 and maxWidth 300 with an intrinsic width of 250 gives 250;
                // an intrinsic of 80 gives 100; with an unbounded maximum the intrinsic width is
                // used unless it is under minWidth.
                maxWidth = y_2.m(intrinsics.l()).coerceIn(minWidth, maxWidth)
            }
            val intrinsics = delegate.j ?: throw IllegalStateException("layoutIntrinsics must be called first")
            val childConstraints = h.a.l(0, maxWidth, 0, j3.a.g(constraints))
            val multiParagraph = x2.n_2(intrinsics, childConstraints, lineLimit, delegate.f)
            val size = j3.b_2.d(constraints, (y_2.m(multiParagraph.d).toLong() shl 32) or (y_2.m(multiParagraph.e).toLong() and 0xffffffffL))
            val input = x2.i0_2(delegate.a, delegate.b, delegate.i, delegate.c, delegate.e, delegate.f, delegate.g, layoutDirection, delegate.h, constraints)
            x2.j0_2(input, multiParagraph, size)
        }

        val packedSize = layoutResult.c
        val width = (packedSize shr 32).toInt()
        val height = (packedSize and 0xffffffffL).toInt()
        // Work below runs only when the result is not equal to the cached one; the previous
        // coordinates are carried over into the new cache entry.
        if (textLayoutResult != layoutResult) {
            val coordinates = prevLayoutCache?.c
            state.i.value = n2_2(layoutResult, coordinates)
            state.p = false
            onLayout(layoutResult)
            y_2.u(state, nodeState, textStyle)
        }
        // Only single-line fields report a baseline offset; for example a first-line value of 31.6
        // rounds to 32, while any other maxLines gives 0.
        val baselineOffset = if (this.maxLines == 1) y_2.m(layoutResult.b.b(0)) else 0
        val offsetDp = density.z0(baselineOffset)
        state.g.value = j3.f_2(offsetDp)
        // The two alignment lines take the rounded d and e values of the layout result.
        return scope.e0(
            width,
            height,
            mapOf(k2.d_2.a to Math.round(layoutResult.d), k2.d_2.b to Math.round(layoutResult.e)),
            Actions(29),
        )
    }
}
