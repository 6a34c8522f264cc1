package unnamed;

/**
 * Returns CollectionsHolder.value() on every provide call; nothing is cached.
 */
public final class EmptyValueProvider implements ValueProvider4 {
    @Override
    public final Object provide() {
        // Touches the flag holder before reading the value.
        ExperimentalBehavior behavior = ConfigFlags.behavior;
        return CollectionsHolder.value();
    }
}
