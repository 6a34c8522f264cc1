/*
 * Creates a StatementWrapper for any class assignable to TaskType and returns null for every other
 * class, so callers must handle null.
 */
package unnamed;

public class SupportedClassFactory extends SourceFactory {
    @Override // unnamed.SourceFactory
    public AbstractItemSource createHandler(Class<?> clazz) throws Throwable {
        if (isSupported(clazz)) {
            return new StatementWrapper(clazz);
        }
        return null;
    }

    public boolean isSupported(Class<?> clazz) {
        return TaskType.class.isAssignableFrom(clazz);
    }
}
