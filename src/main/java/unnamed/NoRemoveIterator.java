/*
 * Base iterator that routes next through nextValue and always rejects remove with
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class NoRemoveIterator implements ValueIterator {

    @Override
    public final Object next() {
        return nextValue();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
