/*
 * Dagger factory for PlayStreamPlaylistUseCase. get() pulls a LoginRepository, MediaSearchService,
 * PlaylistWrapperBuilder and FirstShuffleSongRepository from its four providers and passes them to
 * the use case constructor in that order. create() wraps the providers, and newInstance() builds
 * the use case from instances already resolved, with no null check since the result comes straight
 * from a constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongRepository;

public final class MultiSourceFactory implements Factory<PlayStreamPlaylistUseCase> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<MediaSearchService> channelRepositoryProvider;

  public final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  public final Provider<FirstShuffleSongRepository> firstShuffleSongRepositoryProvider;

  public MultiSourceFactory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaSearchService> channelRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<FirstShuffleSongRepository> firstShuffleSongRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.firstShuffleSongRepositoryProvider = firstShuffleSongRepositoryProvider;
  }

  @Override
  public PlayStreamPlaylistUseCase get() {
    // Each call builds a new use case. The providers are queried every time, so dependencies are
    // shared or new according to their own scope.
    return new PlayStreamPlaylistUseCase(loginRepositoryProvider.get(), channelRepositoryProvider.get(), playlistWrapperBuilderProvider.get(), firstShuffleSongRepositoryProvider.get());
  }

  public static MultiSourceFactory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaSearchService> channelRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<FirstShuffleSongRepository> firstShuffleSongRepositoryProvider) {
    return new MultiSourceFactory(loginRepositoryProvider, channelRepositoryProvider, playlistWrapperBuilderProvider, firstShuffleSongRepositoryProvider);
  }

  /**
   * Performs the same construction as get(), for callers that resolve the dependencies themselves.
   */
  public static PlayStreamPlaylistUseCase newInstance(LoginRepository loginRepository,
      MediaSearchService channelRepository, PlaylistWrapperBuilder playlistWrapperBuilder,
      FirstShuffleSongRepository firstShuffleSongRepository) {
    return new PlayStreamPlaylistUseCase(loginRepository, channelRepository, playlistWrapperBuilder, firstShuffleSongRepository);
  }
}
