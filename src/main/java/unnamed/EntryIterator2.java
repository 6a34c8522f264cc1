/*
 * Wraps an iterator over map entries. hasNext and remove go straight to the delegate. next
 * replaces any entry whose value is a LazyValue with a LazyValueEntry built from it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator2 implements Iterator {

    public final Iterator delegate;

    public EntryIterator2(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // The cast assumes the delegate yields Map.Entry objects; anything else throws
        // ClassCastException here.
        Map.Entry entry = (Map.Entry) delegate.next();
        // Lazily held values are handed out wrapped in their own entry type
        if (entry.getValue() instanceof LazyValue) {
            return new LazyValueEntry(entry, null);
        }
        return entry;
    }

    @Override
    public final void remove() {
        // Removal goes to the delegate, so it drops the entry last returned even when a wrapper
        // was handed out.
        this.delegate.remove();
    }

}
