package unnamed;

import java.io.Serializable;
import androidx.annotation.Nullable;

/**
 * An ordering that uses the natural order of the values.
 */
@ElementsCheck
@Compatible(serializable = true)
public final class NaturalOrdering extends cv2<Comparable<?>> implements Serializable {

    /**
     * the field is named SERIAL_VERSION, not serialVersionUID, so it plays no part in Java
     * serialization of this class.
     */
    public static final long SERIAL_VERSION = 0L;

    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Lazy
    @Nullable
    public transient cv2<Comparable<?>> nullsFirst;

    @Lazy
    @Nullable
    public transient cv2<Comparable<?>> nullsLast;

    // Keeps the singleton on deserialization.
    private Object readResolve() {
        return INSTANCE;
    }

    /**
     * Caches the ordering derived by the superclass.
     */
    @Override
    public <S extends Comparable<?>> cv2<S> A() {
        cv2<Comparable<?>> result = nullsFirst;
        if (result == null) {
            // Computed on the first call and reused afterwards; the field is transient, so this
            // cache is never serialized.
            result = nullsFirst = super.A();
        }
        // it's "safe", ordering is only contravariant
        @SuppressWarnings("unchecked")
        cv2<S> rc = (cv2<S>) result;
        return rc;
    }

    /**
     * Caches the ordering derived by the superclass.
     */
    @Override
    public <S extends Comparable<?>> cv2<S> B() {
        cv2<Comparable<?>> result = nullsLast;
        if (result == null) {
            result = nullsLast = super.B();
        }
        // it's "safe", ordering is only contravariant
        @SuppressWarnings("unchecked")
        cv2<S> rc = (cv2<S>) result;
        return rc;
    }

    @Override
    public <S extends Comparable<?>> cv2<S> E() {
        // it's "safe", ordering is only contravariant
        @SuppressWarnings("unchecked")
        cv2<S> rc = (cv2<S>) (cv2) Ordering2.INSTANCE;
        return rc;
    }

    @Override
    public int compare(Comparable<?> left, Comparable<?> right) {
        CL2.E(left);
        CL2.E(right);
        // The raw cast lets compareTo accept the other argument, which a Comparable<?> receiver
        // alone would not.
        return ((Comparable) left).compareTo(right);
    }

    @Override
    public String toString() {
        return "Ordering.natural()";
    }
}
