package unnamed;

public final class AudioEngineProvider implements ValueProvider4 {
    @Override
    public final Object get() {
        // Reads the shared source; the value itself is not used
        ValueSource source = ValueSources.current;
        return CollectionsHolder.getValue();
    }
}
