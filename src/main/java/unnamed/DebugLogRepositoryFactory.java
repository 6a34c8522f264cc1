/*
 * Dagger factory for DebugLogRepository. get() takes a DebugLogLocalDataSource from the injected
 * provider and passes it to DebugLogModule.provideDebugLogRepository, and the static
 * provideDebugLog rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DebugLogRepositoryFactory implements Factory<DebugLogRepository> {
    public final Provider<DebugLogLocalDataSource> debugLogLocalDataSourceProvider;

    public DebugLogRepositoryFactory(Provider<DebugLogLocalDataSource> debugLogLocalDataSourceProvider) {
        this.debugLogLocalDataSourceProvider = debugLogLocalDataSourceProvider;
    }

    public static DebugLogRepositoryFactory create(Provider<DebugLogLocalDataSource> debugLogLocalDataSourceProvider) {
        return new DebugLogRepositoryFactory(debugLogLocalDataSourceProvider);
    }

    public static DebugLogRepository provideDebugLog(DebugLogLocalDataSource debugLogLocalDataSource) {
        // A null from the module throws NullPointerException with this message instead of putting
        // null into the graph.
        return Preconditions.checkNotNull(DebugLogModule.provideDebugLogRepository(debugLogLocalDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DebugLogRepository get() {
        // The provider is queried on every get, so whether the data source is shared depends on
        // how it is bound.
        return provideDebugLog(this.debugLogLocalDataSourceProvider.get());
    }
}
