/*
 * Mutable holder for one value of type T, which is null unless set through the constructor or the
 * setter.
 */
package unnamed;

@ValueClassMarker
public class ValueHolder8<T> {
    public T value;

    public ValueHolder8() {
    }

    public T getValue() {
        return this.value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public ValueHolder8(T value) {
        this.value = value;
    }
}
