package unnamed;

/**
 * Each call reads the value afresh; nothing is cached in this class.
 */
public final class ConfigValueSupplier implements ValueProvider4 {
    @Override
    public final Object provide() {
        // Reads the registry before the value itself is read.
        FlagRegistry registry = FlagRegistries.current;
        return FlagValues.get();
    }
}
