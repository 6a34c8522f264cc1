package unnamed;

public final class HomeViewModelFactory implements Factory<GetStreamUIDataUseCaseImpl> {
  public final Provider2<LoginRepository> loginRepository;

  public final Provider2<EntranceRepository2> entranceRepository;

  public final Provider2<RemoteDataFetcher> dailyMixRepository;

  public final Provider2<YouMayLikeRepository> youMayLikeRepository;

  public final Provider2<ApiService5> favoriteMixRepository;

  public final Provider2<ArtistMixRepository> artistMixRepository;

  public final Provider2<GetRecentlyPlayInfoUseCase> getRecentlyPlayInfoUseCase;

  public final Provider2<FavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCase;

  public final Provider2<AccountViewModel> loginUseCaseLazy;

  public final Provider2<DeviceManager> deviceManager;

  public final Provider2<SystemPreference> systemPreference;

  public final Provider2<Executor2> executorLazy;

  public HomeViewModelFactory(Provider2<LoginRepository> loginRepositoryProvider,
      Provider2<EntranceRepository2> entranceRepositoryProvider, Provider2<RemoteDataFetcher> dailyMixRepositoryProvider,
      Provider2<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider2<ApiService5> favoriteMixRepositoryProvider,
      Provider2<ArtistMixRepository> artistMixRepositoryProvider,
      Provider2<GetRecentlyPlayInfoUseCase> getRecentlyPlayInfoUseCaseProvider,
      Provider2<FavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider,
      Provider2<AccountViewModel> loginUseCaseLazyProvider, Provider2<DeviceManager> deviceManagerProvider,
      Provider2<SystemPreference> systemPreferenceProvider, Provider2<Executor2> executorLazyProvider) {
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

  @Override
  public GetStreamUIDataUseCaseImpl get() {
    return newInstance(loginRepository.get(), entranceRepository.get(), dailyMixRepository.get(), youMayLikeRepository.get(), favoriteMixRepository.get(), artistMixRepository.get(), getRecentlyPlayInfoUseCase.get(), getFavoriteSongMixPlaylistUseCase.get(), DoubleCheck.lazy(loginUseCaseLazy), deviceManager.get(), systemPreference.get(), DoubleCheck.lazy(executorLazy));
  }

  public static HomeViewModelFactory create(Provider2<LoginRepository> loginRepositoryProvider,
      Provider2<EntranceRepository2> entranceRepositoryProvider, Provider2<RemoteDataFetcher> dailyMixRepositoryProvider,
      Provider2<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider2<ApiService5> favoriteMixRepositoryProvider,
      Provider2<ArtistMixRepository> artistMixRepositoryProvider,
      Provider2<GetRecentlyPlayInfoUseCase> getRecentlyPlayInfoUseCaseProvider,
      Provider2<FavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider,
      Provider2<AccountViewModel> loginUseCaseLazyProvider, Provider2<DeviceManager> deviceManagerProvider,
      Provider2<SystemPreference> systemPreferenceProvider, Provider2<Executor2> executorLazyProvider) {
    return new HomeViewModelFactory(loginRepositoryProvider, entranceRepositoryProvider, dailyMixRepositoryProvider, youMayLikeRepositoryProvider, favoriteMixRepositoryProvider, artistMixRepositoryProvider, getRecentlyPlayInfoUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider, loginUseCaseLazyProvider, deviceManagerProvider, systemPreferenceProvider, executorLazyProvider);
  }

  public static GetStreamUIDataUseCaseImpl newInstance(LoginRepository loginRepository,
      EntranceRepository2 entranceRepository, RemoteDataFetcher dailyMixRepository,
      YouMayLikeRepository youMayLikeRepository, ApiService5 favoriteMixRepository,
      ArtistMixRepository artistMixRepository,
      GetRecentlyPlayInfoUseCase getRecentlyPlayInfoUseCase,
      FavoriteSongMixPlaylistUseCase getFavoriteSongMixPlaylistUseCase,
      Lazy<AccountViewModel> loginUseCaseLazy, DeviceManager deviceManager,
      SystemPreference systemPreference, Lazy<Executor2> executorLazy) {
    return new GetStreamUIDataUseCaseImpl(loginRepository, entranceRepository, dailyMixRepository, youMayLikeRepository, favoriteMixRepository, artistMixRepository, getRecentlyPlayInfoUseCase, getFavoriteSongMixPlaylistUseCase, loginUseCaseLazy, deviceManager, systemPreference, executorLazy);
  }
}
