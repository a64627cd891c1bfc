package collections.sequence;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

/**
 * Shared empty sequence. Iterating it yields nothing, and every child is this same instance.
 */
public final class EmptySequence implements ItemSequence, IndexedSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public ItemSequence childAt(int requestedIndex) {
        // every index yields the same empty sequence
        return INSTANCE;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
