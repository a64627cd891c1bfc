package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.ceil

class ViewState(
    var request: LayoutDirection,
    var options: Density,
    var range: FontFamily.Resolver,
    var source: TextStyle,
    var extra: Any?
) {
    val loading: MutableState<Boolean> = mutableStateOf(true)

    // The size of one line of default text ("H" ten times) in the style, as foundation's internal
    // computeSizeForDefaultText measures it.
    var token: IntSize = Paragraph("H".repeat(10), source, Constraints(), options, range, maxLines = 1)
        .let { IntSize(ceil(it.minIntrinsicWidth).toInt(), ceil(it.height).toInt()) }

    // Stores the new inputs and marks the state as stale when any of them changed.
    fun copy(
        request: LayoutDirection = this.request,
        options: Density = this.options,
        source: TextStyle = this.source,
        range: FontFamily.Resolver = this.range,
        extra: Any? = this.extra
    ) {
        val h = extra
        if (request != this.request || options != this.options || range != this.range || source != this.source) {
            this.request = request
            this.options = options
            this.range = range
            this.source = source
            loading.value = true
        } else {
            if (h != this.extra) {
                this.extra = h
                loading.value = true
            }
        }
    }
}
