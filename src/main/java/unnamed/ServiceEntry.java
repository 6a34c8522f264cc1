/*
 * Supplies a value: get returns CollectionsHolder.emptyList() on every call.
 */
package unnamed;

public final class ServiceEntry implements ValueProvider4 {

    @Override
    public final Object get() {
        ConfigFlag configFlag = ConfigFlags.flag;
        return CollectionsHolder.emptyList();
    }
}
