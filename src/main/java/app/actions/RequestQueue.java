/*
 * Holds a growable vector of waiting requests that are resumed or cancelled in bulk; both methods
 * treat each element as a PendingRequest.
 */
package app.actions;

import java.util.concurrent.CancellationException;

import androidx.compose.runtime.collection.MutableVector;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import requests.PendingRequest;
import kotlin.ranges.RangesKt;

public final class RequestQueue {
    public final MutableVector requests;

    /**
     * Kind 1 backs the vector with a PendingRequest array, and every other kind uses an Interval
     * array; both start empty with capacity 16.
     */
    public RequestQueue(int kind) {
        switch (kind) {
            case 1:
                this.requests = new MutableVector(new PendingRequest[16], 0);
                return;
            default:
                this.requests = new MutableVector(new Interval[16], 0);
                return;
        }
    }

    public void cancelAll(CancellationException cancellationException) {
        MutableVector objectVector = this.requests;
        int size = objectVector.getSize();
        // Handles are copied out first, so a cancel callback that removes entries from the vector
        // cannot shift the loop's indices.
        CancellableContinuation[] cancellables = new CancellableContinuation[size];
        for (int index = 0; index < size; index++) {
            cancellables[index] = ((PendingRequest) objectVector.content[index]).handle;
        }
        for (int index = 0; index < size; index++) {
            cancellables[index].cancel(cancellationException);
        }
        // Every cancelled request is expected to have removed itself; any entry left behind raises
        // IllegalStateException.
        if (objectVector.getSize() == 0) {
            return;
        }
        throw new IllegalStateException("uncancelled requests present");
    }

    public void resumeAll() {
        MutableVector objectVector = this.requests;
        // until(0, size) is empty for size 0, so first exceeds last and the loop is skipped; for
        // size 3 it visits 0, 1 and 2.
        IntRange until = RangesKt.until(0, objectVector.getSize());
        int firstInt = until.getFirst();
        int lastInt = until.getLast();
        if (firstInt <= lastInt) {
            while (true) {
                ((PendingRequest) objectVector.content[firstInt]).handle.resumeWith(Unit.INSTANCE);
                if (firstInt == lastInt) {
                    break;
                } else {
                    firstInt++;
                }
            }
        }
        // Entries are cleared only after every resume, unlike cancelAll, which relies on them
        // removing themselves.
        objectVector.clear();
    }
}
