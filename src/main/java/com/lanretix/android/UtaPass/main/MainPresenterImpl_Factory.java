/*
 * Builds a new MainPresenterImpl from twenty-one providers each time get() is called. create()
 * forwards to the constructor, which only stores the providers, so nothing is resolved until
 * get(). At that point twelve providers are resolved to instances. The nine use case providers are
 * passed through untouched, so the presenter decides when to ask them for objects. Within this
 * class, newInstance is the only place that calls the MainPresenterImpl constructor, and get()
 * goes through it as well.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.toggle.testing.TestingToggle;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.CleanRemainSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.ResumeRemainSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.SaveToDownloadingQueueUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.MigrateHistoryDataToRecentlyDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.synapse.GetDrawerProfileUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.synapse.GetSynapseListUseCase;
import com.lanretix.android.UtaPass.domain.usecase.update.UpdateUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Holds only providers, so one factory instance can serve every request for a MainPresenterImpl,
 * and it keeps no reference to the presenters it creates.
 */
public final class MainPresenterImpl_Factory implements Factory<MainPresenterImpl> {
  /**
   * The first nine providers, from executorProvider through mediaPlayerProvider, are resolved in
   * get() before the presenter is built.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  /**
   * EventBus is the greenrobot event bus type, and its instance is fetched once per presenter.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<UtaPassMediaPlayer> mediaPlayerProvider;

  /**
   * This and the next five use case providers are not resolved by get(); the Provider objects
   * themselves are handed to MainPresenterImpl.
   */
  private final Provider<UpdateUseCase> updateUseCaseProvider;

  private final Provider<GetDrawerProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetSynapseListUseCase> getSynapseListUseCaseProvider;

  private final Provider<ResumeRemainSongsUseCase> resumeDownloadSongsUseCaseProvider;

  private final Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider;

  private final Provider<SaveToDownloadingQueueUseCase> saveToDownloadingQueueUseCaseProvider;

  /**
   * The repository, toggle and preference providers are resolved eagerly, placed between the two
   * groups of deferred use cases.
   */
  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<TestingToggle> testingToggleProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  /**
   * The last three fields are deferred use case providers, forwarded the same way as
   * updateUseCaseProvider.
   */
  private final Provider<MigrateHistoryDataToRecentlyDataUseCase> migrateHistoryDataToRecentlyDataProvider;

  private final Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider;

  private final Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider;

  /**
   * Stores all twenty-one providers in order without calling any of them, so building the factory
   * neither touches the dependencies nor fails because of them.
   */
  public MainPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<UpdateUseCase> updateUseCaseProvider,
      Provider<GetDrawerProfileUseCase> getProfileUseCaseProvider,
      Provider<GetSynapseListUseCase> getSynapseListUseCaseProvider,
      Provider<ResumeRemainSongsUseCase> resumeDownloadSongsUseCaseProvider,
      Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider,
      Provider<SaveToDownloadingQueueUseCase> saveToDownloadingQueueUseCaseProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<TestingToggle> testingToggleProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<MigrateHistoryDataToRecentlyDataUseCase> migrateHistoryDataToRecentlyDataProvider,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getSynapseListUseCaseProvider = getSynapseListUseCaseProvider;
    this.resumeDownloadSongsUseCaseProvider = resumeDownloadSongsUseCaseProvider;
    this.cleanRemainSongsUseCaseProvider = cleanRemainSongsUseCaseProvider;
    this.saveToDownloadingQueueUseCaseProvider = saveToDownloadingQueueUseCaseProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.testingToggleProvider = testingToggleProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.migrateHistoryDataToRecentlyDataProvider = migrateHistoryDataToRecentlyDataProvider;
    this.getLikedStreamSongsUseCaseProvider = getLikedStreamSongsUseCaseProvider;
    this.getFavoriteSongMixPlaylistUseCaseProvider = getFavoriteSongMixPlaylistUseCaseProvider;
  }

  /**
   * For one call, executorProvider.get() through mediaPlayerProvider.get() supply arguments one to
   * nine. The six use case providers fill arguments ten to fifteen as-is, three more get() calls
   * fill sixteen to eighteen, and the last three providers fill nineteen to twenty-one. Each call
   * yields a distinct presenter because newInstance always uses new.
   */
  @Override
  public MainPresenterImpl get() {
    // Java evaluates these arguments left to right before newInstance runs, so a get() that throws
    // aborts the call before any presenter exists.
    return newInstance(executorProvider.get(), eventBusProvider.get(), loginRepositoryProvider.get(), deviceManagerProvider.get(), appManagerProvider.get(), mediaManagerProvider.get(), permissionManagerProvider.get(), networkInteractorProvider.get(), mediaPlayerProvider.get(), updateUseCaseProvider, getProfileUseCaseProvider, getSynapseListUseCaseProvider, resumeDownloadSongsUseCaseProvider, cleanRemainSongsUseCaseProvider, saveToDownloadingQueueUseCaseProvider, downloadingSongRepositoryProvider.get(), testingToggleProvider.get(), systemPreferenceProvider.get(), migrateHistoryDataToRecentlyDataProvider, getLikedStreamSongsUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same twenty-one parameters in the same
   * order.
   */
  public static MainPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<UpdateUseCase> updateUseCaseProvider,
      Provider<GetDrawerProfileUseCase> getProfileUseCaseProvider,
      Provider<GetSynapseListUseCase> getSynapseListUseCaseProvider,
      Provider<ResumeRemainSongsUseCase> resumeDownloadSongsUseCaseProvider,
      Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider,
      Provider<SaveToDownloadingQueueUseCase> saveToDownloadingQueueUseCaseProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<TestingToggle> testingToggleProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<MigrateHistoryDataToRecentlyDataUseCase> migrateHistoryDataToRecentlyDataProvider,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider) {
    return new MainPresenterImpl_Factory(executorProvider, eventBusProvider, loginRepositoryProvider, deviceManagerProvider, appManagerProvider, mediaManagerProvider, permissionManagerProvider, networkInteractorProvider, mediaPlayerProvider, updateUseCaseProvider, getProfileUseCaseProvider, getSynapseListUseCaseProvider, resumeDownloadSongsUseCaseProvider, cleanRemainSongsUseCaseProvider, saveToDownloadingQueueUseCaseProvider, downloadingSongRepositoryProvider, testingToggleProvider, systemPreferenceProvider, migrateHistoryDataToRecentlyDataProvider, getLikedStreamSongsUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider);
  }

  /**
   * Lets callers build a presenter from ready instances without providers for the eager
   * dependencies. The parameter list mixes plain values and Provider objects, so the argument
   * order must follow MainPresenterImpl's constructor exactly.
   */
  public static MainPresenterImpl newInstance(UseCaseExecutor executor, EventBus eventBus,
      LoginRepository loginRepository, DeviceManager deviceManager, AppManager appManager,
      MediaManager mediaManager, PermissionManager permissionManager,
      NetworkInteractor networkInteractor, UtaPassMediaPlayer mediaPlayer,
      Provider<UpdateUseCase> updateUseCaseProvider,
      Provider<GetDrawerProfileUseCase> getProfileUseCaseProvider,
      Provider<GetSynapseListUseCase> getSynapseListUseCaseProvider,
      Provider<ResumeRemainSongsUseCase> resumeDownloadSongsUseCaseProvider,
      Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider,
      Provider<SaveToDownloadingQueueUseCase> saveToDownloadingQueueUseCaseProvider,
      DownloadingSongRepository downloadingSongRepository, TestingToggle testingToggle,
      SystemPreference systemPreference,
      Provider<MigrateHistoryDataToRecentlyDataUseCase> migrateHistoryDataToRecentlyDataProvider,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider) {
    // No argument is checked for null; whatever is passed, including null, goes straight to the
    // MainPresenterImpl constructor.
    return new MainPresenterImpl(executor, eventBus, loginRepository, deviceManager, appManager, mediaManager, permissionManager, networkInteractor, mediaPlayer, updateUseCaseProvider, getProfileUseCaseProvider, getSynapseListUseCaseProvider, resumeDownloadSongsUseCaseProvider, cleanRemainSongsUseCaseProvider, saveToDownloadingQueueUseCaseProvider, downloadingSongRepository, testingToggle, systemPreference, migrateHistoryDataToRecentlyDataProvider, getLikedStreamSongsUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider);
  }
}
