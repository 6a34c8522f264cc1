/*
 * Adapts an iterator of T into an iterator of ResultCallback5 by wrapping each element in a new
 * ResultWrapper, while hasNext and remove pass straight to the delegate.
 */
package unnamed;

import java.util.Iterator;

public class WrappingIterator<T> implements Iterator<ResultCallback5> {
    public Iterator<T> delegate;

    public WrappingIterator(Iterator<T> it) {
        this.delegate = it;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public ResultCallback5 next() {
        return new ResultWrapper<>(this.delegate.next());
    }

    @Override // java.util.Iterator
    public void remove() {
        this.delegate.remove();
    }
}
