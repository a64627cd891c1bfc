/*
 * Maps playback times to byte positions for seeking, built from two parallel arrays of equal
 * length. The constructor copies them into growable LongArrays, and getSeekPoints looks up the
 * entry at or before a requested time together with the entry after it.
 */
package app.media;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.LongArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class IndexSeekMap implements SeekMap {
    public final LongArray offsets;
    public final LongArray timesUs;
    public long durationUs;

    public IndexSeekMap(long durationUs, long[] positions, long[] times) {
        Assertions.checkArgument(positions.length == times.length);
        int length = times.length;
        // When the first entry starts after time zero, a point at time 0 and position 0 is placed
        // first; e.g. times {2000000, 4000000} and positions {500, 900} become {0, 2000000,
        // 4000000} and {0, 500, 900}.
        if (length > 0 && times[0] > 0) {
            int capacity = length + 1;
            LongArray offsetList = new LongArray(capacity);
            this.offsets = offsetList;
            LongArray timeList = new LongArray(capacity);
            this.timesUs = timeList;
            offsetList.add(0L);
            timeList.add(0L);
        } else {
            this.offsets = new LongArray(length);
            this.timesUs = new LongArray(length);
        }
        this.offsets.addAll(positions);
        this.timesUs.addAll(times);
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return this.timesUs.size() > 0;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        LongArray times = this.timesUs;
        // With no entries the map is not seekable, and both points are SeekPoint.START.
        if (times.size() == 0) {
            SeekPoint seekPoint = SeekPoint.START;
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        // Finds the last entry whose time is at most timeUs, or entry 0 when all are later; with
        // the example above, 3000000 finds index 1 and yields points at 2000000 and 4000000.
        int index = Util.binarySearchFloor(times, timeUs, true, true);
        long foundTimeUs = times.get(index);
        LongArray positions = this.offsets;
        SeekPoint first = new SeekPoint(foundTimeUs, positions.get(index));
        return (foundTimeUs == timeUs || index == times.size() - 1) ? new SeekMap.SeekPoints(first, first) : new SeekMap.SeekPoints(first, new SeekPoint(times.get(index + 1), positions.get(index + 1)));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
