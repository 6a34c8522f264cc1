/*
 * Dagger factory that creates AddMyStreamPlaylistTrackListUseCase from a LoginRepository provider
 * and a SyncApi provider. create wraps the providers, get reads both on every call, and
 * newInstance builds the use case directly from plain values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaylistSelectorFactory implements Factory<AddMyStreamPlaylistTrackListUseCase> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<SyncApi> streamPlaylistRepositoryProvider;

  public PlaylistSelectorFactory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<SyncApi> streamPlaylistRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.streamPlaylistRepositoryProvider = streamPlaylistRepositoryProvider;
  }

  @Override
  public AddMyStreamPlaylistTrackListUseCase get() {
    // Each call asks both providers again, so scoping of the result depends on those providers.
    return newInstance(loginRepositoryProvider.get(), streamPlaylistRepositoryProvider.get());
  }

  public static PlaylistSelectorFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SyncApi> streamPlaylistRepositoryProvider) {
    return new PlaylistSelectorFactory(loginRepositoryProvider, streamPlaylistRepositoryProvider);
  }

  public static AddMyStreamPlaylistTrackListUseCase newInstance(LoginRepository loginRepository,
      SyncApi streamPlaylistRepository) {
    return new AddMyStreamPlaylistTrackListUseCase(loginRepository, streamPlaylistRepository);
  }
}
