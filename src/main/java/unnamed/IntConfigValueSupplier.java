package unnamed;

public final class IntConfigValueSupplier implements ValueProvider4 {
    @Override
    public final Object provide() {
        // Reads the registry before the value itself is read.
        FlagRegistry registry = FlagRegistries.current;
        // The cast narrows the value to int, so values outside the int range are not preserved.
        return (int) NumericFlagValues.get();
    }
}
