package app.ui2

import androidx.compose.runtime.MutableState

/**
 * Reference to a detail screen's load function: the novella screen for kinds 0 and 1,
 * the feed post screen otherwise.
 */
class ScreenLoadAction2(
    private val novellaId: Int,
    private val kind: Int,
    private val contentState: MutableState<*>,
    private val statusState: MutableState<*>
) : Function0<Unit> {
    override fun invoke() {
        // Every kind other than 0 and 1, negatives included, opens the feed loader with the same
        // id.
        when (kind) {
            0, 1 -> AppHelpers.loadNovella(novellaId, contentState, statusState)
            else -> AppHelpers.loadFeed(novellaId, contentState, statusState)
        }
    }
}
