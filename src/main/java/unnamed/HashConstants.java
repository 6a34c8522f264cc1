/*
 * Shared constants and helpers for wrapping values into WrappedValue, with single shared wrappers
 * for null and for Boolean.TRUE, plus a marker symbol and helpers that throw
 * UnsupportedOperationException.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class HashConstants {
    public static final int INITIAL_SIZE = 16;
    public static final int GOLDEN_RATIO_HASH = 0x9e3779b9;
    @NonNull
    public final static Symbol REHASH_MARKER = new Symbol("REHASH");
    @NonNull
    public final static WrappedValue NULL_VALUE = new WrappedValue(null);
    @NonNull
    public final static WrappedValue TRUE_VALUE = new WrappedValue(Boolean.TRUE);

    public static final Symbol getRehashMarker() {
        return REHASH_MARKER;
    }

    public static final WrappedValue wrapValue( Object value) {
        return wrapNullable(value);
    }

    /**
     * Declared to return Void but never returns normally, because throwUnsupported always throws
     * UnsupportedOperationException.
     */
    public static final Void failUnsupported() {
        return throwUnsupported();
    }

    public static final WrappedValue wrapNullable( Object value) {
        // null maps to NULL_VALUE and Boolean.TRUE maps to TRUE_VALUE, so those two reuse one
        // shared instance; anything else, including Boolean.FALSE, gets a new WrappedValue.
        return value != null ? (Intrinsics.areEqual(value, Boolean.TRUE) ? TRUE_VALUE : new WrappedValue(value)) : NULL_VALUE;
    }

    public static final Void throwUnsupported() {
        throw new UnsupportedOperationException("not implemented");
    }

}
