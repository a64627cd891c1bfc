/*
 * Draws one focusable, selectable card as a lazy list item. mode picks which of three fixed card
 * bodies from UiHelpers it shows.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

class CardItemContent(
    val onClick: () -> Unit,
    val requester: FocusRequester,
    val mode: Int,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Mode 0 shows the primary body and 1 the secondary body. Any other value, negative ones
        // included, shows the tertiary body. Every branch attaches the same requester, so focus
        // can be moved to the card whatever it shows.
        when (mode) {
            0 -> {
                val modifier = Modifier.focusRequester(requester)
                AppHelpers.selectableCard(onClick, modifier, content = UiHelpers.cardContentPrimary)
            }
            1 -> {
                val modifier = Modifier.focusRequester(requester)
                AppHelpers.selectableCard(onClick, modifier, content = UiHelpers.cardContentSecondary)
            }
            else -> {
                val modifier = Modifier.focusRequester(requester)
                AppHelpers.selectableCard(onClick, modifier, content = UiHelpers.cardContentTertiary)
            }
        }
    }
}
