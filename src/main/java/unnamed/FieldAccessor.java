/*
 * Abstract field writer with two shared instances, LITE as an UnsafeFieldAccessor and FULL as a
 * MemoryFieldAccessor, returned by the static getters; subclasses implement putLong and putObject.
 */
package unnamed;

public abstract class FieldAccessor {
    public static final FieldAccessor LITE = new UnsafeFieldAccessor(null);
    public static final FieldAccessor FULL = new MemoryFieldAccessor(null);

    public FieldAccessor(BuilderMarker builderMarker) {
    }

    public static FieldAccessor getLiteAccessor() {
        return LITE;
    }

    public static FieldAccessor getFullAccessor() {
        return FULL;
    }

    public abstract void putLong(Object target, long offset);

    public abstract <L> void putObject(Object target, Object source, long offset);
}
