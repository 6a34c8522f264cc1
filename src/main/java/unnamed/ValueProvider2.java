package unnamed;

public final class ValueProvider2 implements ValueProvider4 {
    @Override
    public final Object provide() {
        // Reads the flags holder; the value itself is not used.
        FlagSet flags = ConfigFlags.flags;
        // The int cast means the caller receives a boxed Integer.
        return (int) CollectionsHolder.getValue();
    }
}
