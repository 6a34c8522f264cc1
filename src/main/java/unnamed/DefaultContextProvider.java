/*
 * Returns whatever CollectionsHolder gives as its default, on each call to provide.
 */
package unnamed;

public final class DefaultContextProvider implements ValueProvider4 {
    @Override  // unnamed.ValueProvider4
    public final Object provide() {
        ProviderState state = ProviderStates.current;
        return CollectionsHolder.getDefault();
    }
}
