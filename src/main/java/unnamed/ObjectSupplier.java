/*
 * Each call reads and returns the current value from FlagValueSource.
 */
package unnamed;

public final class ObjectSupplier implements ValueProvider4 {
    @Override
    public final Object provide() {
        ConfigFlag flag = ConfigFlags.CURRENT;
        return FlagValueSource.read();
    }
}
