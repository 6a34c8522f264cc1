/*
 * Iterates unsigned long values from first toward last by step, comparing with
 * Long.compareUnsigned, and yields last exactly once before stopping.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SinceKotlin(version = "1.3")
public final class LongRangeIterator implements Iterator, KMarkers {
    public final long last;
    public boolean hasNextElement;
    public final long step;
    public long next;

    public LongRangeIterator(long first, long last, long step, DefaultConstructorMarker marker) {
        this(first, last, step);
    }

    public LongRangeIterator(long first, long last, long step) {
        this.last = last;
        // Empty when step is positive and first exceeds last unsigned, or step is not positive and
        // first is below last; first 5, last 3, step 1 gives false.
        this.hasNextElement = step > 0 ? Long.compareUnsigned(first, last) <= 0 : Long.compareUnsigned(first, last) >= 0;
        this.step = ULong.constructorImpl(step);
        // An empty iterator parks next on last, so its first nextLong throws
        // NoSuchElementException.
        this.next = this.hasNextElement ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNextElement;
    }

    public long nextLong() {
        long value = next;
        // Trace first 1, last 3, step 1: calls return 1, 2, 3; the call returning 3 clears
        // hasNextElement, and the following call throws.
        if (value == last) {
            if (!hasNextElement) throw new NoSuchElementException();
            hasNextElement = false;
        } else {
            next = ULong.constructorImpl(next + step);
        }
        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object next() {
        return ULong.boxImpl(nextLong());
    }
}
