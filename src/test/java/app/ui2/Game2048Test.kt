/*
 * Checks AppHelpers.slideGrid on flat 16-cell boards written as four rows: the cells after a
 * slide, the points from merges and the changed flag.
 */
package app.ui2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class Game2048Test {
    /**
     * Splits each row on whitespace and joins the rows in order, so "2 2 2 0" fills indexes 0 to 3
     * of the list.
     */
    private fun board(vararg rows: String) = ArrayList(rows.flatMap { row -> row.trim().split(Regex("\\s+")).map(String::toInt) })

    @Test
    fun equalNeighboursMergeOnceTowardsTheMoveAndScore() {
        val move = AppHelpers.slideGrid(0, board("2 2 2 0", "4 4 4 4", "0 0 0 0", "2 0 0 2"))

        assertEquals(board("4 2 0 0", "8 8 0 0", "0 0 0 0", "4 0 0 0"), move.cells)
        // Each new tile counts once: 2+2 in row one, two 4+4 merges in row two and 2+2 in row
        // four.
        assertEquals(4 + 8 + 8 + 4, move.points)
    }

    @Test
    fun downSlidesColumnsAndABlockedMoveChangesNothing() {
        val down = AppHelpers.slideGrid(3, board("2 0 0 0", "2 0 0 0", "0 0 0 0", "4 0 0 0"))
        assertEquals(board("0 0 0 0", "0 0 0 0", "4 0 0 0", "4 0 0 0"), down.cells)

        assertFalse(AppHelpers.slideGrid(0, board("2 4 0 0", "0 0 0 0", "0 0 0 0", "0 0 0 0")).changed)
    }
}
