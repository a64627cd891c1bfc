/*
 * Wraps one action lambda and uses it in three ways, depending on which member is called. Content
 * draws one of four fixed layouts whose button invokes the action, and clickableModifier turns the
 * action into a click handler. measureWithMinHeight instead calls the action to obtain a Dp
 * minimum height. Content and clickableModifier cast the action to () -> Unit, while
 * measureWithMinHeight needs it to return a Dp, so the caller must pair the action with the member
 * that uses it. The mode matters only to Content, where a value outside 0 to 3 draws nothing.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Slot contents built around a single action: modes 0 to 3 draw UI that invokes it on click,
 * mode 4 makes a clickable modifier from it and mode 5 reads a minimum height from it.
 */
@Suppress("UNCHECKED_CAST")
class CollectionSlots(
    val mode: Int,
    val action: () -> Any?,
) {
    @Composable
    fun Content() {
        val onClick = action as () -> Unit
        when (mode) {
            // Draws a full-width gradient panel with a badge, two texts and a button; only the
            // button invokes the action.
            0 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Brush.linearGradient(listOf(Color(0xFF102B38), Color(0xFF075F62))))
                        .padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The circular badge background uses accentColor at 18% alpha, and its 1 dp
                    // border uses 55% alpha.
                    Surface(
                        shape = CircleShape,
                        color = accentColor.copy(alpha = 0.18f),
                        border = BorderStroke(1.dp, accentColor.copy(alpha = 0.55f)),
                    ) {
                        LockIconBadge()
                    }
                    Text(
                        "\u0417\u0430\u043a\u0440\u044b\u0442\u0430\u044f \u043a\u043e\u043b\u043b\u0435\u043a\u0446\u0438\u044f",
                        color = Color.White,
                        fontSize = 27.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        "\u0427\u0442\u043e\u0431\u044b \u0441\u043c\u043e\u0442\u0440\u0435\u0442\u044c Premium-\u0444\u0438\u043b\u044c\u043c\u044b, \u0434\u043e\u0440\u0430\u043c\u044b, \u043b\u0430\u043a\u043e\u0440\u043d\u044b \u0438 \u0430\u043d\u0438\u043c\u0435, \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u0435 Premium.",
                        color = Color.White.copy(alpha = 0.74f),
                        textAlign = TextAlign.Center,
                        lineHeight = 21.sp,
                    )
                    // The button fills the width at 52 dp high and pairs accentColor with a fixed
                    // dark content colour.
                    Button(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth().height(52.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = accentColor,
                            contentColor = Color(0xFF312100),
                        ),
                    ) {
                        PremiumButtonContent()
                    }
                }
            }
            1 -> {
                // Draws a single full-width outlined button, 8 dp below the content above it, that
                // invokes the action.
                OutlinedButton(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                ) {
                    ShowMoreLabel()
                }
            }
            2 -> {
                // Draws a back button next to a fixed title; only the button invokes the action.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconTextButton(Icons.AutoMirrored.Filled.ArrowBack, "\u041d\u0430\u0437\u0430\u0434", onClick)
                    Text("\u0418\u0433\u0440\u044b", fontSize = 24.sp, fontWeight = FontWeight.Bold)
                }
            }
            3 -> {
                // Draws the compact GlassButton with the back arrow as the action's trigger.
                GlassButton(
                    text = "\u041d\u0430\u0437\u0430\u0434",
                    icon = Icons.AutoMirrored.Filled.ArrowBack,
                    onClick = onClick,
                    compact = true,
                )
            }
        }
    }

    @Composable
    fun clickableModifier(): Modifier {
        // Reads LocalIndication from the composition, so this must be called during composition.
        val indication = LocalIndication.current
        // Without an indication the click needs its own interaction source
        val interactionSource = if (indication != null) null else remember { MutableInteractionSource() }
        // enabled is fixed to true, so this modifier cannot be switched off.
        return Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = true,
            onClick = action as () -> Unit,
        )
    }

    /**
     * The action is called on every measure pass, so the minimum height is read fresh each time.
     */
    fun MeasureScope.measureWithMinHeight(measurable: Measurable, constraints: Constraints): MeasureResult {
        val minHeight = action() as Dp
        // Unspecified becomes 0, and the result is clamped into the incoming height range.
        // Example: 48.dp at density 2 gives 96 px, and with a 0..80 px range the height becomes
        // 80. An incoming minimum is never lowered.
        val height = constraints.constrainHeight(if (minHeight != Dp.Unspecified) minHeight.roundToPx() else 0)
        val placeable = measurable.measure(constraints.copy(minHeight = height))
        // The reported size is the child's own measured size, and the child is placed at the
        // origin.
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
