/*
 * Builds a new StreamPlaylistUpdater from a login repository and a SyncApi on every get call. The
 * two providers are stored at construction and only queried inside get. newInstance lets callers
 * build an updater directly from ready dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPlaylistPresenterFactory implements Factory<StreamPlaylistUpdater> {
    @Override
    public StreamPlaylistUpdater get() {
        // Both providers are asked again on each call, so whether updaters share these
        // dependencies depends on how the providers are scoped.
        return newInstance(loginRepositoryProvider.get(), streamPlaylistRepositoryProvider.get());
    }

    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<SyncApi> streamPlaylistRepositoryProvider;

    public LoginPlaylistPresenterFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<SyncApi> streamPlaylistRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.streamPlaylistRepositoryProvider = streamPlaylistRepositoryProvider;
    }

    public static LoginPlaylistPresenterFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<SyncApi> streamPlaylistRepositoryProvider) {
        return new LoginPlaylistPresenterFactory(loginRepositoryProvider, streamPlaylistRepositoryProvider);
    }

    public static StreamPlaylistUpdater newInstance(LoginRepository loginRepository, SyncApi streamPlaylistRepository) {
        return new StreamPlaylistUpdater(loginRepository, streamPlaylistRepository);
    }
}
