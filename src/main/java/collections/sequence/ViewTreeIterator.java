/*
 * Iterator with two modes, chosen by the constructor. Mode 0 maps: it iterates a DerivedSequence's
 * source and returns the sequence's function applied to each element. Mode 1 walks a view
 * hierarchy depth-first in pre-order, returning each view before its children and keeping the
 * iterators of unfinished parent levels on a stack. Both modes are read-only.
 */
package collections.sequence;

import kotlin.sequences.Sequence;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewGroupKt;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.CollectionsKt;

public final class ViewTreeIterator implements Iterator, KMappedMarker {

    public Iterator iterator;
    public final Object state; // DerivedSequence in mode 0, stack of parent iterators in mode 1
    public final int mode; // 0 = mapping iterator, 1 = depth-first walk over a view tree

    public ViewTreeIterator(DerivedSequence sequence) {
        this.mode = 0;
        this.state = sequence;
        // Each instance opens its own iterator on the source, so separate instances traverse
        // independently.
        this.iterator = ((Sequence) sequence.source).iterator();
    }

    /**
     * children iterates the top-level views; the walk returns them together with all of their
     * descendants.
     */
    public ViewTreeIterator(Iterator children) {
        this.mode = 1;
        this.state = new ArrayList<>();
        this.iterator = children;
    }

    @Override
    public boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            default:
                // In mode 1 this is enough only because next never leaves an exhausted iterator
                // current while the stack still holds unfinished parents.
                return this.iterator.hasNext();
        }
    }

    @Override
    public Object next() {
        switch (this.mode) {
            case 0:
                Object element = this.iterator.next();
                return ((Function1) ((DerivedSequence) this.state).function).invoke(element);
            default:
                View view = (View) this.iterator.next();
                ArrayList stack = (ArrayList) this.state;

                ViewGroup childGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                Iterator childIter = childGroup != null ? ViewGroupKt.iterator(childGroup) : null;

                // Descends only into a group that actually has children; an empty ViewGroup is
                // treated like a leaf, so the walk never switches to an empty iterator.
                if (childIter != null && childIter.hasNext()) {
                    // save current iterator and descend into children
                    stack.add(this.iterator);
                    this.iterator = childIter;
                } else {
                    // After a leaf or a last sibling, pops back up until a level with remaining
                    // siblings is found or the stack empties. Example: starting over [R], where
                    // group R holds leaves A and B, next returns R and pushes the top iterator,
                    // then returns A, then B; after B both R's child iterator and the popped top
                    // iterator are exhausted, so hasNext is false.
                    while (!this.iterator.hasNext() && !stack.isEmpty()) {
                        this.iterator = (Iterator) CollectionsKt.last(stack);
                        if (stack.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        stack.remove(CollectionsKt.getLastIndex(stack));
                    }
                }
                // Returned only after the iterator has been adjusted, so each view is visited
                // before its children.
                return view;
        }
    }

    @Override
    public void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
