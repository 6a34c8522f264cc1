package unnamed;

public final class UseCaseProvider implements TC0<TrackMetadataTask> {
    public final Provider2<LoginRepository> loginRepositoryProvider;
    public final Provider2<TrackRepository> songInfoRepositoryProvider;

    public UseCaseProvider(Provider2<LoginRepository> loginRepositoryProvider, Provider2<TrackRepository> songInfoRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.songInfoRepositoryProvider = songInfoRepositoryProvider;
    }

    @Override
    public TrackMetadataTask get() {
        return provideUseCase(this.loginRepositoryProvider.get(), this.songInfoRepositoryProvider.get());
    }

    public static UseCaseProvider create(Provider2<LoginRepository> loginRepositoryProvider, Provider2<TrackRepository> songInfoRepositoryProvider) {
        return new UseCaseProvider(loginRepositoryProvider, songInfoRepositoryProvider);
    }

    public static TrackMetadataTask provideUseCase(LoginRepository loginRepository, TrackRepository songInfoRepository) {
        return FL2.c(ServiceModule.createSongInfoLoader(loginRepository, songInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
