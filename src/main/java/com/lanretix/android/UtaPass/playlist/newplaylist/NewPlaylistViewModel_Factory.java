/*
 * Supplies NewPlaylistViewModel instances. The three providers are stored when the factory is
 * built. get() then pulls an executor, an event bus and a network interactor and passes them to
 * the view model constructor. newInstance does the same with objects the caller already holds, and
 * create is the static form of the constructor.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class NewPlaylistViewModel_Factory implements Factory<NewPlaylistViewModel> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  public NewPlaylistViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkInteractorProvider = networkInteractorProvider;
  }

  /**
   * Calls the providers in constructor-argument order each time. No instance is cached, so each
   * call yields a separate view model.
   */
  @Override
  public NewPlaylistViewModel get() {
    return new NewPlaylistViewModel(
        executorProvider.get(), eventBusProvider.get(), networkInteractorProvider.get());
  }

  public static NewPlaylistViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    return new NewPlaylistViewModel_Factory(executorProvider, eventBusProvider, networkInteractorProvider);
  }

  public static NewPlaylistViewModel newInstance(UseCaseExecutor executor, EventBus eventBus,
      NetworkInteractor networkInteractor) {
    return new NewPlaylistViewModel(executor, eventBus, networkInteractor);
  }
}
