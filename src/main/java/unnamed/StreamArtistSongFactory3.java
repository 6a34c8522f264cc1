package unnamed;

public final class StreamArtistSongFactory3 implements Factory<GetStreamArtistSongsUIUseCase> {
  public final ZQ2<StreamArtistSongRepository> streamArtistSongRepositoryProvider;

  public final ZQ2<LoginRepository> loginRepositoryProvider;

  public final ZQ2<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider;

  public StreamArtistSongFactory3(
      ZQ2<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
    this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.updateLikeStreamSongUseCaseProvider = updateLikeStreamSongUseCaseProvider;
  }

  public static StreamArtistSongFactory3 create(
      ZQ2<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
    return new StreamArtistSongFactory3(
        streamArtistSongRepositoryProvider,
        loginRepositoryProvider,
        updateLikeStreamSongUseCaseProvider);
  }

  public static GetStreamArtistSongsUIUseCase newInstance(
      StreamArtistSongRepository streamArtistSongRepository,
      LoginRepository loginRepository,
      ZQ2<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
    return new GetStreamArtistSongsUIUseCase(
        streamArtistSongRepository, loginRepository, updateLikeStreamSongUseCaseProvider);
  }

  @Override
  public GetStreamArtistSongsUIUseCase get() {
    return newInstance(
        streamArtistSongRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        updateLikeStreamSongUseCaseProvider);
  }
}
