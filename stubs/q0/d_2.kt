// Shim for the scrambled class q0.d_2, where R8 merged material icon files
// (androidx.compose.material.icons.filled.*Kt), foundation's LazyGridDslKt and ForEachGestureKt: only the members
// that built files use. The app inlines the icon getters, so it reads and writes the icons' cache
// fields itself.
package q0

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputScope
import shim.runIn

object d_2 {
    /** The cache of Icons.Filled.NotificationsActive (`_notificationsActive`): null until first built. */
    @JvmField
    var a_2: ImageVector? = null

    /** The cache of Icons.Filled.Schedule (`_schedule`): null until first built. */
    @JvmField
    var d: ImageVector? = null

    /** The cache of Icons.Filled.Verified (`_verified`): null until first built. */
    @JvmField
    var f: ImageVector? = null

    /**
     * LazyVerticalGrid in compiled form (SettingsItemContent kind 2): [columns], [modifier], [state],
     * [contentPadding], the arrangements and the cells' [content]; fling, scrolling and overscroll
     * stay at their defaults, as the callers' defaults mask leaves them.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(
        columns: GridCells, modifier: Modifier, state: LazyGridState?, contentPadding: PaddingValues,
        verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: (LazyGridScope) -> Any?, composer: Composer, changed: Int, default: Int,
    ) = runIn(composer) {
        LazyVerticalGrid(columns, modifier, state ?: rememberLazyGridState(), contentPadding,
            verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement) { content(this) }
    }

    /** The icon of a TV player list's row (TitleListItems mode 1); no call site names it. */
    @JvmStatic
    fun y(): ImageVector = shim.placeholderIcon("q0.d_2.y")

    /** awaitEachGesture over detectTransformGestures' block [gesture] (s.c3_2): the public detectTransformGestures with its callback. */
    @JvmStatic
    suspend fun m(scope: PointerInputScope, gesture: s.c3_2) = scope.detectTransformGestures(onGesture = gesture.onGesture)
}
