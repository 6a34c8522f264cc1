/*
 * Implements a list iterator over positions 0 to size minus 1, with subclasses supplying each
 * element through get(int). index is a cursor that sits between elements. next reads get(index)
 * and then advances, while previous steps back and then reads, so next followed by previous yields
 * the same element.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E> extends AbstractListIterator<E> {
    public final int size;
    public int index;

    public IndexedListIterator(int size, int index) {
        Preconditions2.checkPositionIndex(index, size, "index");
        this.size = size;
        this.index = index;
    }

    public abstract E get(int index);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final E next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            return this.get(this.index++);
        }
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final E previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            return this.get(--this.index);
        }
    }

    @Override
    public final int previousIndex() {
        // At the start the cursor is 0, so this returns -1, matching the ListIterator convention.
        return this.index - 1;
    }
}
