/*
 * Implements ValueProvider4 by returning whatever CollectionsHolder.newList() yields on each
 * provide call.
 */
package unnamed;

public final class CreateInstanceProvider implements ValueProvider4 {

    @Override
    public final Object provide() {
        ConfigFlag configFlag = ConfigFlags.flag;
        return CollectionsHolder.newList();
    }
}
