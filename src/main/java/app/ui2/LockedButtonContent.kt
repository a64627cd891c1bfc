/*
 * Fills a button row for a lock toggle. The icon and the label both follow isLocked: a closed lock
 * with "Разблокировать" when locked, and an open lock with "Заблокировать" otherwise. Reading
 * isLocked.value during composition makes the row redraw whenever it changes. The same tint
 * colours both the icon and the text.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import shim.runIn

internal class LockedButtonContent(
    private val tint: Color,
    private val isLocked: MutableState<Boolean>
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, composer: Composer, changed: Int) = runIn(composer) {
        // The content description is null, so the text label is what names the action.
        Icon(
            if (isLocked.value) Icons.Default.Lock else Icons.Default.LockOpen,
            null,
            Modifier.size(18.dp),
            tint = tint
        )
        Spacer(Modifier.width(6.dp))
        Text(
            if (isLocked.value) "Разблокировать" else "Заблокировать",
            color = tint,
            fontSize = 12.sp,
            maxLines = 1
        )
    }
}
