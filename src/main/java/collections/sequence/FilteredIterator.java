/*
 * Lazily filters a mapped sequence. It walks source.source through a mapping ViewTreeIterator and
 * hands out only the elements for which source.function returns false. hasNext and next share a
 * one-element lookahead held in currentItem and retrieveState, so hasNext can be called any number
 * of times before next without skipping anything. The iterator is read-only.
 */
package collections.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteredIterator implements Iterator, KMappedMarker {
    public final DerivedSequence source;
    public Object currentItem;
    public int retrieveState;   // -1 = not retrieved, 0 = no more, 1 = has next
    public final Iterator iterator;

    public FilteredIterator(DerivedSequence source) {
        this.source = source;
        // The upstream must itself be a DerivedSequence; the mapping iterator over it applies the
        // upstream's function to each of its source elements before this class filters them.
        DerivedSequence upstream = (DerivedSequence) source.source;
        this.iterator = new ViewTreeIterator(upstream);
        this.retrieveState = -1; // indicates not retrieved yet
    }

    // moves to the next element the predicate does not reject
    public void advance() {
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // The result is unboxed from Boolean, so the function must return a non-null Boolean;
            // an element is kept only when the result is false.
            boolean shouldRemove = ((Boolean) ((Function1) source.function).invoke(element)).booleanValue();
            if (!shouldRemove) {
                currentItem = element;
                retrieveState = 1;
                return;
            }
        }
        // Reached when the upstream runs dry; state 0 makes hasNext return false and next throw.
        retrieveState = 0;
    }

    @Override
    public boolean hasNext() {
        if (retrieveState == -1) {
            advance();
        }
        return retrieveState == 1;
    }

    @Override
    public Object next() {
        if (retrieveState == -1) {
            advance();
        }
        if (retrieveState == 0) {
            throw new NoSuchElementException();
        }
        Object item = currentItem;
        // Clearing the slot and resetting to -1 makes the next hasNext or next call pull a fresh
        // element.
        currentItem = null;
        retrieveState = -1;
        return item;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
