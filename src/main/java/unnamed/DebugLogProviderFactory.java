package unnamed;

public final class DebugLogProviderFactory implements TC0<DebugLogSink> {

    public final ZQ2<DebugLogRepository> debugLogRepositoryProvider;

    public DebugLogProviderFactory(ZQ2<DebugLogRepository> debugLogRepositoryProvider) {

        this.debugLogRepositoryProvider = debugLogRepositoryProvider;
    }

    @Override
    public DebugLogSink get() {
        return provideDebugLog(debugLogRepositoryProvider.get());
    }

    public static DebugLogProviderFactory create(ZQ2<DebugLogRepository> debugLogRepositoryProvider) {
        return new DebugLogProviderFactory(debugLogRepositoryProvider);
    }

    public static DebugLogSink provideDebugLog(DebugLogRepository debugLogRepository) {
        return FL2.c(DebugLogModule.provideDebugLogSink(debugLogRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
