package unnamed;

public final class DefaultLazyValue implements ValueProvider4 {
    @Override
    public final Object provide() {
        // Reading the field initializes ConfigFlags before the value is fetched.
        FlagRegistry registry = ConfigFlags.registry;
        return FlagDefaults.defaultValue();
    }
}
