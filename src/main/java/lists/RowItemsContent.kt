package lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import app.ui2.UiHelpers

/**
 * A lazy row's chips. Kind 2 (ItemContent mode 0, the own profile's row of its sections): a chip
 * for each entry of the profile menu; a tap hands the entry's name to [onClick].
 */
class RowItemsContent(val onClick: (Any?) -> Unit, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(UiHelpers.PROFILE_ENTRIES) { name -> AssistChip(onClick = { onClick(name) }, label = { Text(name) }) }
    }
}
