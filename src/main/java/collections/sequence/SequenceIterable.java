/*
 * Wraps a DerivedSequence as a read-only Iterable; each iterator() call starts a new pass that
 * applies the sequence's function to each element of its source.
 */
package collections.sequence;

import java.util.Iterator;


import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterable implements Iterable, KMappedMarker {

    public final DerivedSequence source;

    public SequenceIterable(DerivedSequence source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new ViewTreeIterator(source);
    }
}
