package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui2.DockTile
import app.ui2.UiLambda
import shim.runIn
import shim.scoped

/**
 * The wide screen's top bar (LiquidBackgroundContent2's Scaffold, kind 2): the app's header
 * (DockTile, the brand) with UiLambda kind 0's search, theme, notifications and profile buttons.
 * With the sections on the rail, search opens the user search and notifications their screen into
 * the feature state ([contentState]); the profile button opens the user's own profile
 * ([indexState], the logged-in user's id) into the profile state ([selectedState]).
 */
@Suppress("UNUSED_PARAMETER")
class TopBarContent(
    private val contentState: MutableState<Any?>, private val indexState: MutableIntState, private val selectedState: MutableState<Any?>, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit = runIn<Unit>(composer) {
        DockTile(
            content = scoped(
                UiLambda({ contentState.value = "Поиск пользователей" }, { contentState.value = "Уведомления" }, { selectedState.value = indexState.intValue }, 0),
            ),
        )
    }
}
