package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Cached contents of the market's buttons. */
object PlanHelper {
    /** The label of an own item's listing button (PageNavigator, beside the price field). */
    @JvmField val buttonContent: @Composable RowScope.() -> Unit = { Text("Выставить") }
}
