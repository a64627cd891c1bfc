package app.ui2

import androidx.compose.runtime.MutableState

/**
 * The TV title card's favourite button (ItemDetailsContent, kind 3): the title's favourite set or
 * removed as the phone card does it (FavoriteToggle variant 1: [inFlight] while the request runs,
 * its outcome in [status], [favorite] turned over), then [onClick] told of the tap.
 */
class FavoriteToggleAction(
    private val onClick: () -> Any?,
    private val title: MediaTitle,
    private val inFlight: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val favorite: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        FavoriteToggle(title, inFlight, status, favorite, 1).invoke()
        onClick()
    }
}
