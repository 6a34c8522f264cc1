package unnamed;

/**
 * Each call reads the current LazyFlagHolder enabled state.
 */
public final class LazyServiceProvider implements ValueProvider4 {
    @Override
    public final Object provide() {
        // Reading the default flag makes sure its holder is initialized first
        ConfigFlags flags = FlagDefaults.DEFAULT_FLAG;
        return LazyFlagHolder.isEnabled();
    }
}
