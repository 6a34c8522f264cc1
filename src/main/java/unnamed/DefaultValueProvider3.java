/*
 * Each call to provide returns the value from CollectionsHolder.createDefault().
 */
package unnamed;

public final class DefaultValueProvider3 implements ValueProvider4 {

    @Override
    public final Object provide() {
        ConfigFlag configFlag = ConfigFlags.defaultFlag;
        return CollectionsHolder.createDefault();
    }
}
