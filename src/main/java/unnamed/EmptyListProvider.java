/*
 * Supplies whatever DefaultValues.create() builds, afresh on each provide call.
 */
package unnamed;

public final class EmptyListProvider implements ValueProvider4 {
    @Override
    public final Object provide() {
        ConfigFlag configFlag = ConfigFlags.flag;
        return DefaultValues.create();
    }
}
