/*
 * Value holder for a list of cells, a points total and a changed flag, with equality, hashing and
 * text output all built from those three fields.
 */
package app.ui2;

import java.util.ArrayList;
import app.util.ApiPaths;

public final class TileMove {
    public final ArrayList cells;
    public final boolean changed;
    public final int points;

    public TileMove(int points, ArrayList cells, boolean changed) {
        this.cells = cells;
        this.points = points;
        this.changed = changed;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise every field must match, and the cells match
        // only with equal elements in the same order.
        if (this != other) {
            if (!(other instanceof TileMove)) {
                return false;
            }
            TileMove tileMove = (TileMove) other;
            if (!this.cells.equals(tileMove.cells) || this.points != tileMove.points || this.changed != tileMove.changed) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal moves hash equally, but changing the
        // cells list after storing a TileMove in a hash-based collection changes its hash.
        return Boolean.hashCode(this.changed) + ApiPaths.combineHash(this.points, this.cells.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "TileMove(cells=" + this.cells + ", points=" + this.points + ", changed=" + this.changed + ")";
    }
}
