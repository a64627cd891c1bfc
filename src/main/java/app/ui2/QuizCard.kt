/*
 * Draws a quiz card in one of two looks chosen by mode. Mode 0 fills a rounded, tinted box with an
 * image loaded from description and cropped to fill it. Any other mode stacks the emblem, the
 * title in large black type and description as tinted small text, all centered.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class QuizCard(private val title: String, private val description: String, private val mode: Int) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(scope: Any?) {
        when (mode) {
            0 -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((if (title == "screenshot_quiz") 210 else 240).dp)
                        .clip(RoundedCornerShape(24))
                        .background(Palette.emblemColor.copy(alpha = 0.06f)),
                ) {
                    // In this look description is the image source, and the title is used only to
                    // pick the height.
                    UiHelpers.loadImage(description, Modifier.fillMaxSize(), ContentScale.Crop)
                }
            }
            else -> {
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    ArcadeEmblem()
                    Text(text = title, fontSize = 30.sp, fontWeight = FontWeight.Black)
                    Text(text = description, color = Palette.emblemColor, fontSize = 13.sp)
                }
            }
        }
    }
}
