/*
 * A list iterator base whose add and set always throw UnsupportedOperationException. Both are
 * final, so no subclass can make them succeed.
 */
package unnamed;

import java.util.ListIterator;

/**
 * A list iterator that does not support modification.
 */
public abstract class ReadOnlyListIterator
        extends ReadOnlyIterator
        implements ListIterator {

    @Override
    @Deprecated
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
