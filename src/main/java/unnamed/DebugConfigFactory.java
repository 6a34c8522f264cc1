package unnamed;

public final class DebugConfigFactory implements TC0<DebugInformationRepositoryImpl> {
    public final ZQ2<DebugInformationPreferences> debugPreferencesProvider;

    public DebugConfigFactory(ZQ2<DebugInformationPreferences> debugPreferencesProvider) {
        this.debugPreferencesProvider = debugPreferencesProvider;
    }

    public static DebugConfigFactory create(ZQ2<DebugInformationPreferences> debugPreferencesProvider) {
        return new DebugConfigFactory(debugPreferencesProvider);
    }

    public static DebugInformationRepositoryImpl newInstance(DebugInformationPreferences debugPreferences) {
        return new DebugInformationRepositoryImpl(debugPreferences);
    }


    @Override
    public DebugInformationRepositoryImpl get() {
        return newInstance(this.debugPreferencesProvider.get());
    }
}
