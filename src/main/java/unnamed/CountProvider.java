/*
 * Supplies CollectionsHolder.getCount() cast to int and boxed as an Integer.
 */
package unnamed;

public final class CountProvider implements ValueSupplier {
    @Override
    public final Object provide() {
        FlagLoader loader = FlagStore.loader;
        return Integer.valueOf((int) CollectionsHolder.getCount());
    }
}
