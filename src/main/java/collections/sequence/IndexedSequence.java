package collections.sequence;

/**
 * A sequence whose child sequences can be fetched by index.
 */
public interface IndexedSequence extends ItemSequence {

    ItemSequence childAt(int index);
}
