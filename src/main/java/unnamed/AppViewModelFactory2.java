package unnamed;

/**
 * Builds AppViewModel instances from twenty-one providers. Every get() call goes through
 * newInstance, so each call returns a new AppViewModel.
 */
public final class AppViewModelFactory2 implements TC0<AppViewModel> {
  /**
   * Named executor but holds an EventReporter provider. Its place in the argument order, not its
   * name, decides which AppViewModel parameter it feeds.
   */
  public final ZQ2<EventReporter> executor;

  public final ZQ2<EventBus> eventBus;

  public final ZQ2<LoginRepository> loginRepository;

  public final ZQ2<DeviceInfo> deviceManager;

  public final ZQ2<AppManager> appManager;

  public final ZQ2<PermissionManager> permissionManager;

  public final ZQ2<NetworkInteractor> networkInteractor;

  public final ZQ2<MediaPlayer> mediaPlayer;

  public final ZQ2<UpdateUseCase> updateUseCase;

  public final ZQ2<GetDrawerProfileUseCase> getProfileUseCase;

  public final ZQ2<SettingsItemsBuilder> getSynapseListUseCase;

  public final ZQ2<ResumeRemainSongsUseCase> resumeDownloadSongsUseCase;

  public final ZQ2<CleanRemainSongsUseCase> cleanRemainSongsUseCase;

  /**
   * Holds a LoginViewModel provider despite its name. The argument position is what binds it.
   */
  public final ZQ2<LoginViewModel> saveToDownloadingQueueUseCase;

  public final ZQ2<DownloadingSongRepository> downloadingSongRepository;

  public final ZQ2<Activatable> testingToggle;

  public final ZQ2<AppPreferences> systemPreference;

  public final ZQ2<HistoryMigrationTask> migrateHistoryDataToRecentlyData;

  public final ZQ2<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase;

  public final ZQ2<FavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCase;

  public final ZQ2<MiddlePlayer> nowPlayingMiddlePlayer;

  /**
   * Only stores the providers. Nothing is resolved here, so constructing the factory creates none
   * of the dependencies.
   */
  public AppViewModelFactory2(
      ZQ2<EventReporter> executor, ZQ2<EventBus> eventBus,
      ZQ2<LoginRepository> loginRepository, ZQ2<DeviceInfo> deviceManager,
      ZQ2<AppManager> appManager, ZQ2<PermissionManager> permissionManager,
      ZQ2<NetworkInteractor> networkInteractor, ZQ2<MediaPlayer> mediaPlayer,
      ZQ2<UpdateUseCase> updateUseCase, ZQ2<GetDrawerProfileUseCase> getProfileUseCase,
      ZQ2<SettingsItemsBuilder> getSynapseListUseCase,
      ZQ2<ResumeRemainSongsUseCase> resumeDownloadSongsUseCase,
      ZQ2<CleanRemainSongsUseCase> cleanRemainSongsUseCase,
      ZQ2<LoginViewModel> saveToDownloadingQueueUseCase,
      ZQ2<DownloadingSongRepository> downloadingSongRepository,
      ZQ2<Activatable> testingToggle, ZQ2<AppPreferences> systemPreference,
      ZQ2<HistoryMigrationTask> migrateHistoryDataToRecentlyData,
      ZQ2<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase,
      ZQ2<FavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCase,
      ZQ2<MiddlePlayer> nowPlayingMiddlePlayer) {
    this.executor = executor;
    this.eventBus = eventBus;
    this.loginRepository = loginRepository;
    this.deviceManager = deviceManager;
    this.appManager = appManager;
    this.permissionManager = permissionManager;
    this.networkInteractor = networkInteractor;
    this.mediaPlayer = mediaPlayer;
    this.updateUseCase = updateUseCase;
    this.getProfileUseCase = getProfileUseCase;
    this.getSynapseListUseCase = getSynapseListUseCase;
    this.resumeDownloadSongsUseCase = resumeDownloadSongsUseCase;
    this.cleanRemainSongsUseCase = cleanRemainSongsUseCase;
    this.saveToDownloadingQueueUseCase = saveToDownloadingQueueUseCase;
    this.downloadingSongRepository = downloadingSongRepository;
    this.testingToggle = testingToggle;
    this.systemPreference = systemPreference;
    this.migrateHistoryDataToRecentlyData = migrateHistoryDataToRecentlyData;
    this.getLikedStreamSongsUseCase = getLikedStreamSongsUseCase;
    this.getFavoriteSongMixPlaylistUseCase = getFavoriteSongMixPlaylistUseCase;
    this.nowPlayingMiddlePlayer = nowPlayingMiddlePlayer;
  }

  @Override
  public AppViewModel get() {
    // Twelve providers are resolved on the spot. The other nine are passed through as providers,
    // so when they are resolved is left to AppViewModel. Moving a dependency between the two forms
    // needs matching changes in newInstance and in the AppViewModel constructor. All arguments are
    // positional and must follow the constructor order exactly.
    return newInstance(executor.get(), eventBus.get(), loginRepository.get(), deviceManager.get(), appManager.get(), permissionManager.get(), networkInteractor.get(), mediaPlayer.get(), updateUseCase, getProfileUseCase, getSynapseListUseCase, resumeDownloadSongsUseCase, cleanRemainSongsUseCase, saveToDownloadingQueueUseCase, downloadingSongRepository.get(), testingToggle.get(), systemPreference.get(), migrateHistoryDataToRecentlyData, getLikedStreamSongsUseCase, getFavoriteSongMixPlaylistUseCase, nowPlayingMiddlePlayer.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same providers in the same order.
   */
  public static AppViewModelFactory2 create(
      ZQ2<EventReporter> executor, ZQ2<EventBus> eventBus,
      ZQ2<LoginRepository> loginRepository, ZQ2<DeviceInfo> deviceManager,
      ZQ2<AppManager> appManager, ZQ2<PermissionManager> permissionManager,
      ZQ2<NetworkInteractor> networkInteractor, ZQ2<MediaPlayer> mediaPlayer,
      ZQ2<UpdateUseCase> updateUseCase, ZQ2<GetDrawerProfileUseCase> getProfileUseCase,
      ZQ2<SettingsItemsBuilder> getSynapseListUseCase,
      ZQ2<ResumeRemainSongsUseCase> resumeDownloadSongsUseCase,
      ZQ2<CleanRemainSongsUseCase> cleanRemainSongsUseCase,
      ZQ2<LoginViewModel> saveToDownloadingQueueUseCase,
      ZQ2<DownloadingSongRepository> downloadingSongRepository,
      ZQ2<Activatable> testingToggle, ZQ2<AppPreferences> systemPreference,
      ZQ2<HistoryMigrationTask> migrateHistoryDataToRecentlyData,
      ZQ2<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase,
      ZQ2<FavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCase,
      ZQ2<MiddlePlayer> nowPlayingMiddlePlayer) {
    return new AppViewModelFactory2(executor, eventBus, loginRepository, deviceManager, appManager, permissionManager, networkInteractor, mediaPlayer, updateUseCase, getProfileUseCase, getSynapseListUseCase, resumeDownloadSongsUseCase, cleanRemainSongsUseCase, saveToDownloadingQueueUseCase, downloadingSongRepository, testingToggle, systemPreference, migrateHistoryDataToRecentlyData, getLikedStreamSongsUseCase, getFavoriteSongMixPlaylistUseCase, nowPlayingMiddlePlayer);
  }

  /**
   * Builds an AppViewModel from values that are already resolved, mixed with the nine providers.
   * No factory instance is needed.
   */
  public static AppViewModel newInstance(EventReporter executor, EventBus eventBus,
      LoginRepository loginRepository, DeviceInfo deviceManager, AppManager appManager,
      PermissionManager permissionManager, NetworkInteractor networkInteractor,
      MediaPlayer mediaPlayer, ZQ2<UpdateUseCase> updateUseCase,
      ZQ2<GetDrawerProfileUseCase> getProfileUseCase,
      ZQ2<SettingsItemsBuilder> getSynapseListUseCase,
      ZQ2<ResumeRemainSongsUseCase> resumeDownloadSongsUseCase,
      ZQ2<CleanRemainSongsUseCase> cleanRemainSongsUseCase,
      ZQ2<LoginViewModel> saveToDownloadingQueueUseCase,
      DownloadingSongRepository downloadingSongRepository, Activatable testingToggle,
      AppPreferences systemPreference,
      ZQ2<HistoryMigrationTask> migrateHistoryDataToRecentlyData,
      ZQ2<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase,
      ZQ2<FavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCase,
      MiddlePlayer nowPlayingMiddlePlayer) {
    return new AppViewModel(executor, eventBus, loginRepository, deviceManager, appManager, permissionManager, networkInteractor, mediaPlayer, updateUseCase, getProfileUseCase, getSynapseListUseCase, resumeDownloadSongsUseCase, cleanRemainSongsUseCase, saveToDownloadingQueueUseCase, downloadingSongRepository, testingToggle, systemPreference, migrateHistoryDataToRecentlyData, getLikedStreamSongsUseCase, getFavoriteSongMixPlaylistUseCase, nowPlayingMiddlePlayer);
  }
}
