/*
 * Dagger factory that builds a ParamRequester from three providers through
 * ServiceModule.createTrackRepository and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ParamRequester> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Supplies the TrackRepository, the second argument passed to createTrackRepository.
   */
  public final Provider<TrackRepository> songInfoRepositoryProvider;

  /**
   * Supplies the EventSource, the third argument passed to createTrackRepository.
   */
  public final Provider<EventSource> trackRepositoryProvider;

  public RepositoryFactory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TrackRepository> songInfoRepositoryProvider,
      Provider<EventSource> trackRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.songInfoRepositoryProvider = songInfoRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
  }

  @Override
  public ParamRequester get() {
    // Each get pulls all three dependencies fresh, in login, track and event-source order,
    // matching the module method's parameters.
    return provideRepository(
        loginRepositoryProvider.get(),
        songInfoRepositoryProvider.get(),
        trackRepositoryProvider.get());
  }

  public static RepositoryFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TrackRepository> songInfoRepositoryProvider,
      Provider<EventSource> trackRepositoryProvider) {
    return new RepositoryFactory(
        loginRepositoryProvider, songInfoRepositoryProvider, trackRepositoryProvider);
  }

  public static ParamRequester provideRepository(
      LoginRepository loginRepository,
      TrackRepository songInfoRepository,
      EventSource trackRepository) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(ServiceModule.createTrackRepository(loginRepository, songInfoRepository, trackRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
