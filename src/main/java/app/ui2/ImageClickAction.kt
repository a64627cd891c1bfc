package app.ui2

import androidx.compose.runtime.MutableState

/** A tapped image: kind 1 (ListItemContent2 type 0, a title card's stills) puts its [url] into [state]. */
class ImageClickAction(val url: String, val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = url
    }
}
