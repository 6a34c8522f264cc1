/*
 * Builds a my-stream-playlist view model from eight providers. get resolves the event bus,
 * executor, media manager, login repository, network interactor and system preference right away,
 * but passes the two use-case providers through unresolved, leaving their resolution to the view
 * model. create and the constructor only store the providers, and newInstance is the one place
 * that calls the view-model constructor, so its parameter order must match that constructor.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.stream;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.IsCreateMyStreamPlaylistEnabledUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetMyStreamPlaylistsUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyStreamPlaylistViewModel_Factory implements Factory<MyStreamPlaylistViewModel> {
  /**
   * Held as providers rather than values so each get of this factory can resolve its dependencies
   * again.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  /**
   * Unlike the six fields above, these two are never resolved here; get forwards the providers
   * themselves.
   */
  private final Provider<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider;

  private final Provider<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider;

  public MyStreamPlaylistViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider,
      Provider<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.isCreateMyStreamPlaylistEnabledUseCaseProvider = isCreateMyStreamPlaylistEnabledUseCaseProvider;
    this.getMyStreamPlaylistsUIDataUseCaseProvider = getMyStreamPlaylistsUIDataUseCaseProvider;
  }

  @Override
  public MyStreamPlaylistViewModel get() {
    // The six arguments are resolved left to right before the constructor runs; a provider that
    // throws stops construction and no view model is returned.
    return newInstance(eventBusProvider.get(), executorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), networkInteractorProvider.get(), systemPreferenceProvider.get(), isCreateMyStreamPlaylistEnabledUseCaseProvider, getMyStreamPlaylistsUIDataUseCaseProvider);
  }

  /**
   * Only stores the eight providers; nothing is resolved until get is called.
   */
  public static MyStreamPlaylistViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider,
      Provider<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider) {
    return new MyStreamPlaylistViewModel_Factory(eventBusProvider, executorProvider, mediaManagerProvider, loginRepositoryProvider, networkInteractorProvider, systemPreferenceProvider, isCreateMyStreamPlaylistEnabledUseCaseProvider, getMyStreamPlaylistsUIDataUseCaseProvider);
  }

  /**
   * Argument order mirrors the view-model constructor exactly; the two trailing parameters stay
   * Provider-typed, so a caller building a view model by hand must pass providers, not use-case
   * instances.
   */
  public static MyStreamPlaylistViewModel newInstance(EventBus eventBus,
      UseCaseExecutor executor, MediaManager mediaManager,
      LoginRepository loginRepository, NetworkInteractor networkInteractor,
      SystemPreference systemPreference,
      Provider<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider,
      Provider<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider) {
    return new MyStreamPlaylistViewModel(eventBus, executor, mediaManager, loginRepository, networkInteractor, systemPreference, isCreateMyStreamPlaylistEnabledUseCaseProvider, getMyStreamPlaylistsUIDataUseCaseProvider);
  }
}
