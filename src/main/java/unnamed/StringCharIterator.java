/*
 * Walks a DigitString one character at a time and wraps each character in a new DigitString; for
 * example, "12" yields "1" and then "2".
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/* Iterates over the characters of a DigitString, yielding each one as its own DigitString. */
public final class StringCharIterator implements Iterator {

    public final DigitString digitString;

    /**
     * Position of the next character to return; only next advances it.
     */
    public int index;

    public StringCharIterator(DigitString source) {
        this.digitString = source;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        // The length is read again on every call rather than stored at construction.
        return this.index < DigitString.getValue(this.digitString).length();
    }

    @Override
    public final Object next() {
        DigitString source = this.digitString;
        int i = this.index;
        if (i >= DigitString.getValue(source).length()) {
            throw new NoSuchElementException();
        }
        String value = DigitString.getValue(source);
        this.index = i + 1;
        String character = String.valueOf(value.charAt(i));
        return new DigitString(character);
    }
}
