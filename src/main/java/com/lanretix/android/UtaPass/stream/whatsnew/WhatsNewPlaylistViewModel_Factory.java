/*
 * Creates WhatsNewPlaylistViewModel instances from seven providers. get() resolves the event bus,
 * executor, network interactor, media manager and login repository right away. It hands over the
 * this-week and last-week use-case providers themselves, so the view model decides when, and how
 * often, to obtain those use cases. newInstance takes the same arguments for callers that build
 * the view model outside the provider graph.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ui.whatsnew.GetLastWeekUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.whatsnew.GetThisWeekUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Every get() builds a new view model, and this factory keeps no instance of its own.
 */
public final class WhatsNewPlaylistViewModel_Factory implements Factory<WhatsNewPlaylistViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  /**
   * These two providers are stored and passed along unresolved, and this class never reads them.
   */
  private final Provider<GetThisWeekUIDataUseCase> getThisWeekUIDataUseCaseProvider;

  private final Provider<GetLastWeekUIDataUseCase> getLastWeekUIDataUseCaseProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public WhatsNewPlaylistViewModel_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetThisWeekUIDataUseCase> getThisWeekUIDataUseCaseProvider,
      Provider<GetLastWeekUIDataUseCase> getLastWeekUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    // Providers are kept as given. A null provider for one of the five resolved values fails only
    // later, in get(), with a NullPointerException.
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.getThisWeekUIDataUseCaseProvider = getThisWeekUIDataUseCaseProvider;
    this.getLastWeekUIDataUseCaseProvider = getLastWeekUIDataUseCaseProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public WhatsNewPlaylistViewModel get() {
    // Arguments must stay in the constructor's order, with the two use-case providers third and
    // fourth and passed without get(). A provider that throws while resolving aborts the whole
    // construction.
    return new WhatsNewPlaylistViewModel(
        eventBusProvider.get(),
        executorProvider.get(),
        getThisWeekUIDataUseCaseProvider,
        getLastWeekUIDataUseCaseProvider,
        networkInteractorProvider.get(),
        mediaManagerProvider.get(),
        loginRepositoryProvider.get());
  }

  /**
   * Only stores the providers, so building the graph does not touch the bound objects until get()
   * runs.
   */
  public static WhatsNewPlaylistViewModel_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetThisWeekUIDataUseCase> getThisWeekUIDataUseCaseProvider,
      Provider<GetLastWeekUIDataUseCase> getLastWeekUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new WhatsNewPlaylistViewModel_Factory(
        eventBusProvider,
        executorProvider,
        getThisWeekUIDataUseCaseProvider,
        getLastWeekUIDataUseCaseProvider,
        networkInteractorProvider,
        mediaManagerProvider,
        loginRepositoryProvider);
  }

  /** Proxies {@link WhatsNewPlaylistViewModel#WhatsNewPlaylistViewModel(EventBus, UseCaseExecutor, Provider, Provider, NetworkInteractor, MediaManager, LoginRepository)}. */
  public static WhatsNewPlaylistViewModel newInstance(
      EventBus eventBus,
      UseCaseExecutor executor,
      Provider<GetThisWeekUIDataUseCase> getThisWeekUIDataUseCaseProvider,
      Provider<GetLastWeekUIDataUseCase> getLastWeekUIDataUseCaseProvider,
      NetworkInteractor networkInteractor,
      MediaManager mediaManager,
      LoginRepository loginRepository) {
    // Bypasses every provider except the two use-case ones, which the caller must still supply as
    // providers.
    return new WhatsNewPlaylistViewModel(
        eventBus,
        executor,
        getThisWeekUIDataUseCaseProvider,
        getLastWeekUIDataUseCaseProvider,
        networkInteractor,
        mediaManager,
        loginRepository);
  }
}
