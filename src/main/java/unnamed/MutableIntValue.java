/*
 * Serializable mutable int box with no synchronization. Equality and hash follow the current
 * value, so a change to the value changes both.
 */
package unnamed;

import java.io.Serializable;

@ElementsCheck
@Documented3
public final class MutableIntValue implements Serializable {
    public int value;

    public MutableIntValue(int initialValue) {
        this.value = initialValue;
    }

    public void add(int delta) {
        // Plain int addition; overflow wraps, for example Integer.MAX_VALUE plus 1 gives
        // Integer.MIN_VALUE.
        this.value += delta;
    }

    public int addAndGet(int delta) {
        this.value += delta;
        return this.value;
    }

    public int get() {
        return this.value;
    }

    /**
     * Returns the old value; for example, with value 5, getAndSet(9) returns 5 and leaves 9
     * stored.
     */
    public int getAndSet(int newValue) {
        int result = this.value;
        this.value = newValue;
        return result;
    }

    public void set(int newValue) {
        this.value = newValue;
    }

    @Override
    public boolean equals(@Lazy2 Object obj) {
        return (obj instanceof MutableIntValue) && ((MutableIntValue) obj).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return Integer.toString(this.value);
    }
}
