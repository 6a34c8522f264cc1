package unnamed;

/**
 * Gives each thread its own {@link HR4} instance.
 */
public final class InstanceThreadLocal
        extends ThreadLocal<Object> {
    @Override
    public final Object initialValue() {
        // Runs on a thread's first get() unless set() was called first, so threads never share an
        // HR4.
        return new HR4();
    }
}
