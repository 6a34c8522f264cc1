/*
 * Returns the shared default value from CollectionsHolder on each call to provide.
 */
package unnamed;

public final class DefaultSupplier implements ValueProvider4 {
    @Override
    public final Object provide() {
        final ConfigFlag flag = ConfigFlags.defaultFlag;
        return CollectionsHolder.defaultValue();
    }
}
