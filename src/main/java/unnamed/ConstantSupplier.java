/*
 * Returns FlagValues.readLong cast to int and boxed; bits above 32 are dropped.
 */
package unnamed;

public final class ConstantSupplier implements ValueProvider4 {
    @Override
    public final Object provide() {
        FlagDefinition flag = ConfigFlags.flag;
        return Integer.valueOf((int) FlagValues.readLong());
    }
}
