/*
 * Supplies a DebugLogSink for injection by resolving the DebugLogRepository provider on each get
 * and handing it to DebugLogModule.provideDebugLogSink. create and provideDebugLog expose the same
 * steps as static calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DebugLogProviderFactory implements Factory<DebugLogSink> {

    public final Provider<DebugLogRepository> debugLogRepositoryProvider;

    public DebugLogProviderFactory(Provider<DebugLogRepository> debugLogRepositoryProvider) {

        this.debugLogRepositoryProvider = debugLogRepositoryProvider;
    }

    @Override
    public DebugLogSink get() {
        return provideDebugLog(debugLogRepositoryProvider.get());
    }

    public static DebugLogProviderFactory create(Provider<DebugLogRepository> debugLogRepositoryProvider) {
        return new DebugLogProviderFactory(debugLogRepositoryProvider);
    }

    public static DebugLogSink provideDebugLog(DebugLogRepository debugLogRepository) {
        // A null sink from the module fails here with a NullPointerException that carries this
        // message.
        return Preconditions.checkNotNull(DebugLogModule.provideDebugLogSink(debugLogRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
