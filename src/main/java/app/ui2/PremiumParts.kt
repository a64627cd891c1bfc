package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The premium discount banner's parts (PremiumBannerContent, ProfileHeader and FoldersPanel call
// them without a receiver).

/** [GlassSurface] with its corner radius given in dp as a whole number. */
@Composable
fun GlassPanel(modifier: Modifier, cornerRadius: Int = 26, content: @Composable BoxScope.() -> Unit) =
    GlassSurface(modifier, cornerRadius.dp, content = content)

/** The «ПЕРСОНАЛЬНОЕ ПРЕДЛОЖЕНИЕ» mark on the banner's gold circle (MenuActionHandler kind 7). */
@Composable
fun PremiumBadge() = (MenuActionHandler(7) as @Composable () -> Unit)()

/** One unit of the discount's countdown: the number over its [label]. */
@Composable
fun CountdownCell(number: Long, label: String) {
    Column(Modifier.padding(vertical = 10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(number.toString(), color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Text(label, color = Color.White.copy(alpha = 0.7f), fontSize = 11.sp)
    }
}

/** The banner button's label. */
@Composable
fun PremiumButtonText() {
    Box(contentAlignment = Alignment.Center) { Text("Premium", fontWeight = FontWeight.Bold) }
}

/** The banner's button: the purchase of the one-month plan at the discount, through [onPurchase] (months). */
fun openPremiumPurchase(onPurchase: (Long) -> Unit) = onPurchase(1L)
