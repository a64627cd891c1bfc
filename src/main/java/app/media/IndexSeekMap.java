package app.media;

import w4.Assertions;

public final class IndexSeekMap implements SeekMap {
    public final h2.c_2 offsets;
    public final h2.c_2 timesUs;
    public long durationUs;

    public IndexSeekMap(long durationUs, long[] positions, long[] times) {
        Assertions.c(positions.length == times.length);
        int length = times.length;
        // When the first indexed time is after zero, an entry at time 0 and offset 0 is prepended,
        // so earlier seeks still find a point. Times [1000, 2000] become [0, 1000, 2000].
        if (length > 0 && times[0] > 0) {
            int capacity = length + 1;
            h2.c_2 offsetList = new h2.c_2(capacity);
            this.offsets = offsetList;
            h2.c_2 timeList = new h2.c_2(capacity);
            this.timesUs = timeList;
            offsetList.a(0L);
            timeList.a(0L);
        } else {
            this.offsets = new h2.c_2(length);
            this.timesUs = new h2.c_2(length);
        }
        this.offsets.b(positions);
        this.timesUs.b(times);
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return this.timesUs.b > 0;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        h2.c_2 times = this.timesUs;
        // With no entries the map is not seekable, and both points are SeekPoint.c.
        if (times.b == 0) {
            SeekPoint seekPoint = SeekPoint.c;
            return new SeekPoints(seekPoint, seekPoint);
        }
        int index = w4.x_2.b(times, timeUs);
        long foundTimeUs = times.d(index);
        h2.c_2 positions = this.offsets;
        SeekPoint first = new SeekPoint(foundTimeUs, positions.d(index));
        // An exact hit or the last entry gives one point; otherwise the pair brackets timeUs with
        // the next entry.
        return (foundTimeUs == timeUs || index == times.b - 1) ? new SeekPoints(first, first) : new SeekPoints(first, new SeekPoint(times.d(index + 1), positions.d(index + 1)));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
