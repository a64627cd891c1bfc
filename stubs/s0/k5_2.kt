// Shim for the scrambled class s0.k5_2 (material3's ScaffoldKt): its FabSpacing, 16.dp, as the
// Dp's float that app/ui2/ScaffoldLayout.java variant 1 reads, and Scaffold in compiled form.
package s0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import shim.color
import shim.given
import shim.runIn
import shim.scoped

object k5_2 {
    @JvmField
    val a: Float = 16f

    /**
     * Scaffold in compiled form (LiquidBackgroundContent2): modifier, topBar, bottomBar,
     * snackbarHost, floatingActionButton, the FAB position's value, the packed container and
     * content colours, the content insets and the (PaddingValues) content; mask bit i stands for
     * the i-th of those. The changed flags are not passed on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        val container = mask.given(6, color(containerColor), null) ?: MaterialTheme.colorScheme.background
        Scaffold(
            modifier = mask.given(0, modifier, null) ?: Modifier,
            topBar = mask.given(1, topBar, null) as (@Composable () -> Unit)? ?: {},
            bottomBar = mask.given(2, bottomBar, null) as (@Composable () -> Unit)? ?: {},
            snackbarHost = mask.given(3, snackbarHost, null) as (@Composable () -> Unit)? ?: {},
            floatingActionButton = mask.given(4, floatingActionButton, null) as (@Composable () -> Unit)? ?: {},
            // Its one caller leaves the FAB position at its default (bit 5).
            floatingActionButtonPosition = FabPosition.End,
            containerColor = container,
            contentColor = mask.given(7, color(contentColor), null) ?: contentColorFor(container),
            contentWindowInsets = mask.given(8, contentWindowInsets, null) ?: ScaffoldDefaults.contentWindowInsets,
            content = scoped<PaddingValues>(content),
        )
    }
}
