/*
 * Supplies MyUtaInteractor instances for injection. get resolves only the event bus and executor
 * and passes the three use-case providers through unresolved; the interactor calls those at each
 * event. create wraps providers in a factory, and newInstance builds an interactor from values
 * already resolved.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckAllDownloadedSongLicenceUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.MyUtaIdUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.SyncMyUtaSongUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyUtaInteractor_Factory implements Factory<MyUtaInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<MyUtaIdUseCase> myUtaIdUseCaseProvider;

  private final Provider<SyncMyUtaSongUseCase> syncMyUtaSongUseCaseProvider;

  /**
   * Supplies the licence check that the interactor runs on login errors.
   */
  private final Provider<CheckAllDownloadedSongLicenceUseCase> checkMyUtaLicenceUseCaseProvider;

  /**
   * Stores the five providers without calling any of them.
   */
  public MyUtaInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<MyUtaIdUseCase> myUtaIdUseCaseProvider,
      Provider<SyncMyUtaSongUseCase> syncMyUtaSongUseCaseProvider,
      Provider<CheckAllDownloadedSongLicenceUseCase> checkMyUtaLicenceUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.myUtaIdUseCaseProvider = myUtaIdUseCaseProvider;
    this.syncMyUtaSongUseCaseProvider = syncMyUtaSongUseCaseProvider;
    this.checkMyUtaLicenceUseCaseProvider = checkMyUtaLicenceUseCaseProvider;
  }

  @Override
  public MyUtaInteractor get() {
    // Builds a new interactor on each call. Every interactor this factory returns shares the same
    // use-case providers, since the same fields are passed each time.
    return newInstance(eventBusProvider.get(), executorProvider.get(), myUtaIdUseCaseProvider, syncMyUtaSongUseCaseProvider, checkMyUtaLicenceUseCaseProvider);
  }

  public static MyUtaInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<MyUtaIdUseCase> myUtaIdUseCaseProvider,
      Provider<SyncMyUtaSongUseCase> syncMyUtaSongUseCaseProvider,
      Provider<CheckAllDownloadedSongLicenceUseCase> checkMyUtaLicenceUseCaseProvider) {
    return new MyUtaInteractor_Factory(eventBusProvider, executorProvider, myUtaIdUseCaseProvider, syncMyUtaSongUseCaseProvider, checkMyUtaLicenceUseCaseProvider);
  }

  /**
   * Parameter order mirrors the constructor: event bus, executor, then the id, sync and
   * licence-check providers.
   */
  public static MyUtaInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      Provider<MyUtaIdUseCase> myUtaIdUseCaseProvider,
      Provider<SyncMyUtaSongUseCase> syncMyUtaSongUseCaseProvider,
      Provider<CheckAllDownloadedSongLicenceUseCase> checkMyUtaLicenceUseCaseProvider) {
    return new MyUtaInteractor(eventBus, executor, myUtaIdUseCaseProvider, syncMyUtaSongUseCaseProvider, checkMyUtaLicenceUseCaseProvider);
  }
}
