/*
 * Exercises the game engines directly, with no screen. It checks that a seed reproduces a board,
 * that SudokuBoard (played as Minesweeper here) is won by revealing every safe cell and lost on a
 * mine, that a matching memory pair stays matched, that a timed jump survives the obstacle that
 * ends a still run, and that lane changes stop at lane 2.
 */
package app.ui2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The games' rules, as their engines keep them. Under Robolectric: kotlin.random's platform probe
 * reads android.os.Build, which only the sandbox can load.
 */
@RunWith(RobolectricTestRunner::class)
class GameEnginesTest {
    @Test
    fun aSeedGivesTheSameBoardEveryTime() {
        assertEquals(GameBoard(42).tiles, GameBoard(42).tiles)
        assertEquals(MemoryBoard(42).deck, MemoryBoard(42).deck)
        val first = SudokuBoard(42).apply { reveal(40) }
        val second = SudokuBoard(42).apply { reveal(40) }
        assertEquals(first.hidden, second.hidden)
        assertEquals(first.revealed, second.revealed)
        // Different seeds must deal different decks, so the equal decks above come from the seed
        // and not from a fixed deal.
        assertNotEquals(MemoryBoard(42).deck, MemoryBoard(43).deck)
    }

    @Test
    fun aClearedMinesweeperBoardIsWonAndAMineLoses() {
        val won = SudokuBoard(7)
        won.reveal(0)
        // The first reveal is safe: its cell and neighbours hold no mine.
        assertFalse(won.failed)
        // Reveals every one of the 81 cells outside hidden, the cells isComplete needs opened.
        for (cell in 0 until 81) if (!won.hidden.contains(cell)) won.reveal(cell)
        assertTrue(won.isComplete())

        val lost = SudokuBoard(7)
        lost.reveal(0)
        // hidden holds the mine cells, so revealing its first one is a mine hit.
        lost.reveal(lost.hidden.first() as Int)
        assertTrue(lost.failed)
        assertFalse(lost.isComplete())
    }

    @Test
    fun aMatchingMemoryPairStaysOpen() {
        val memory = MemoryBoard(5)
        val first = 0
        // Scans from index 1 for the card with card 0's value; first throws if there is none.
        val twin = (1 until memory.deck.size).first { memory.deck[it] == memory.deck[first] }
        assertTrue(memory.pick(first))
        assertTrue(memory.pick(twin))
        assertEquals(setOf(first, twin), memory.matched)
    }

    @Test
    fun aDinoJumpClearsTheObstacleThatEndsARunWithout() {
        val still = PositionTracker(9)
        // The run without jumps stops where it crashes, and that position is the jumper's
        // reference.
        while (!still.finished) still.advance()
        val jumper = PositionTracker(9)
        // Jumping just before the obstacle that ended the still run carries the dino past it.
        while (jumper.position < still.position - 200) jumper.advance()
        // The jump starts once the jumper is within 200 units of the crash point, and the loop
        // below runs until it has passed it.
        jumper.addJump()
        while (jumper.position <= still.position) jumper.advance()
        assertFalse(jumper.finished)
    }

    @Test
    fun aLaneChangeMovesTheRunner() {
        val runner = GameLogic(3)
        // One right reaches lane 2 and a second leaves it there; two lefts from 2 reach 0.
        runner.onAction("right")
        assertEquals(2, runner.lane)
        runner.onAction("right")
        assertEquals(2, runner.lane)
        runner.onAction("left")
        runner.onAction("left")
        assertEquals(0, runner.lane)
    }
}
