/*
 * Draws a game's flat list of tile values as a grid of rows and picks each tile's face state, flip
 * angle, colour and size from the game type and the board state. The class acts as the content
 * lambda of a box scope, and runIn runs that content under the given composer. Each tap goes to
 * TileTapAction along with the shared mutable state for actions, start, flag mode, moves and
 * tiles, and TileCell draws what is inside each tile.
 */
package app.ui2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import androidx.compose.runtime.MutableIntState
import shim.runIn

class GameBoardGrid(private val gameType: String, private val rows: List<Int>, private val columnCount: Int, private val memoryBoard: MemoryBoard, private val minesweeper: SudokuBoard, private val finished: Boolean, private val actions: MutableState<String>, private val started: MutableState<Boolean>, private val flagMode: MutableState<Boolean>, private val size: Int, private val moves: MutableIntState, private val tiles: MutableState<List<Int>>, private val session: JSONObject) : Function3<BoxScope, Composer, Int, Unit> {
  override fun invoke(BoxWithConstraints: BoxScope, composer: Composer, it: Int) = runIn(composer) {
    val emblemColor = Palette.emblemColor
    val buttonColor = Palette.buttonColor
    // Minesweeper tiles get a 2 dp gap and 6 dp corners; every other game gets a 6 dp gap and 14
    // dp corners.
    val gap = if (gameType == "minesweeper") 2f else 6f
    val shape = RoundedCornerShape(if (gameType == "minesweeper") 6.dp else 14.dp)
    Column(modifier = Modifier.fillMaxSize(1f), verticalArrangement = Arrangement.spacedBy(gap.dp), horizontalAlignment = Alignment.CenterHorizontally) {
      // chunked splits the flat values into rows of columnCount, so 16 values with 4 columns make
      // 4 rows, and any leftover values form a shorter last row.
      rows.chunked(columnCount).forEachIndexed { rowIndex, rowTiles ->
        Row(modifier = Modifier.fillMaxSize(1f), horizontalArrangement = Arrangement.spacedBy(gap.dp), verticalAlignment = Alignment.CenterVertically) {
          rowTiles.forEachIndexed { columnIndex, value ->
            val tileIndex = rowIndex * columnCount + columnIndex
            // Only memory cards can be face down, and a memory card shows its face once it is
            // matched or picked.
            val faceUp = gameType != "memory" || tileIndex in memoryBoard.matched || tileIndex in (memoryBoard.picked as List<*>)
            // A face-down card turns 180 degrees about the Y axis, and a duration of 0 makes it
            // snap when animations are off.
            val flipRotation = animateFloatAsState(if (faceUp) 0f else 180f, tween(if (MotionUtils.areAnimationsEnabled()) 350 else 0), label = "card flip")
            // This sets the surface alpha (0.2 against 0.07) and the shadow; for games other than
            // memory and minesweeper, any nonzero value counts.
            val flipped = when (gameType) {
              "memory" -> faceUp
              "minesweeper" -> tileIndex in minesweeper.revealed
              else -> value != 0
            }
            // The first true branch wins, so the 2048 checks go from the highest threshold down:
            // 64 gives accentColor and 2 falls through to DefaultOffset.
            val baseColor = when {
              gameType == "2048" && value >= 128 -> buttonColor
              gameType == "2048" && value >= 16 -> Palette.accentColor
              gameType == "2048" && value >= 4 -> emblemColor
              gameType == "minesweeper" && minesweeper.failed && tileIndex in minesweeper.hidden -> buttonColor
              gameType == "memory" && tileIndex in memoryBoard.matched -> emblemColor
              else -> ColorTokens.DefaultOffset
            }
            Surface(modifier = Modifier
              .weight(1f)
              .aspectRatio(if (gameType == "memory") 1.15f else 1f)
              .graphicsLayer { this.rotationY = flipRotation.value }
              .clip(shape)
              .clickable(enabled = !finished && gameType != "2048") {
                // 2048 tiles never get a click handler; the others turn, open or slide (TileTapAction).
                TileTapAction(gameType, memoryBoard, tileIndex, minesweeper, size, actions, started, moves, flagMode, tiles)()
              }, shape = shape, color = baseColor.copy(alpha = if (flipped) 0.2f else 0.07f), shadowElevation = if (flipped) 3.dp else 0.dp) {
              // The colour's raw packed value goes to TileCell as a Long.
              TileCell(session, gameType, faceUp, value, minesweeper, tileIndex, baseColor.value.toLong(), size).invoke(currentComposer, 0)
            }
          }
        }
      }
    }
  }
}
