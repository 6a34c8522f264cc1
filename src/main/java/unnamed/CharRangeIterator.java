/*
 * Hands out chars from start toward end, stepping by step; a positive step counts up, any other
 * counts down.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

/* Iterate through the elements of CharRange */
public final class CharRangeIterator extends CharIteratorBase {
    public final int step;
    public boolean hasNextFlag;
    public int next;
    public final int end;

    public CharRangeIterator(char start, char end, int step) {

        this.step = step;
        this.end = end;
        // Starts empty when the bounds contradict the direction, e.g. start 'c', end 'a', step 1.
        boolean hasNext = step > 0 ? Intrinsics.compare(start, end) <= 0 : Intrinsics.compare(start, end) >= 0;
        this.hasNextFlag = hasNext;
        this.next = !this.hasNextFlag ? end : (int) start;

    }

    public final int getStep() {
        return this.step;
    }

    @Override
    public boolean hasNext() {
        return hasNextFlag;
    }

    @Override
    public char nextChar() {
        int value = this.next;
        // Reaching end returns it once and clears the flag so the next call throws; 'a' to 'e' by
        // 2 gives a, c, e.
        if (value == end) {
            if (!this.hasNextFlag) {
                throw new NoSuchElementException();
            }

            hasNextFlag = false;
        } else
            next += step;

        return (char) value;
    }
}
