package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The board tiles' parts that TileCell calls (the games hub's boards).
object ScreenComponents {
    /** A numbered tile's number (2048, the sliding puzzle), as AnimatedContent shows it when it changes. */
    @JvmField
    val tileContent: @Composable AnimatedContentScope.(Int) -> Unit = { value ->
        Text(value.toString(), fontSize = if (value >= 1000) 15.sp else 20.sp, fontWeight = FontWeight.Black)
    }

    /**
     * One tile of a board (TileCell variant 0 restarts it): [value] on [color], in the corners of
     * [type]'s board, shown once [faceUp]; a tap hands [onTap] the value.
     */
    @JvmStatic
    @Composable
    fun showOptionsSheet(value: Int, type: String, faceUp: Boolean, modifier: Modifier = Modifier, color: Long, onTap: (Int) -> Unit) {
        val shape = RoundedCornerShape(if (type == "minesweeper") 6.dp else 14.dp)
        Box(modifier.clip(shape).background(Color(color.toULong())).clickable { onTap(value) }, contentAlignment = Alignment.Center) {
            if (faceUp && value > 0) Text(value.toString(), fontWeight = FontWeight.Black)
        }
    }
}
