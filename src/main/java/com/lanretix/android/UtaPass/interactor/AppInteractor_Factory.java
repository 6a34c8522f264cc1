/*
 * Builds AppInteractor objects for Dagger from five injected providers. Each get() call resolves
 * the event bus, use case executor and coroutine scope right away. It passes the AppManager and
 * DebugToolsRepository providers on unresolved, so AppInteractor decides when those two are looked
 * up. newInstance is the only place that calls the AppInteractor constructor, so a change to that
 * constructor must be mirrored in both newInstance and get().
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppInteractor_Factory implements Factory<AppInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  /**
   * This provider and the DebugToolsRepository provider below reach AppInteractor as providers,
   * unlike the event bus, executor and scope, which are resolved first.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<DebugToolsRepository> debugToolsRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AppInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<AppManager> appManagerProvider,
      Provider<DebugToolsRepository> debugToolsRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.appManagerProvider = appManagerProvider;
    this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AppInteractor get() {
    // Argument order must match newInstance: three resolved values with two raw providers in the
    // third and fourth slots. Whether repeated get() calls share one bus, executor or scope
    // depends on how those providers are scoped.
    return newInstance(eventBusProvider.get(), executorProvider.get(), appManagerProvider, debugToolsRepositoryProvider, coroutineScopeProvider.get());
  }

  public static AppInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<AppManager> appManagerProvider,
      Provider<DebugToolsRepository> debugToolsRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AppInteractor_Factory(eventBusProvider, executorProvider, appManagerProvider, debugToolsRepositoryProvider, coroutineScopeProvider);
  }

  public static AppInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      Provider<AppManager> appManagerProvider,
      Provider<DebugToolsRepository> debugToolsRepositoryProvider, CoroutineScope coroutineScope) {
    return new AppInteractor(eventBus, executor, appManagerProvider, debugToolsRepositoryProvider, coroutineScope);
  }
}
