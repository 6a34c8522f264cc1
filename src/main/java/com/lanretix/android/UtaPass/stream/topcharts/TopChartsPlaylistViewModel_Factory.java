/*
 * Creates TopChartsPlaylistViewModel instances from seven dependencies. The constructor and create
 * only store providers. Each get call resolves the event bus, executor, network interactor, media
 * manager and login repository into values. It passes the two use-case providers through
 * unresolved, so the view model decides when, and how often, to obtain a top-channel or
 * top-grossing use case. newInstance is the one place here that calls the view model constructor.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ui.topchart.GetTopChannelUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.topchart.GetTopGrossingUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class TopChartsPlaylistViewModel_Factory implements Factory<TopChartsPlaylistViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  /**
   * This provider and the top-grossing one below are never resolved by this factory; they are
   * forwarded as they are.
   */
  private final Provider<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider;

  private final Provider<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public TopChartsPlaylistViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider,
      Provider<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.getTopChannelUIDataUseCaseProvider = getTopChannelUIDataUseCaseProvider;
    this.getTopGrossingUIDataUseCaseProvider = getTopGrossingUIDataUseCaseProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public TopChartsPlaylistViewModel get() {
    // Each call yields a new view model; whether the five resolved dependencies are new or shared
    // between view models depends on how their providers are scoped.
    return newInstance(eventBusProvider.get(), executorProvider.get(), getTopChannelUIDataUseCaseProvider, getTopGrossingUIDataUseCaseProvider, networkInteractorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Only wraps the seven providers in a new factory and resolves none of them, so no dependency is
   * built until get runs.
   */
  public static TopChartsPlaylistViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider,
      Provider<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new TopChartsPlaylistViewModel_Factory(eventBusProvider, executorProvider, getTopChannelUIDataUseCaseProvider, getTopGrossingUIDataUseCaseProvider, networkInteractorProvider, mediaManagerProvider, loginRepositoryProvider);
  }

  /**
   * Takes values for five dependencies but providers for the two use cases, so a caller outside
   * get can build a view model with the same split between eager and deferred dependencies.
   */
  public static TopChartsPlaylistViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      Provider<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider,
      Provider<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider,
      NetworkInteractor networkInteractor, MediaManager mediaManager,
      LoginRepository loginRepository) {
    return new TopChartsPlaylistViewModel(eventBus, executor, getTopChannelUIDataUseCaseProvider, getTopGrossingUIDataUseCaseProvider, networkInteractor, mediaManager, loginRepository);
  }
}
