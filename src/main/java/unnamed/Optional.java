/*
 * Abstract optional value; fromNullable maps null to the shared Absent instance and any other
 * reference to a new Present.
 */
package unnamed;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {
    public abstract @Lazy2 T get();

    public static <T> Optional<T> fromNullable(@Lazy2 T nullableReference) {
        return (nullableReference == null) ? (Optional<T>) Absent.INSTANCE : new Present<T>(nullableReference);
    }
}
