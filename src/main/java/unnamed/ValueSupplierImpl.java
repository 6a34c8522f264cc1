/*
 * Supplies CollectionsHolder.getLongValue() narrowed to int, keeping its low 32 bits, and boxed as
 * an Integer.
 */
package unnamed;

public final class ValueSupplierImpl implements ValueProvider4 {
    @Override
    public final Object provide() {
        ConfigFlag flag = ConfigFlags.configFlag;
        return (int) CollectionsHolder.getLongValue();
    }
}
