/*
 * Supplies CollectionsHolder's long value narrowed to a boxed int.
 */
package unnamed;

public final class IntValueProvider implements ValueProvider4 {
    @Override
    public final Object provide() {
        ConfigFlag configFlag = ConfigFlags.defaultFlag;
        // The narrowing keeps only the low 32 bits, so 4294967297L becomes 1.
        return (int) CollectionsHolder.getLongValue();
    }
}
