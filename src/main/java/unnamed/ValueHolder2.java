/*
 * Mutable single-value box; the no-arg constructor leaves value null until setValue assigns one.
 */
package unnamed;

public class ValueHolder2<T> {
    public T value;

    public T getValue() {
        return this.value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public ValueHolder2(T value) {
        this.value = value;
    }

    public ValueHolder2() {
    }
}
