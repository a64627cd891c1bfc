/*
 * Draws a promotional banner item: a gradient panel with a badge and a discount headline read from
 * info's "percent" field. Below that are a four-cell countdown and a full-width button that calls
 * openPremiumPurchase with onChanged. The countdown numbers are computed by the caller and only
 * displayed here, so the banner changes only when the caller recomposes it with new values.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

/**
 * days, hours, minutes and seconds reach CountdownCell unchanged, with no splitting or clamping.
 * For example, a caller passing minutes = 90 shows 90 in the minutes cell.
 */
@Composable
fun LazyItemScope.PremiumBannerContent(
    info: JSONObject,
    onChanged: (Long) -> Unit,
    days: Long,
    hours: Long,
    minutes: Long,
    seconds: Long,
) {
    GlassPanel(Modifier.fillMaxWidth(), 34) {
        // background comes before padding(26.dp) in the modifier chain, so the gradient also
        // covers the padded area. Swapping the order would leave a plain border around it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(listOf(Color(0xFF10263B), Color(0xFF176B69), Color(0xFF2E6BFF)))
                )
                .padding(26.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Surface(shape = CircleShape, color = Color(0xFFFFC83D)) {
                PremiumBadge()
            }
            Text(
                text = "\u2212${info.optInt("percent")}% на Premium",
                modifier = Modifier.padding(top = 18.dp),
                color = Color.White,
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 38.sp,
            )
            Text(
                text = "Предложение действует ограниченное время",
                modifier = Modifier.padding(top = 8.dp),
                color = Color.White.copy(alpha = 0.74f),
            )
            // Each cell's weight(1f) splits the width equally after the three 8dp gaps (24dp
            // total) are taken out.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 22.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // One cell per countdown unit
                listOf(days to "дней", hours to "часов", minutes to "мин", seconds to "сек").forEach { (number, label) ->
                    Surface(
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(18.dp),
                        color = Color.White.copy(alpha = 0.13f),
                        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.18f)),
                    ) {
                        CountdownCell(number, label)
                    }
                }
            }
            // onChanged is only forwarded to openPremiumPurchase. This composable never invokes
            // it.
            Button(
                onClick = { openPremiumPurchase(onChanged) },
                modifier = Modifier.fillMaxWidth().padding(top = 22.dp).height(54.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color(0xFF123657)),
            ) {
                PremiumButtonText()
            }
        }
    }
}
