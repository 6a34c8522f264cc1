/*
 * Supplies the collections holder's object value as is.
 */
package unnamed;

public final class ObjectSupplierImpl implements ValueProvider4 {
    @Override
    public final Object provide() {
        ConfigFlag flag = ConfigFlags.DEFAULT;
        return CollectionsHolder.objectValue();
    }
}
