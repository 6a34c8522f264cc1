/*
 * Returns a new object from CollectionsHolder.newInstance on every provide call.
 */
package unnamed;

public final class SyncInstanceProvider implements ValueProvider4 {
    @Override
    public final Object provide() {
        ConfigFlag f = ConfigFlags.flag;
        return CollectionsHolder.newInstance();
    }
}
