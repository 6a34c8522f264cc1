/*
 * Describes an array type by its name, element lookup, size and construction.
 */
package unnamed;

public interface ArrayAccessor<T> {
    String getName();

    int indexOf(T value);

    int getSize();

    T newArray(int size);
}
