package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ViewState(
    var request: LayoutDirection,
    var options: Density,
    var range: FontFamily.Resolver,
    var source: TextStyle,
    var extra: Any?
) {
    val loading: MutableState<Boolean> = mutableStateOf(true)

    var token: Long = computeSizeForDefaultText(source, options, range)

    // Stores the new inputs and marks the state as stale when any of them changed.
    fun copy(
        request: LayoutDirection = this.request,
        options: Density = this.options,
        source: TextStyle = this.source
    ) {
        val range = this.range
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
