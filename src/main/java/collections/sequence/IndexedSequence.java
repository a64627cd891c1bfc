/*
 * Sequence that can also return a child Sequence for a given index.
 */
package collections.sequence;

import kotlin.sequences.Sequence;

public interface IndexedSequence extends Sequence {

    Sequence childAt(int index);
}
