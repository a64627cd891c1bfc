/*
 * Models a 9 by 9 grid of 81 cells, numbered row by row, in which 20 hidden cells must be avoided.
 * The first reveal places the hidden cells away from that cell and its neighbors. Later reveals
 * flood outward from cells that have no hidden neighbor, and revealing a hidden cell fails the
 * game. Marked cells cannot be revealed.
 */
package app.ui2;

import kotlin.random.Random;
import kotlin.random.RandomKt;

import java.util.LinkedHashSet;
import kotlin.collections.ArrayDeque;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

public final class SudokuBoard {

    public final Random random;

    /** Cells the player has uncovered. */
    public final LinkedHashSet revealed;  public final LinkedHashSet marked;
    public final LinkedHashSet hidden; // 20 random cells chosen after the first reveal
    public boolean hiddenChosen; public boolean failed;

    public SudokuBoard(long seed) {
        this.random = RandomKt.Random(seed);
        this.revealed = new LinkedHashSet();
        this.marked = new LinkedHashSet();
        this.hidden = new LinkedHashSet();
    }

    /**
     * Finds touching cells from row n / 9 and column n % 9: cell 0 gives 1, 9 and 10, while cell
     * 40 gives eight cells.
     */
    public static java.util.ArrayList neighborsOf(int cell) {
        IntProgression range = new IntRange(0, 80);
        java.util.ArrayList result = new java.util.ArrayList();
        for (java.lang.Object o : range) {
            int n = ((java.lang.Number)o).intValue();
            if (n != cell) {
                int rowDiff = Math.abs((n / 9) - (cell / 9));
                int colDiff = Math.abs((n % 9) - (cell % 9));
                if (rowDiff <= 1 && colDiff <= 1) result.add(o);
            }
        }
        return result;
    }

    public final int countHiddenNeighbors(int cell) {
        java.util.ArrayList neighbors = neighborsOf(cell);
        if (neighbors.isEmpty()) return 0;
        int m = 0;
        for (int i = 0, size = neighbors.size(); i < size; ++i) {
            int n = ((java.lang.Number)neighbors.get(i)).intValue();
            if (this.hidden.contains(n)) {
                m++;
                if (m < 0) throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return m;
    }

    /**
     * Marks are ignored on uncovered cells and once the game has ended; removing a mark always
     * works, but at most 20 cells can be marked.
     */
    public final void toggleMark(int cell) {
        if (this.revealed.contains(cell) || this.failed || isComplete()) return;
        Integer cellKey = cell;
        if (this.marked.contains(cellKey)) {
            this.marked.remove(cell);
        } else if (this.marked.size() < 20) {
            this.marked.add(cell);
        }
    }

    public final boolean isComplete() {
        // 61 is 81 cells minus the 20 hidden ones; a failed game is never complete, even though
        // its hidden cell was added to revealed.
        return this.revealed.size() == 61 && !this.failed;
    }

    public final void reveal(int startCell) {
        if (startCell < 0 || startCell >= 81) return;
        Integer cellKey = startCell;
        if (this.marked.contains(cellKey) || this.failed || isComplete()) return;
        if (!this.hiddenChosen) {
            java.util.ArrayList neighbors = neighborsOf(startCell);
            // The first cell and its neighbors stay out of the draw, so the first reveal never
            // hits a hidden cell; cell 0 leaves 77 candidates and cell 40 leaves 72.
            java.util.ArrayList safeZone = (java.util.ArrayList) CollectionsKt.plus(neighbors, cellKey);

            IntProgression range = new IntRange(0, 80);
            java.util.ArrayList candidates = new java.util.ArrayList();
            for (java.lang.Object o : range) {
                int n = ((java.lang.Number)o).intValue();
                if (!safeZone.contains(n)) candidates.add(o);
            }
            java.util.ArrayList pool = (java.util.ArrayList) CollectionsKt.toMutableList(candidates);
            for (int i = 0; i < 20; i++) {
                // Removing each drawn cell keeps the 20 picks distinct, and the pool starts with
                // at least 72 cells, so it cannot run out.
                this.hidden.add(pool.remove(this.random.nextInt(pool.size())));
            }
            this.hiddenChosen = true;
        }

        if (this.hidden.contains(cellKey)) {
            this.failed = true;
            this.revealed.add(cellKey);
            return;
        }

        ArrayDeque queue = new ArrayDeque();
        queue.addLast(cellKey);
        while (!queue.isEmpty()) {
            int cell = ((java.lang.Number)queue.removeFirst()).intValue();

            if (this.marked.contains(cell) || this.hidden.contains(Integer.valueOf(cell))) continue;
            // add returns false for a cell already uncovered, so a cell queued twice is expanded
            // only once.
            if (!this.revealed.add(Integer.valueOf(cell))) continue;

            // Only cells with no hidden neighbor spread; a cell with a count is uncovered, but the
            // flood stops there.
            if (countHiddenNeighbors(cell) == 0) {
                java.util.ArrayList neighbors = neighborsOf(cell);
                for (int i = 0, size = neighbors.size(); i < size; ++i) {
                    int n = ((java.lang.Number)neighbors.get(i)).intValue();

                    if (!this.revealed.contains(Integer.valueOf(n))) queue.addLast(Integer.valueOf(n));
                }
            }
        }
    }
}
