/*
 * Immutable pair of int bounds, with start non-negative and end at least start, compared and
 * hashed by value.
 */
package app.actions;

import strings.ApiPaths;

public final class Interval {
    public final int end;
    public final int start;

    /**
     * A failing check throws, so no instance escapes; (0, 0) is a valid empty interval, while (3,
     * 2) and (-1, 4) throw.
     */
    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        if (start < 0) {
            throw new IllegalArgumentException("negative start index");
        }
        if (end < start) {
            throw new IllegalArgumentException("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * start + end; for example (1, 2) hashes to 33.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return ApiPaths.appendEnd(new StringBuilder("Interval(start=").append(this.start).append(", end="), this.end, ')');
    }
}
