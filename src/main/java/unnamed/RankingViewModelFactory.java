/*
 * Dagger factory for RankingViewModel. It keeps two providers and, on each get call, resolves both
 * and passes them to newInstance, which calls the RankingViewModel constructor with the login
 * repository first and the artist ranking repository second.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.artistranking.ArtistRankingRepository;

public final class RankingViewModelFactory implements Factory<RankingViewModel> {
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<ArtistRankingRepository> artistRankingRepositoryProvider;

    public RankingViewModelFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<ArtistRankingRepository> artistRankingRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.artistRankingRepositoryProvider = artistRankingRepositoryProvider;
    }

    public static RankingViewModelFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<ArtistRankingRepository> artistRankingRepositoryProvider) {
        return new RankingViewModelFactory(loginRepositoryProvider, artistRankingRepositoryProvider);
    }

    public static RankingViewModel newInstance(LoginRepository loginRepository, ArtistRankingRepository artistRankingRepository) {
        return new RankingViewModel(loginRepository, artistRankingRepository);
    }

    @Override
    public RankingViewModel get() {
        // Both providers are resolved on every call, so each get yields a separate
        // RankingViewModel.
        return newInstance(loginRepositoryProvider.get(), artistRankingRepositoryProvider.get());
    }

}
