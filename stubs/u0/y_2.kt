// Shim for the scrambled class u0.y_2 = androidx.compose.material3.tokens.RadioButtonTokens
// (internal to material3): only the token the app reads, the radio button's icon size.
package u0

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object y_2 {
    /** RadioButtonTokens.IconSize. */
    val c: Dp = 20.dp
}
