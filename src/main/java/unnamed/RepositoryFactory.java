package unnamed;

public final class RepositoryFactory implements Factory<ParamRequester> {
  public final Provider3<LoginRepository> loginRepositoryProvider;

  public final Provider3<TrackRepository> songInfoRepositoryProvider;

  public final Provider3<EventSource> trackRepositoryProvider;

  public RepositoryFactory(
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<TrackRepository> songInfoRepositoryProvider,
      Provider3<EventSource> trackRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.songInfoRepositoryProvider = songInfoRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
  }

  @Override
  public ParamRequester get() {
    return provideRepository(
        loginRepositoryProvider.get(),
        songInfoRepositoryProvider.get(),
        trackRepositoryProvider.get());
  }

  public static RepositoryFactory create(
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<TrackRepository> songInfoRepositoryProvider,
      Provider3<EventSource> trackRepositoryProvider) {
    return new RepositoryFactory(
        loginRepositoryProvider, songInfoRepositoryProvider, trackRepositoryProvider);
  }

  public static ParamRequester provideRepository(
      LoginRepository loginRepository,
      TrackRepository songInfoRepository,
      EventSource trackRepository) {
    return Preconditions3.checkNotNull(ServiceModule.createTrackRepository(loginRepository, songInfoRepository, trackRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
