/*
 * Renders one dropdown entry for a user: choosing it clears the result state and reports the item
 * id, and when actions are hidden it adds a divider and an options sheet fed by the profile JSON
 * held in shared state.
 */
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject

class BlockedUserMenuItem(
    private val onSelect: (Int) -> Unit,
    private val itemId: Int,
    private val showActions: Boolean,
    private val user: JSONObject,
    private val blockedByMeState: MutableState<Any?>,
    private val resultState: MutableState<Any?>
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        // resultState is set to false before onSelect runs, so the caller already sees the cleared
        // state.
        DropdownMenuItem(
            text = UiHelpers.menuItemLabel,
            onClick = {
                resultState.value = false
                onSelect(itemId)
            }
        )
        if (!showActions) {
            HorizontalDivider()
            val name = UiHelpers.optStringOrFallback(user, "name", "")
            // the state holds the profile JSON; the flag is read from it
            val isBlockedByMe = (blockedByMeState.value as JSONObject).optBoolean("blocked_by_me")
            // The sheet's callback swaps in the whole returned profile and clears resultState
            // again.
            UiHelpers.showOptionsSheet(itemId, name, isBlockedByMe, Modifier.padding(8.dp), onResult = { updated ->
                blockedByMeState.value = updated
                resultState.value = false
            })
        }
    }
}
