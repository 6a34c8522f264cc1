/*
 * Extracts getValue from each holder into a new ArrayList, keeping input order, for lists, arrays
 * and iterables; empty input gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import androidx.annotation.NonNull;

public final class ItemValues {
    @NonNull
    public static <T, E extends ValueHolder5<T>> ArrayList<T> valuesOfList(@NonNull ArrayList<E> items) {
        ArrayList<T> result = new ArrayList<>(items.size());
        // The size is read once and the list is read by index, so the result is presized to fit
        // exactly.
        for (int i = 0, size = items.size(); i < size; i++) {
            result.add(items.get(i).getValue());
        }
        return result;
    }

    @NonNull
    public static <T, E extends ValueHolder5<T>> ArrayList<T> valuesOfArray(@NonNull E[] items) {
        ArrayList<T> result = new ArrayList<>(items.length);
        for (E item : items) {
            result.add(item.getValue());
        }
        return result;
    }

    @NonNull
    public static <T, E extends ValueHolder5<T>> ArrayList<T> valuesOfIterable(@NonNull Iterable<E> items) {
        // An Iterable gives no size, so this list starts at its default capacity and grows as
        // needed.
        ArrayList<T> result = new ArrayList<>();
        for (E item : items) {
            result.add(item.getValue());
        }
        return result;
    }
}
