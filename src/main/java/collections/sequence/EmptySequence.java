/*
 * A shared Sequence with no elements that is also an IndexedSequence whose child is itself, so
 * descending through it any number of levels stays empty.
 */
package collections.sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import java.util.Collections;

public final class EmptySequence implements Sequence, IndexedSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public Sequence childAt(int requestedIndex) {
        // every index yields the same empty sequence
        return INSTANCE;
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
