package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * This class provides the {@link UnsafeAccessor#getUnsafe()} method to retrieve the
 * {@link Unsafe} instance, also as a {@link PrivilegedExceptionAction}.
 */
public final class UnsafeAccessor implements PrivilegedExceptionAction<Object> {

    /**
     * Gets the <code>Unsafe</code> class instance.
     *
     * @return the <code>Unsafe</code> class instance, or null if no field holds one.
     * @throws Exception if there was a problem fetching the
     *                   <code>Unsafe</code> instance.
     */
    public static final Unsafe getUnsafe() throws Exception {
        // Scans every declared field instead of one by name, returning the first whose value is an
        // Unsafe.
        for (Field f : Unsafe.class.getDeclaredFields()) {
            f.setAccessible(true);
            Class<?> k = sun.misc.Unsafe.class;
            // A null receiver works only for static fields.
            Object value = f.get(null);
            if (k.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }

        return null;
    }

    @Override
    public final Object run() throws Exception {
        // Lets callers run the lookup through AccessController.doPrivileged.
        return getUnsafe();
    }
}
