package unnamed;

/**
 * Every get() reads both providers again and builds a new RankingViewModel. newInstance skips the
 * providers for callers that already hold both dependencies.
 */
public final class RankingViewModelFactory implements Factory<RankingViewModel> {
    public final Provider2<LoginRepository> loginRepositoryProvider;
    public final Provider2<ArtistRankingRepository> artistRankingRepositoryProvider;

    public RankingViewModelFactory(Provider2<LoginRepository> loginRepositoryProvider, Provider2<ArtistRankingRepository> artistRankingRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.artistRankingRepositoryProvider = artistRankingRepositoryProvider;
    }

    public static RankingViewModelFactory create(Provider2<LoginRepository> loginRepositoryProvider, Provider2<ArtistRankingRepository> artistRankingRepositoryProvider) {
        return new RankingViewModelFactory(loginRepositoryProvider, artistRankingRepositoryProvider);
    }

    public static RankingViewModel newInstance(LoginRepository loginRepository, ArtistRankingRepository artistRankingRepository) {
        return new RankingViewModel(loginRepository, artistRankingRepository);
    }

    @Override
    public RankingViewModel get() {
        return newInstance(loginRepositoryProvider.get(), artistRankingRepositoryProvider.get());
    }

}
