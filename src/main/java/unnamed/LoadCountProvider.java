/*
 * Supplies the value of CollectionsHolder.getLoadCount() unchanged.
 */
package unnamed;

public final class LoadCountProvider implements ValueSupplier {
    @Override
    public final Object provide() {
        FlagLoader loader = FlagStore.loader;
        return CollectionsHolder.getLoadCount();
    }
}
