/*
 * Supplies the collections holder's numeric value, cast to int and boxed.
 */
package unnamed;

public final class IntSupplierImpl implements ValueProvider4 {
    @Override
    public final Object provide() {
        ConfigFlag flag = ConfigFlags.DEFAULT;
        return (int) CollectionsHolder.numericValue();
    }
}
