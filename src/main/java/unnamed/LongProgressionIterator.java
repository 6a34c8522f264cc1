/*
 * Iterates longs from first toward last in fixed steps and stops once last itself has been
 * returned.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {
    public final long end;
    public boolean hasNextValue;
    public long next;
    public final long step;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.end = last;
        boolean nonEmpty = false;
        // The range is non-empty when step points toward last. It relies on last being reachable
        // as first plus whole steps: first=1, last=5, step=2 yields 1, 3, 5.
        if (step > 0L ? first <= last : first >= last) {
            nonEmpty = true;
        }

        this.hasNextValue = nonEmpty;
        // When empty, next starts at last, so the first nextLong takes the end branch and throws.
        this.next = !nonEmpty ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public long nextLong() {
        long value = this.next;
        // Reaching end returns it once and clears hasNextValue; a further call then throws
        // NoSuchElementException.
        if (value == this.end) {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }

            this.hasNextValue = false;
        } else {
            this.next = this.step + value;
        }

        return value;
    }

    public final long getStep() {
        return this.step;
    }
}
