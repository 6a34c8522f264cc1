/*
 * Dagger factory that builds a GetStreamUIDataUseCaseImpl from twelve providers. create only
 * stores the providers; each get call reads ten of them at once and wraps the other two, for the
 * AccountViewModel and the UseCaseExecutor, in DoubleCheck.lazy so they are requested only when
 * the use case first asks for them. newInstance holds the plain constructor call, so it can be
 * used without providers when all values are at hand.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.recommendation.ArtistMixRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetRecentlyPlayInfoUseCase;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

public final class HomeViewModelFactory implements Factory<GetStreamUIDataUseCaseImpl> {
  /**
   * No provider is called while the factory is built; they are read only inside get.
   */
  public final Provider<LoginRepository> loginRepository;

  public final Provider<EntranceRepository2> entranceRepository;

  public final Provider<RemoteDataFetcher> dailyMixRepository;

  public final Provider<YouMayLikeRepository> youMayLikeRepository;

  public final Provider<ApiService5> favoriteMixRepository;

  public final Provider<ArtistMixRepository> artistMixRepository;

  public final Provider<GetRecentlyPlayInfoUseCase> getRecentlyPlayInfoUseCase;

  public final Provider<FavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCase;

  /**
   * Supplies the AccountViewModel that get wraps in DoubleCheck.lazy instead of resolving
   * immediately.
   */
  public final Provider<AccountViewModel> loginUseCaseLazy;

  public final Provider<DeviceManager> deviceManager;

  public final Provider<SystemPreference> systemPreference;

  /**
   * Supplies the UseCaseExecutor, which get also wraps in DoubleCheck.lazy.
   */
  public final Provider<UseCaseExecutor> executorLazy;

  public HomeViewModelFactory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<EntranceRepository2> entranceRepositoryProvider, Provider<RemoteDataFetcher> dailyMixRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider<ApiService5> favoriteMixRepositoryProvider,
      Provider<ArtistMixRepository> artistMixRepositoryProvider,
      Provider<GetRecentlyPlayInfoUseCase> getRecentlyPlayInfoUseCaseProvider,
      Provider<FavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider,
      Provider<AccountViewModel> loginUseCaseLazyProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider, Provider<UseCaseExecutor> executorLazyProvider) {
    this.loginRepository = loginRepositoryProvider;
    this.entranceRepository = entranceRepositoryProvider;
    this.dailyMixRepository = dailyMixRepositoryProvider;
    this.youMayLikeRepository = youMayLikeRepositoryProvider;
    this.favoriteMixRepository = favoriteMixRepositoryProvider;
    this.artistMixRepository = artistMixRepositoryProvider;
    this.getRecentlyPlayInfoUseCase = getRecentlyPlayInfoUseCaseProvider;
    this.getFavoriteSongMixPlaylistUseCase = getFavoriteSongMixPlaylistUseCaseProvider;
    this.loginUseCaseLazy = loginUseCaseLazyProvider;
    this.deviceManager = deviceManagerProvider;
    this.systemPreference = systemPreferenceProvider;
    this.executorLazy = executorLazyProvider;
  }

  /**
   * Each call creates a new use case; the arguments follow newInstance's parameter order, with the
   * two Lazy wrappers deferring their providers until first use.
   */
  @Override
  public GetStreamUIDataUseCaseImpl get() {
    return newInstance(loginRepository.get(), entranceRepository.get(), dailyMixRepository.get(), youMayLikeRepository.get(), favoriteMixRepository.get(), artistMixRepository.get(), getRecentlyPlayInfoUseCase.get(), getFavoriteSongMixPlaylistUseCase.get(), DoubleCheck.lazy(loginUseCaseLazy), deviceManager.get(), systemPreference.get(), DoubleCheck.lazy(executorLazy));
  }

  /**
   * Only stores the given providers; none of them is called here.
   */
  public static HomeViewModelFactory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<EntranceRepository2> entranceRepositoryProvider, Provider<RemoteDataFetcher> dailyMixRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider<ApiService5> favoriteMixRepositoryProvider,
      Provider<ArtistMixRepository> artistMixRepositoryProvider,
      Provider<GetRecentlyPlayInfoUseCase> getRecentlyPlayInfoUseCaseProvider,
      Provider<FavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider,
      Provider<AccountViewModel> loginUseCaseLazyProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider, Provider<UseCaseExecutor> executorLazyProvider) {
    return new HomeViewModelFactory(loginRepositoryProvider, entranceRepositoryProvider, dailyMixRepositoryProvider, youMayLikeRepositoryProvider, favoriteMixRepositoryProvider, artistMixRepositoryProvider, getRecentlyPlayInfoUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider, loginUseCaseLazyProvider, deviceManagerProvider, systemPreferenceProvider, executorLazyProvider);
  }

  /**
   * Passes every argument through unchanged and in the same order to the use case constructor.
   */
  public static GetStreamUIDataUseCaseImpl newInstance(LoginRepository loginRepository,
      EntranceRepository2 entranceRepository, RemoteDataFetcher dailyMixRepository,
      YouMayLikeRepository youMayLikeRepository, ApiService5 favoriteMixRepository,
      ArtistMixRepository artistMixRepository,
      GetRecentlyPlayInfoUseCase getRecentlyPlayInfoUseCase,
      FavoriteSongMixPlaylistUseCase getFavoriteSongMixPlaylistUseCase,
      Lazy<AccountViewModel> loginUseCaseLazy, DeviceManager deviceManager,
      SystemPreference systemPreference, Lazy<UseCaseExecutor> executorLazy) {
    return new GetStreamUIDataUseCaseImpl(loginRepository, entranceRepository, dailyMixRepository, youMayLikeRepository, favoriteMixRepository, artistMixRepository, getRecentlyPlayInfoUseCase, getFavoriteSongMixPlaylistUseCase, loginUseCaseLazy, deviceManager, systemPreference, executorLazy);
  }
}
