/*
 * Builds AllVideoViewModel instances from eleven providers covering the executor, event bus,
 * permission, media, app and login dependencies plus five use cases. At construction six of them
 * are resolved to concrete values, while the five use-case providers are handed over unresolved,
 * so the view model decides when, and how often, to obtain those use cases. Each get() call
 * produces a fresh view model, and this class holds no instance of its own.
 */
package com.lanretix.android.UtaPass.library.browse.allvideo;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.library.GetTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAllLocalTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.CheckShowKDRFileFoundNoticeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get() supplies an AllVideoViewModel each time it is called.
 */
public final class AllVideoViewModel_Factory implements Factory<AllVideoViewModel> {
  /**
   * These first four providers, together with the app manager and login repository ones, are
   * resolved once per get() call.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * This and the next field hold use-case providers that get() forwards unresolved; the same holds
   * for the last three fields.
   */
  private final Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider;

  private final Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GetTracksUseCase> getTracksUseCaseProvider;

  private final Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider;

  private final Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider;

  /**
   * Parameter order matches the view model's constructor, but nothing is resolved yet; all eleven
   * providers are stored as given.
   */
  public AllVideoViewModel_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider,
      Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider,
      Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetTracksUseCase> getTracksUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.checkShowKDRFileFoundNoticeUseCaseProvider = checkShowKDRFileFoundNoticeUseCaseProvider;
    this.checkStoragePermissionUseCaseProvider = checkStoragePermissionUseCaseProvider;
    this.appManagerProvider = appManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getTracksUseCaseProvider = getTracksUseCaseProvider;
    this.getLocalTrackContextMenuUseCaseProvider = getLocalTrackContextMenuUseCaseProvider;
    this.playAllLocalTracksUseCaseProvider = playAllLocalTracksUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static AllVideoViewModel_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider,
      Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider,
      Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetTracksUseCase> getTracksUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider) {
    return new AllVideoViewModel_Factory(executorProvider, eventBusProvider, permissionManagerProvider, mediaManagerProvider, checkShowKDRFileFoundNoticeUseCaseProvider, checkStoragePermissionUseCaseProvider, appManagerProvider, loginRepositoryProvider, getTracksUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, playAllLocalTracksUseCaseProvider);
  }

  /**
   * Builds a view model directly from caller-supplied values. Its signature mirrors get(), taking
   * resolved objects for six dependencies and providers for the five use cases, so a caller
   * constructing by hand must still supply providers for those.
   */
  public static AllVideoViewModel newInstance(UseCaseExecutor executor, EventBus eventBus,
      PermissionManager permissionManager, MediaManager mediaManager,
      Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider, Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider, AppManager appManager,
      LoginRepository loginRepository,
      Provider<GetTracksUseCase> getTracksUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider) {
    // Passes the values straight to the constructor with no resolution, so a null argument reaches
    // the view model unchanged.
    return new AllVideoViewModel(executor, eventBus, permissionManager, mediaManager, checkShowKDRFileFoundNoticeUseCaseProvider, checkStoragePermissionUseCaseProvider, appManager, loginRepository, getTracksUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, playAllLocalTracksUseCaseProvider);
  }

  @Override
  public AllVideoViewModel get() {
    // Resolves the executor, event bus, permission, media, app and login dependencies now, and
    // forwards the five use-case providers as they are. For example, if building a
    // GetTracksUseCase throws, this call still succeeds, and the failure appears only when the
    // view model calls get() on that provider.
    return new AllVideoViewModel(executorProvider.get(), eventBusProvider.get(), permissionManagerProvider.get(), mediaManagerProvider.get(), checkShowKDRFileFoundNoticeUseCaseProvider, checkStoragePermissionUseCaseProvider, appManagerProvider.get(), loginRepositoryProvider.get(), getTracksUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, playAllLocalTracksUseCaseProvider);
  }
}
