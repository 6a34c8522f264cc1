/*
 * Dagger factory for ConnectPlayInteractor. It holds one provider for each of the seven
 * constructor arguments, and each get() call resolves all of them and builds a new interactor. The
 * static create method only wraps the providers. The static newInstance method takes values that
 * are already resolved and calls the constructor directly.
 */
package com.lanretix.android.UtaPass.interactor;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.ConnectPlayManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ConnectPlayInteractor_Factory implements Factory<ConnectPlayInteractor> {
  /**
   * The providers are kept unresolved, so get() asks each one again on every call, and whether the
   * returned objects are shared depends on their scoping.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectPlayManager> connectPlayManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  /**
   * The parameter order here has to match the one used by create and by the interactor
   * constructor, because every argument is passed by position.
   */
  public ConnectPlayInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<Context> contextProvider,
      Provider<ConnectPlayManager> connectPlayManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.connectPlayManagerProvider = connectPlayManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
  }

  @Override
  public ConnectPlayInteractor get() {
    // A new ConnectPlayInteractor is created on every call, so a caller that expects one shared
    // instance depends on scoping elsewhere and not on this method. The arguments are passed in
    // constructor order: eventBus and executor first, which go to the superclass, then the five
    // fields.
    return new ConnectPlayInteractor(
        eventBusProvider.get(),
        executorProvider.get(),
        contextProvider.get(),
        connectPlayManagerProvider.get(),
        mediaManagerProvider.get(),
        loginRepositoryProvider.get(),
        networkDetectorProvider.get());
  }

  public static ConnectPlayInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<Context> contextProvider,
      Provider<ConnectPlayManager> connectPlayManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    // No provider is called here, so building the factory has no side effects on the dependencies.
    return new ConnectPlayInteractor_Factory(eventBusProvider, executorProvider, contextProvider, connectPlayManagerProvider, mediaManagerProvider, loginRepositoryProvider, networkDetectorProvider);
  }

  public static ConnectPlayInteractor newInstance(
      EventBus eventBus, UseCaseExecutor useCaseExecutor, Context context,
      ConnectPlayManager connectPlayManager, MediaManager mediaManager,
      LoginRepository loginRepository, NetworkDetector networkDetector) {
    // Bypasses every provider. The caller must supply all seven values in constructor order, and
    // no lookup through the dependency graph takes place.
    return new ConnectPlayInteractor(eventBus, useCaseExecutor, context, connectPlayManager, mediaManager, loginRepository, networkDetector);
  }
}
