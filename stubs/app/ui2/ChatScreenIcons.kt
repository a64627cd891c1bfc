// Shims for the invented names that app/ui2/ChatScreenLambdas.kt gives material icon getters and
// their cache fields (R8 gathered the inlined icon files into such holders): AccountIcons,
// ActionIcons, BackgroundIconGroup, Card and IconCache (SearchRes has its own file).
// Only the members that built files use; each getter is the material icon the call site shows.
package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector

object AccountIcons {
    /** The cache of Icons.Filled.Logout (`_logout`): null until first built. */
    @JvmField
    var logout: ImageVector? = null
}

object ActionIcons {
    /** The «Telegram» row's icon: Icons.AutoMirrored.Filled.Send. */
    fun telegram(): ImageVector = Icons.AutoMirrored.Filled.Send

    /** «Обновить подборку»: Icons.Filled.Refresh. */
    fun refresh(): ImageVector = Icons.Filled.Refresh
}

object BackgroundIconGroup {
    /** A comment's «Ответить»: Icons.AutoMirrored.Filled.Reply. */
    fun reply(): ImageVector = Icons.AutoMirrored.Filled.Reply
}

object Card {
    /** «Написать пользователю»: Icons.Filled.Edit. */
    fun writeMessage(): ImageVector = Icons.Filled.Edit
}

object IconCache {
    /** The premium card's badge: Icons.Filled.WorkspacePremium. */
    fun premium(): ImageVector = Icons.Filled.WorkspacePremium
}
