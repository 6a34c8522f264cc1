/*
 * Supplies a TrackMetadataTask for dependency injection by taking a LoginRepository and a
 * TrackRepository from their providers and passing them to ServiceModule.createSongInfoLoader.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseProvider implements Factory<TrackMetadataTask> {
    public final Provider<LoginRepository> loginRepositoryProvider;
    /**
     * Supplies the TrackRepository, which is passed as the second argument of
     * createSongInfoLoader.
     */
    public final Provider<TrackRepository> songInfoRepositoryProvider;

    public UseCaseProvider(Provider<LoginRepository> loginRepositoryProvider, Provider<TrackRepository> songInfoRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.songInfoRepositoryProvider = songInfoRepositoryProvider;
    }

    @Override
    public TrackMetadataTask get() {
        // Both providers are asked on every get(), so whether the repositories are shared depends
        // on how those providers are scoped.
        return provideUseCase(this.loginRepositoryProvider.get(), this.songInfoRepositoryProvider.get());
    }

    public static UseCaseProvider create(Provider<LoginRepository> loginRepositoryProvider, Provider<TrackRepository> songInfoRepositoryProvider) {
        return new UseCaseProvider(loginRepositoryProvider, songInfoRepositoryProvider);
    }

    public static TrackMetadataTask provideUseCase(LoginRepository loginRepository, TrackRepository songInfoRepository) {
        // A null result from createSongInfoLoader becomes a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(ServiceModule.createSongInfoLoader(loginRepository, songInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
