/*
 * Shows a count as text, capping values above 99 at "99+".
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun BadgeCount(n: Int) {
    val s = if (n > 99) "99+" else n.toString()
    Text(text = s)
}
