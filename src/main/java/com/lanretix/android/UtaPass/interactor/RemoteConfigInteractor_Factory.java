/*
 * Builds RemoteConfigInteractor objects for Dagger from six providers: an Android Context, an
 * EventBus, a UseCaseExecutor, a LoginRepository, a RemoteConfigRepository and a CoroutineScope.
 * The constructor or create only stores the providers. Each get() resolves all six in that order
 * and passes them to newInstance, which calls the interactor's constructor with the same argument
 * order.
 */
package com.lanretix.android.UtaPass.interactor;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RemoteConfigInteractor_Factory implements Factory<RemoteConfigInteractor> {
  /**
   * The Context comes through a provider like the other dependencies, so the factory keeps no
   * Context value of its own between get() calls. Only each built interactor receives one.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public RemoteConfigInteractor_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Returns a new factory over the six providers without resolving any of them.
   */
  public static RemoteConfigInteractor_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new RemoteConfigInteractor_Factory(contextProvider, eventBusProvider, executorProvider, loginRepositoryProvider, remoteConfigRepositoryProvider, coroutineScopeProvider);
  }

  /**
   * Builds the interactor directly from six resolved values, with no provider involved. get() uses
   * this same path, so any change to the constructor's parameters has to be matched here.
   */
  public static RemoteConfigInteractor newInstance(Context context, EventBus eventBus,
      UseCaseExecutor executor, LoginRepository loginRepository,
      RemoteConfigRepository remoteConfigRepository, CoroutineScope coroutineScope) {
    return new RemoteConfigInteractor(context, eventBus, executor, loginRepository, remoteConfigRepository, coroutineScope);
  }

  @Override
  public RemoteConfigInteractor get() {
    // One call resolves each of the six providers once and builds one new interactor. A second
    // call repeats all six lookups.
    return newInstance(contextProvider.get(), eventBusProvider.get(), executorProvider.get(), loginRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), coroutineScopeProvider.get());
  }
}
