/*
 * Wraps a map entry whose value is a LazyFieldValue, so getValue returns the resolved value and
 * setValue replaces it inside that LazyFieldValue instead of swapping the entry's value object.
 * The owner argument is not stored.
 */
package unnamed;

import java.util.Map;

// Facade for a Map.Entry whose values are lazy fields (only used for MessageSet).
final public class LazyFieldEntry implements Map.Entry {

    public final Map.Entry entry;

    public LazyFieldEntry(Map.Entry entry, LazyFieldOwner owner) {
        this.entry = entry;
    }

    final public LazyFieldValue getLazyValue() {
        return (LazyFieldValue) entry.getValue();
    }

    @Override
    final public Object getKey() {
        return entry.getKey();
    }

    @Override
    final public Object getValue() {
        // A null stored value yields null instead of an exception.
        LazyFieldValue field = (LazyFieldValue) entry.getValue();
        if (field != null) {
            return field.getValue();
        }
        return null;
    }

    @Override
    final public Object setValue(Object value) {
        // Only ContainingType values are accepted; the result is whatever LazyFieldValue.replace
        // returns, and any other type is rejected.
        if (value instanceof ContainingType) {
            LazyFieldValue field = (LazyFieldValue) entry.getValue();
            return field.replace((ContainingType) value);
        }

        throw new IllegalArgumentException(
                "LazyField now only used for MessageSet, and the value of MessageSet "
                        + "must be an instance of MessageLite");
    }
}
