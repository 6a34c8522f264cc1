/*
 * Supplies FlagValues.getValue() cast to int and boxed as an Integer.
 */
package unnamed;

public final class ValueSupplier2 implements ValueProvider4 {
    @Override
    public final Object provide() {
        FlagRegistry registry = ConfigFlags.registry;
        return (int) FlagValues.getValue();
    }
}
