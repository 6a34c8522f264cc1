/*
 * Supplies a value by returning CollectionsHolder.createDefault() on each provide call.
 */
package unnamed;

public final class DefaultProvider2 implements ValueProvider4 {

    @Override
    public final Object provide() {
        ConfigFlag flag = ConfigFlags.defaultFlag;
        return CollectionsHolder.createDefault();
    }
}
