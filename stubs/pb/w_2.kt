// Shim for the scrambled class pb.w_2, where R8 merged androidx.compose.ui.unit.TextUnitKt (and
// material icon getters): only the members that built files call.
package pb

import androidx.compose.material.icons.filled.MoreHoriz
import shim.placeholderIcon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddReaction
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.sp
import shim.packed
import androidx.compose.material.icons.filled.Close

object w_2 {
    /** The icon of the «Управление фильмом» button: Icons.Filled.MoreHoriz (the «Действия» menu's MoreVert is j9.a.A). */
    @JvmStatic
    fun w(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.MoreHoriz

    /** `n.sp`, in the packed form compiled code passes on. */
    @JvmStatic
    fun y(n: Int): Long = packed(n.sp)

    /** `n.sp` for a Double, in the packed form compiled code passes on. */
    @JvmStatic
    fun x(n: Double): Long = packed(n.sp)

    /** Icons.Filled.AddReaction (what the app's "Поставить реакцию" button shows). */
    @JvmStatic
    fun m(): ImageVector = Icons.Filled.AddReaction

    /** The icon of the 2048 game's card: not named by the app, a placeholder. */
    @JvmStatic
    fun u(): ImageVector = placeholderIcon("pb.w_2.u")

    /** The icon of the «Очистить» and «Закрыть» buttons, DraftMenuAction kind 1: Icons.Filled.Close. */
    @JvmStatic
    fun q(): ImageVector = Icons.Filled.Close

    /** The icon of the «Удалить» buttons and menu entries (the composer's, DraftMenuAction kind 4): Icons.Filled.Delete. */
    @JvmStatic
    fun r(): ImageVector = Icons.Filled.Delete

    /** The icon of «Выбрать Premium» (ScreenContentLambda kind 13): not named by the app, a placeholder. */
    @JvmStatic
    fun v(): ImageVector = placeholderIcon("pb.w_2.v")

    /** An icon of the TV section drawer (ScreenContentLambda kind 7, the seventh section): not named by the app, a placeholder. */
    @JvmStatic
    fun s(): ImageVector = placeholderIcon("pb.w_2.s")
}
