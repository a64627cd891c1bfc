/*
 * Keeps a 16-cell board as a list of ints, where 0 marks an empty cell, along with a running score
 * and move count. The seeded Random draws both where a new tile lands and its value, so the same
 * seed gives the same sequence of draws. move hands the grid to AppHelpers.slideGrid. Only when
 * that reports a change does it take the new cells, add the points, count the move and spawn one
 * tile. The constructor calls spawnTile twice.
 */
package app.ui2;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.collections.CollectionsKt;

/**
 * Board logic: holds 16 tiles, handles moves, and spawns new tiles.
 */
public final class GameBoard {
    /**
     * spawnTile replaces this list with an edited copy rather than changing it in place.
     */
    public ArrayList tiles;
    public int score;
    public int moveCount;
    public final Random random;

    public GameBoard(final long j) {
        this.random = RandomKt.Random(j);
        ArrayList<Integer> list = new ArrayList<>(16);
        for (int i = 0; i < 16; ++i) {
            list.add(0);
        }
        this.tiles = list;
        this.spawnTile();
        // The second call sees the first tile's cell as filled, so the two starting tiles always
        // land in different cells.
        this.spawnTile();
    }

    public final boolean move(final int n) {
        final TileMove slideGrid = AppHelpers.slideGrid(n, this.tiles);
        // A move that changes nothing leaves the board, score and move count as they were and
        // spawns no tile.
        if (!slideGrid.changed) {
            return false;
        }
        this.tiles = slideGrid.cells;
        this.score += slideGrid.points;
        ++this.moveCount;
        this.spawnTile();
        return true;
    }

    public final void spawnTile() {
        final IntProgression indices = CollectionsKt.getIndices(this.tiles);
        ArrayList<Integer> list = new ArrayList<>();
        final IntIterator it = indices.iterator();
        while (it.hasNext()) {
            int idx = ((Number) it.next()).intValue();
            if (((Number) tiles.get(idx)).intValue() == 0) {
                list.add(idx);
            }
        }
        List<Integer> empty = list;
        // A full board gets no new tile.
        if (empty.isEmpty()) return;

        // Picks uniformly among the empty indices. With empties [3, 7, 12], nextInt(3) returning 1
        // selects cell 7.
        int pick = ((Number) empty.get(random.nextInt(empty.size()))).intValue();
        // Writes go to a copy, so a list obtained earlier from tiles keeps its old contents.
        ArrayList<Integer> next = (ArrayList<Integer>) CollectionsKt.toMutableList(this.tiles);
        // A 4 is placed when random.nextInt(10) returns 0; otherwise a 2.
        next.set(pick, random.nextInt(10) == 0 ? 4 : 2);
        this.tiles = next;
    }
}
