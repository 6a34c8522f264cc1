/*
 * Builds AppViewModel instances for Dagger from twenty-one providers held as fields. The
 * constructor and create only store the providers. Each get() call then passes them to
 * newInstance, which calls the AppViewModel constructor with the same twenty-one arguments in the
 * same order. Twelve dependencies are resolved with get() during that call, and the other nine are
 * handed over unresolved as Provider objects. Arguments are matched by position and several
 * neighbours share the Provider type, so reordering any of the four parameter lists here must be
 * mirrored in the others and in the AppViewModel constructor.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.common.behavior.login.LoginViewModel;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.update.UpdateUseCase;

/**
 * Dagger's Factory is itself a Provider, so an injection site can ask this object for an
 * AppViewModel through get().
 */
public final class AppViewModelFactory2 implements Factory<AppViewModel> {
  /**
   * Field names do not always describe the type they carry: this one supplies an EventReporter,
   * getSynapseListUseCase supplies a SettingsItemsBuilder and saveToDownloadingQueueUseCase
   * supplies a LoginViewModel, so go by the generic type when wiring.
   */
  public final Provider<EventReporter> executor;

  public final Provider<EventBus> eventBus;

  public final Provider<LoginRepository> loginRepository;

  public final Provider<DeviceInfo> deviceManager;

  public final Provider<AppManager> appManager;

  public final Provider<PermissionManager> permissionManager;

  public final Provider<NetworkInteractor> networkInteractor;

  public final Provider<MediaPlayer> mediaPlayer;

  public final Provider<UpdateUseCase> updateUseCase;

  public final Provider<GetDrawerProfileUseCase> getProfileUseCase;

  public final Provider<SettingsItemsBuilder> getSynapseListUseCase;

  public final Provider<ResumeRemainSongsUseCase> resumeDownloadSongsUseCase;

  public final Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCase;

  public final Provider<LoginViewModel> saveToDownloadingQueueUseCase;

  public final Provider<DownloadingSongRepository> downloadingSongRepository;

  public final Provider<Activatable> testingToggle;

  public final Provider<AppPreferences> systemPreference;

  public final Provider<HistoryMigrationTask> migrateHistoryDataToRecentlyData;

  public final Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase;

  public final Provider<FavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCase;

  public final Provider<MiddlePlayer> nowPlayingMiddlePlayer;

  public AppViewModelFactory2(
      Provider<EventReporter> executor, Provider<EventBus> eventBus,
      Provider<LoginRepository> loginRepository, Provider<DeviceInfo> deviceManager,
      Provider<AppManager> appManager, Provider<PermissionManager> permissionManager,
      Provider<NetworkInteractor> networkInteractor, Provider<MediaPlayer> mediaPlayer,
      Provider<UpdateUseCase> updateUseCase, Provider<GetDrawerProfileUseCase> getProfileUseCase,
      Provider<SettingsItemsBuilder> getSynapseListUseCase,
      Provider<ResumeRemainSongsUseCase> resumeDownloadSongsUseCase,
      Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCase,
      Provider<LoginViewModel> saveToDownloadingQueueUseCase,
      Provider<DownloadingSongRepository> downloadingSongRepository,
      Provider<Activatable> testingToggle, Provider<AppPreferences> systemPreference,
      Provider<HistoryMigrationTask> migrateHistoryDataToRecentlyData,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase,
      Provider<FavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCase,
      Provider<MiddlePlayer> nowPlayingMiddlePlayer) {
    // Stores each provider without calling it, so building the factory creates no dependency;
    // resolution waits until get().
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
    // Resolves the twelve eager dependencies again on every call and passes the remaining nine as
    // Provider objects. Which group a dependency falls into is fixed by the newInstance signature,
    // so moving one between groups means changing that signature and the AppViewModel constructor
    // together.
    return newInstance(executor.get(), eventBus.get(), loginRepository.get(), deviceManager.get(), appManager.get(), permissionManager.get(), networkInteractor.get(), mediaPlayer.get(), updateUseCase, getProfileUseCase, getSynapseListUseCase, resumeDownloadSongsUseCase, cleanRemainSongsUseCase, saveToDownloadingQueueUseCase, downloadingSongRepository.get(), testingToggle.get(), systemPreference.get(), migrateHistoryDataToRecentlyData, getLikedStreamSongsUseCase, getFavoriteSongMixPlaylistUseCase, nowPlayingMiddlePlayer.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order as the fields.
   */
  public static AppViewModelFactory2 create(
      Provider<EventReporter> executor, Provider<EventBus> eventBus,
      Provider<LoginRepository> loginRepository, Provider<DeviceInfo> deviceManager,
      Provider<AppManager> appManager, Provider<PermissionManager> permissionManager,
      Provider<NetworkInteractor> networkInteractor, Provider<MediaPlayer> mediaPlayer,
      Provider<UpdateUseCase> updateUseCase, Provider<GetDrawerProfileUseCase> getProfileUseCase,
      Provider<SettingsItemsBuilder> getSynapseListUseCase,
      Provider<ResumeRemainSongsUseCase> resumeDownloadSongsUseCase,
      Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCase,
      Provider<LoginViewModel> saveToDownloadingQueueUseCase,
      Provider<DownloadingSongRepository> downloadingSongRepository,
      Provider<Activatable> testingToggle, Provider<AppPreferences> systemPreference,
      Provider<HistoryMigrationTask> migrateHistoryDataToRecentlyData,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase,
      Provider<FavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCase,
      Provider<MiddlePlayer> nowPlayingMiddlePlayer) {
    return new AppViewModelFactory2(executor, eventBus, loginRepository, deviceManager, appManager, permissionManager, networkInteractor, mediaPlayer, updateUseCase, getProfileUseCase, getSynapseListUseCase, resumeDownloadSongsUseCase, cleanRemainSongsUseCase, saveToDownloadingQueueUseCase, downloadingSongRepository, testingToggle, systemPreference, migrateHistoryDataToRecentlyData, getLikedStreamSongsUseCase, getFavoriteSongMixPlaylistUseCase, nowPlayingMiddlePlayer);
  }

  /**
   * Takes already-resolved objects for the twelve eager dependencies and Provider objects for the
   * other nine, so an AppViewModel can be built directly from explicit values without the
   * factory's stored providers.
   */
  public static AppViewModel newInstance(EventReporter executor, EventBus eventBus,
      LoginRepository loginRepository, DeviceInfo deviceManager, AppManager appManager,
      PermissionManager permissionManager, NetworkInteractor networkInteractor,
      MediaPlayer mediaPlayer, Provider<UpdateUseCase> updateUseCase,
      Provider<GetDrawerProfileUseCase> getProfileUseCase,
      Provider<SettingsItemsBuilder> getSynapseListUseCase,
      Provider<ResumeRemainSongsUseCase> resumeDownloadSongsUseCase,
      Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCase,
      Provider<LoginViewModel> saveToDownloadingQueueUseCase,
      DownloadingSongRepository downloadingSongRepository, Activatable testingToggle,
      AppPreferences systemPreference,
      Provider<HistoryMigrationTask> migrateHistoryDataToRecentlyData,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase,
      Provider<FavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCase,
      MiddlePlayer nowPlayingMiddlePlayer) {
    // Returns a new AppViewModel on every call; no instance is cached here.
    return new AppViewModel(executor, eventBus, loginRepository, deviceManager, appManager, permissionManager, networkInteractor, mediaPlayer, updateUseCase, getProfileUseCase, getSynapseListUseCase, resumeDownloadSongsUseCase, cleanRemainSongsUseCase, saveToDownloadingQueueUseCase, downloadingSongRepository, testingToggle, systemPreference, migrateHistoryDataToRecentlyData, getLikedStreamSongsUseCase, getFavoriteSongMixPlaylistUseCase, nowPlayingMiddlePlayer);
  }
}
