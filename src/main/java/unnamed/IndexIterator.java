/*
 * Walks the positions of a DigitString's digits and returns each index as a new DigitString, not
 * the digit at that index: for digits "739" it yields "0", "1", "2", then throws
 * NoSuchElementException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexIterator implements Iterator {
    public final DigitString owner;
    public int index;

    public IndexIterator(DigitString owner) {
        this.owner = owner;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        // The length is reread on every call rather than fixed at construction.
        return this.index < DigitString.getDigits(this.owner).length();
    }

    @Override
    public final Object next() {
        if (this.index >= DigitString.getDigits(this.owner).length()) {
            throw new NoSuchElementException();
        } else {
            int toAppend = this.index;
            this.index = toAppend + 1;
            return new DigitString(String.valueOf(toAppend));
        }
    }
}
