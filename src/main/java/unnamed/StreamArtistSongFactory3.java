/*
 * Dagger factory for GetStreamArtistSongsUIUseCase. get resolves the artist-song repository and
 * the login repository at once, but passes the UpdateLikeStreamSongUseCase provider itself. The
 * use case therefore receives a Provider it can resolve later or more than once, instead of a
 * ready instance at construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;

public final class StreamArtistSongFactory3 implements Factory<GetStreamArtistSongsUIUseCase> {
  public final Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider;

  public StreamArtistSongFactory3(
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
    this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.updateLikeStreamSongUseCaseProvider = updateLikeStreamSongUseCaseProvider;
  }

  public static StreamArtistSongFactory3 create(
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
    return new StreamArtistSongFactory3(
        streamArtistSongRepositoryProvider,
        loginRepositoryProvider,
        updateLikeStreamSongUseCaseProvider);
  }

  /**
   * Unlike the first two arguments, the third stays a Provider, so callers must pass it
   * unresolved.
   */
  public static GetStreamArtistSongsUIUseCase newInstance(
      StreamArtistSongRepository streamArtistSongRepository,
      LoginRepository loginRepository,
      Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
    return new GetStreamArtistSongsUIUseCase(
        streamArtistSongRepository, loginRepository, updateLikeStreamSongUseCaseProvider);
  }

  @Override
  public GetStreamArtistSongsUIUseCase get() {
    // updateLikeStreamSongUseCaseProvider is forwarded without calling get, so this call does not
    // invoke that provider.
    return newInstance(
        streamArtistSongRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        updateLikeStreamSongUseCaseProvider);
  }
}
