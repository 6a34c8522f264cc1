/*
 * Read-only iterator over a KeyedBundle's keys: it takes the key collection's iterator once at
 * construction, hands each element out cast to String, and rejects removal.
 */
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final KeyedBundle owner;

    public final Iterator iterator;

    public KeyIterator(KeyedBundle bundle) {
        this.owner = bundle;
        this.iterator = KeyedBundle.getKeys(bundle).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
