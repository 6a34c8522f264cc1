/*
 * Builds MyLocalPlaylistViewModel for Dagger from nine dependencies. When get() runs, six of them
 * are resolved to instances. The providers for the playlist UI-data, play-playlist and
 * storage-permission use cases are handed to the view model unresolved, so it obtains those use
 * cases itself after construction, as often as it asks. create mirrors the constructor, and
 * newInstance calls the view-model constructor with the same argument order.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.local;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayMyLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetMyLocalPlaylistUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyLocalPlaylistViewModel_Factory implements Factory<MyLocalPlaylistViewModel> {
  /**
   * Resolved on every get(), like the other five instance dependencies.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Kept as a provider and forwarded as is, so the view model decides when, and how often, to
   * request the use case.
   */
  private final Provider<GetMyLocalPlaylistUIDataUseCase> getMyPlaylistUIDataUseCaseProvider;

  /**
   * Also forwarded unresolved, like the UI-data use case provider.
   */
  private final Provider<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * Third provider forwarded unresolved, so no storage-permission use case is created while the
   * view model is built.
   */
  private final Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  /**
   * Stores all nine providers without calling any of them, so nothing is resolved until get().
   */
  public MyLocalPlaylistViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetMyLocalPlaylistUIDataUseCase> getMyPlaylistUIDataUseCaseProvider,
      Provider<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getMyPlaylistUIDataUseCaseProvider = getMyPlaylistUIDataUseCaseProvider;
    this.playLocalPlaylistUseCaseProvider = playLocalPlaylistUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.checkStoragePermissionUseCaseProvider = checkStoragePermissionUseCaseProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  /**
   * Resolves the event bus, executor, permission manager, login repository, media manager and
   * system preference in that order; the three use-case providers are passed through without
   * calling get().
   */
  @Override
  public MyLocalPlaylistViewModel get() {
    return newInstance(eventBusProvider.get(), executorProvider.get(), permissionManagerProvider.get(), loginRepositoryProvider.get(), getMyPlaylistUIDataUseCaseProvider, playLocalPlaylistUseCaseProvider, mediaManagerProvider.get(), checkStoragePermissionUseCaseProvider, systemPreferenceProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static MyLocalPlaylistViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetMyLocalPlaylistUIDataUseCase> getMyPlaylistUIDataUseCaseProvider,
      Provider<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    return new MyLocalPlaylistViewModel_Factory(eventBusProvider, executorProvider, permissionManagerProvider, loginRepositoryProvider, getMyPlaylistUIDataUseCaseProvider, playLocalPlaylistUseCaseProvider, mediaManagerProvider, checkStoragePermissionUseCaseProvider, systemPreferenceProvider);
  }

  /**
   * Mixed signature, with concrete instances for six dependencies and providers for the three use
   * cases, matching the view-model constructor argument for argument.
   */
  public static MyLocalPlaylistViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      PermissionManager permissionManager, LoginRepository loginRepository,
      Provider<GetMyLocalPlaylistUIDataUseCase> getMyPlaylistUIDataUseCaseProvider,
      Provider<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      MediaManager mediaManager,
      Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider,
      SystemPreference systemPreference) {
    // Each call creates a new view model; this factory keeps no instance.
    return new MyLocalPlaylistViewModel(eventBus, executor, permissionManager, loginRepository, getMyPlaylistUIDataUseCaseProvider, playLocalPlaylistUseCaseProvider, mediaManager, checkStoragePermissionUseCaseProvider, systemPreference);
  }
}
