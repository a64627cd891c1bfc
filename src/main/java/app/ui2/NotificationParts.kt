package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import shim.runIn
import shim.scoped

/**
 * The label of the notifications' chip (NotificationsContent mode 0, kind 4): a bell and the
 * unread count.
 */
class StateRowContent(
    private val listState: MutableState<Boolean>,
    private val unreadCount: MutableIntState,
    private val toggleState: MutableState<Boolean>,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = runIn(composer) {
        Icon(Icons.Filled.Notifications, null)
        Text(" " + unreadCount.intValue)
    }
}

/** The label of the notifications' «mark all read» button: MenuScreenContent kind 19. */
val markReadButtonContent: @Composable RowScope.() -> Unit = scoped(MenuScreenContent(19))
