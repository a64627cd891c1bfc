package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The small pieces that CollectionSlots draws inside its buttons and badges.

/** The label of the "show more" button under a list (CollectionSlots mode 1). */
@Composable
fun ShowMoreLabel() {
    Text("\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0435\u0449\u0451")
}

/** The lock shown in the round badge of a closed collection (CollectionSlots mode 0). */
@Composable
fun LockIconBadge() {
    Icon(Icons.Filled.Lock, contentDescription = null, modifier = Modifier.padding(14.dp).size(30.dp), tint = accentColor)
}

/** The label of the button that opens Premium (CollectionSlots mode 0). */
@Composable
fun PremiumButtonContent() {
    Text("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c Premium", fontWeight = FontWeight.Bold)
}

/** A text button with an icon before its text. */
@Composable
fun IconTextButton(icon: ImageVector, text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Icon(icon, contentDescription = null)
        Text(text, modifier = Modifier.padding(start = 6.dp))
    }
}

/** A glass-surface button with an icon and a text; compact makes it smaller. */
@Composable
fun GlassButton(text: String, icon: ImageVector, onClick: () -> Unit, compact: Boolean = false) {
    GlassSurface(Modifier.clickable(onClick = onClick), if (compact) 18.dp else 24.dp) {
        Row(
            modifier = Modifier.padding(horizontal = if (compact) 12.dp else 18.dp, vertical = if (compact) 8.dp else 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(if (compact) 18.dp else 22.dp))
            Text(text, fontSize = if (compact) 14.sp else 16.sp, fontWeight = FontWeight.Medium)
        }
    }
}
