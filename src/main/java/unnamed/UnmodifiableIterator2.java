/*
 * Iterator base whose remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public abstract class UnmodifiableIterator2 implements Iterator {

    @Override
    @Deprecated public final void remove() {
        throw new UnsupportedOperationException();
    }
}
