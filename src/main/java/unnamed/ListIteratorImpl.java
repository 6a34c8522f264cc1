/*
 * Abstract bidirectional list iterator over positions 0 to size-1. It keeps a cursor between
 * elements and leaves element lookup to subclasses through elementAt.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class ListIteratorImpl extends ReadOnlyListIterator {
    public final int size;
    /**
     * Cursor between elements: next reads elementAt(index) and then moves it up, while previous
     * moves it down first.
     */
    public int index;

    public ListIteratorImpl(int size, int index) {
        IndexPreconditions.checkPositionIndex(index, size, "index");
        this.size = size;
        this.index = index;
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 1;
        return elementAt(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrementing before the read means that with index 2, previous returns elementAt(1) and
        // leaves index at 1, so a following next returns that same element again.
        int i = this.index - 1;
        this.index = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
