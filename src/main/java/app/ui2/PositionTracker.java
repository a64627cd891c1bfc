package app.ui2;

import java.util.ArrayList;

/**
 * Jumps are recorded only while not finished.
 */
public final class PositionTracker {

    public final long seed;
    public int cursor;
    public int limit;
    public boolean finished;
    public double progress;
    public int position;

    public final ArrayList events;

    public PositionTracker(long seed) {
        this.seed = seed;
        events = new ArrayList();
    }

    // Записывает прыжок; если позиция дошла до предела, предел сдвигается на 800 вперёд.
    public final void addJump() {
        if (!finished) {
            RunnerEvent event = new RunnerEvent(position, "jump");
            events.add(event);
            int pos = position;
            if (pos >= limit) {
                // Example: position 1000 with limit 900 sets limit to 1800.
                limit = pos + 800;
            }
        }
    }

    // Порог для индекса: 20 + 12 * index плюс псевдослучайная добавка от seed.
    public final double valueAt(int index) {
        // Long arithmetic keeps the sum from overflowing int. With index 0 and seed 0, the sum is
        // 8393944549.
        long value = ((long) index + 1L) * 374761393L + seed + 8019183156L;
        long modulus = Integer.MAX_VALUE;
        // For a non-negative sum, the added part is 0–5, so index 0 gives 20–25. A negative seed
        // can make it negative.
        return index * 12 + 20.0D + value % modulus * 48271L % modulus % 6L;
    }

    // Продвигает progress, пропускает пройденные пороги и сдвигает position;
    // при достижении предела выставляет finished.
    public final void advance() {
        if (finished) return;                   // если финишировал, валим
        // Speed is 8.0 at position 0 and grows by 0.12 per 1000 positions, capped at 18.
        double speed = Math.min(18.0D, (double) position * 0.12D / 1000.0D + 8.0D);
        double factor = 0.05D;
        // progress grows by 0.4 per step at first, and by at most 0.9.
        progress += speed * factor;
        while (valueAt(cursor) <= progress) {
            // finished is set only when a threshold is crossed at or past limit; position does not
            // move on that step.
            if (position >= limit) {
                finished = true;
                return;
            }
            cursor++;
        }
        position += 50;
    }
}
