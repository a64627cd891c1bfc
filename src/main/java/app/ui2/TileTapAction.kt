/*
 * Handles a tap on one board tile by gameId: memory picks the tile, minesweeper reveals it or
 * toggles a mark by flagMode, and any other id treats cells as a sliding puzzle. A move is logged
 * through recordBoardAction with the tile index and "tap" or "flag", for memory only when pick
 * accepts it.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class TileTapAction(
    private val gameId: String,
    private val memoryBoard: MemoryBoard,
    private val index: Int,
    private val minesweeper: SudokuBoard,
    private val columns: Int,
    private val actions: MutableState<String>,
    private val started: MutableState<Boolean>,
    private val moves: MutableIntState,
    private val flagMode: MutableState<Boolean>,
    private val cells: MutableState<List<Int>>
) : () -> Unit {
    override fun invoke() {
        when (gameId) {
            "memory" -> if (memoryBoard.pick(index)) recordBoardAction(
                actions,
                started,
                moves,
                index,
                "tap"
            )

            "minesweeper" -> {
                // Minesweeper logs every tap, whether or not the cell changed.
                if (flagMode.value) minesweeper.toggleMark(index) else minesweeper.reveal(index); recordBoardAction(
                actions,
                started,
                moves,
                index,
                if (flagMode.value) "flag" else "tap"
            )
            }

            else -> {
                var current = cells.value
                if (index >= 0 && index < current.size) {
                    val blankIndex = current.indexOf(0)
                    // E.g. columns 3, blank at 4, index 1: row distance 1, column distance 0, so
                    // the tiles swap; index 2 gives 1 + 1 and nothing moves.
                    val rowDistance = kotlin.math.abs(blankIndex / columns - index / columns)
                    val columnDistance = kotlin.math.abs(blankIndex % columns - index % columns)
                    // Only a tile next to the blank cell can slide into it.
                    if (columnDistance + rowDistance == 1) current =
                        current.toMutableList().also {
                            it[blankIndex] = it[index]; it[index] =
                            0
                        }
                }
                // The swap builds a new list, so this equality check shows whether a move
                // happened; a non-adjacent or out-of-range tap logs nothing.
                if (current != cells.value) {
                    cells.value = current
                    recordBoardAction(
                        actions,
                        started,
                        moves,
                        index,
                        "tap"
                    )
                }
            }
        }
    }

}
