package app.actions;

import java.util.concurrent.CancellationException;

import async.Cancellable;
import checks.Preconditions;
import collection.ObjectVector;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import requests.PendingRequest;
import kotlin.ranges.RangesKt;

public final class RequestQueue {
    public final ObjectVector requests;

    /**
     * kind 1 holds PendingRequest, and any other kind holds Interval. Both start with a capacity
     * of 16.
     */
    public RequestQueue(int kind) {
        switch (kind) {
            case 1:
                this.requests = new ObjectVector(new PendingRequest[16]);
                return;
            default:
                this.requests = new ObjectVector(new Interval[16]);
                return;
        }
    }

    /**
     * Every element is cast to PendingRequest, so this applies only to a kind 1 queue.
     */
    public void cancelAll(CancellationException cancellationException) {
        ObjectVector objectVector = this.requests;
        int size = objectVector.size;
        // The handles are copied first, so a cancel that changes the vector does not disturb the
        // loop.
        Cancellable[] cancellables = new Cancellable[size];
        for (int index = 0; index < size; index++) {
            cancellables[index] = ((PendingRequest) objectVector.content[index]).handle;
        }
        for (int index = 0; index < size; index++) {
            cancellables[index].cancel(cancellationException);
        }
        // Cancelling must have emptied the vector; any request left over fails.
        if (objectVector.size == 0) {
            return;
        }
        Preconditions.fail("uncancelled requests present");
    }

    public void resumeAll() {
        ObjectVector objectVector = this.requests;
        // The range is 0..size-1. When size is 0 it is empty and the loop is skipped.
        IntRange until = RangesKt.until(0, objectVector.size);
        int firstInt = until.getFirst();
        int lastInt = until.getLast();
        if (firstInt <= lastInt) {
            while (true) {
                ((PendingRequest) objectVector.content[firstInt]).handle.resume(Unit.INSTANCE);
                if (firstInt == lastInt) {
                    break;
                } else {
                    firstInt++;
                }
            }
        }
        // All requests are removed only after every one has been resumed.
        objectVector.clear();
    }
}
