/*
 * Builds AllAlbumViewModel instances for dependency injection from ten providers. get() resolves
 * six of them into instances at call time: the executor, the event bus, the permission, media and
 * app managers, and the login repository. It passes the other four, the use-case providers,
 * through unresolved, so the view model itself decides when to obtain each use case. Every get()
 * call builds a new view model; create takes providers and newInstance takes resolved values.
 */
package com.lanretix.android.UtaPass.library.browse.allalbum;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.CheckShowKDRFileFoundNoticeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetAllLocalAlbumsUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AllAlbumViewModel_Factory implements Factory<AllAlbumViewModel> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * This provider and the storage-permission, album-data and context-menu use-case providers reach
   * the view model unresolved, so this factory never creates those use cases itself.
   */
  private final Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider;

  private final Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider;

  /**
   * The app manager is resolved in get() even though it sits between the use-case providers that
   * are passed on unresolved.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<GetAllLocalAlbumsUIDataUseCase> getAllLocalAlbumsUIDataUseCaseProvider;

  private final Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider;

  /**
   * Resolved in get() like the executor, event bus and managers, unlike the use-case providers
   * above.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Stores the providers only; no dependency is resolved until get() runs.
   */
  public AllAlbumViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider,
      Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider,
      Provider<AppManager> appManagerProvider,
      Provider<GetAllLocalAlbumsUIDataUseCase> getAllLocalAlbumsUIDataUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.checkShowKDRFileFoundNoticeUseCaseProvider = checkShowKDRFileFoundNoticeUseCaseProvider;
    this.checkStoragePermissionUseCaseProvider = checkStoragePermissionUseCaseProvider;
    this.appManagerProvider = appManagerProvider;
    this.getAllLocalAlbumsUIDataUseCaseProvider = getAllLocalAlbumsUIDataUseCaseProvider;
    this.getLocalAlbumContextMenuUseCaseProvider = getLocalAlbumContextMenuUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AllAlbumViewModel get() {
    // Each call resolves the six plain dependencies afresh; whether they are shared instances
    // depends on their own bindings. Argument order must match newInstance: the fifth, sixth,
    // eighth and ninth arguments stay providers.
    return newInstance(executorProvider.get(), eventBusProvider.get(), permissionManagerProvider.get(), mediaManagerProvider.get(), checkShowKDRFileFoundNoticeUseCaseProvider, checkStoragePermissionUseCaseProvider, appManagerProvider.get(), getAllLocalAlbumsUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, loginRepositoryProvider.get());
  }

  /**
   * Static creator taking the same ten providers in the same order as the constructor.
   */
  public static AllAlbumViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider,
      Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider,
      Provider<AppManager> appManagerProvider,
      Provider<GetAllLocalAlbumsUIDataUseCase> getAllLocalAlbumsUIDataUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AllAlbumViewModel_Factory(executorProvider, eventBusProvider, permissionManagerProvider, mediaManagerProvider, checkShowKDRFileFoundNoticeUseCaseProvider, checkStoragePermissionUseCaseProvider, appManagerProvider, getAllLocalAlbumsUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, loginRepositoryProvider);
  }

  /**
   * Lets a caller build the view model with already-resolved services while still supplying the
   * four use cases as providers; it forwards every argument to the AllAlbumViewModel constructor
   * in the same order.
   */
  public static AllAlbumViewModel newInstance(UseCaseExecutor executor, EventBus eventBus,
      PermissionManager permissionManager, MediaManager mediaManager,
      Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider,
      Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider,
      AppManager appManager,
      Provider<GetAllLocalAlbumsUIDataUseCase> getAllLocalAlbumsUIDataUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
      LoginRepository loginRepository) {
    return new AllAlbumViewModel(executor, eventBus, permissionManager, mediaManager, checkShowKDRFileFoundNoticeUseCaseProvider, checkStoragePermissionUseCaseProvider, appManager, getAllLocalAlbumsUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, loginRepository);
  }
}
