/*
 * Creates the all-artists view model for Dagger from eleven providers. Six are resolved with get()
 * each time a view model is built: executor, event bus, permission, media and app managers, and
 * login repository. The five use-case providers go to the view model unresolved, so it can fetch a
 * use case only when and as often as it needs one. get() is the one path from held providers to a
 * view model; create and newInstance are static shortcuts around the two constructors.
 */
package com.lanretix.android.UtaPass.library.browse.allartist;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.CheckShowKDRFileFoundNoticeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetAllLocalArtistsUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalArtistContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AllArtistViewModel_Factory implements Factory<AllArtistViewModel> {
  /**
   * Providers are kept rather than values so each get() call resolves them again; nothing is read
   * when the factory itself is built.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * Like the other four use-case providers, this one is never read by this factory and is passed
   * on as a Provider object.
   */
  private final Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider;

  private final Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider;

  private final Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider;

  private final Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;

  /**
   * Read once per get() call; the view model receives the repository value, not its provider.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Only stores the eleven providers; no dependency is created until get() runs.
   */
  public AllArtistViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider,
      Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider,
      Provider<AppManager> appManagerProvider,
      Provider<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider,
      Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.checkShowKDRFileFoundNoticeUseCaseProvider = checkShowKDRFileFoundNoticeUseCaseProvider;
    this.checkStoragePermissionUseCaseProvider = checkStoragePermissionUseCaseProvider;
    this.appManagerProvider = appManagerProvider;
    this.getAllLocalArtistsUIDataUseCaseProvider = getAllLocalArtistsUIDataUseCaseProvider;
    this.getLocalArtistContextMenuUseCaseProvider = getLocalArtistContextMenuUseCaseProvider;
    this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Static wrapper for the constructor, taking the same eleven providers in the same order.
   */
  public static AllArtistViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider,
      Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider,
      Provider<AppManager> appManagerProvider,
      Provider<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider,
      Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AllArtistViewModel_Factory(executorProvider, eventBusProvider, permissionManagerProvider, mediaManagerProvider, checkShowKDRFileFoundNoticeUseCaseProvider, checkStoragePermissionUseCaseProvider, appManagerProvider, getAllLocalArtistsUIDataUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, artistDetailUseCaseProvider, loginRepositoryProvider);
  }

  /**
   * The mixed signature mirrors the view model constructor, with resolved values for the six plain
   * dependencies and raw providers for the five use cases. A caller building one by hand must
   * supply both kinds.
   */
  public static AllArtistViewModel newInstance(UseCaseExecutor executor, EventBus eventBus,
      PermissionManager permissionManager, MediaManager mediaManager,
      Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider,
      Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider,
      AppManager appManager,
      Provider<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider,
      Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      LoginRepository loginRepository) {
    // The Provider arguments are the same objects passed in, so when called from get(), every view
    // model from one factory shares those five providers.
    return new AllArtistViewModel(executor, eventBus, permissionManager, mediaManager, checkShowKDRFileFoundNoticeUseCaseProvider, checkStoragePermissionUseCaseProvider, appManager, getAllLocalArtistsUIDataUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, artistDetailUseCaseProvider, loginRepository);
  }

  @Override
  public AllArtistViewModel get() {
    // The get() calls follow the argument order: executor, event bus, permission manager, media
    // manager, app manager, then login repository. Unscoped bindings among them give each view
    // model new instances, while the use-case providers pass through untouched.
    return newInstance(executorProvider.get(), eventBusProvider.get(), permissionManagerProvider.get(), mediaManagerProvider.get(), checkShowKDRFileFoundNoticeUseCaseProvider, checkStoragePermissionUseCaseProvider, appManagerProvider.get(), getAllLocalArtistsUIDataUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, artistDetailUseCaseProvider, loginRepositoryProvider.get());
  }
}
