/*
 * Dagger factory that builds an Interactor through DebugModule.provideBaseInteractor. get resolves
 * the event bus and executor at once. It hands over the app-manager and debug-repository providers
 * unresolved, so those are fetched only when the module code asks for them. Nothing is cached
 * here, and each get call runs the module method again.
 */
package unnamed;

import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.interactor.Interactor;

public final class DebugFactory implements Factory<Interactor> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseExecutor> executorProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<DebugToolsRepository> debugToolsRepositoryProvider;

  public DebugFactory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<AppManager> appManagerProvider,
      Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.appManagerProvider = appManagerProvider;
    this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
  }

  @Override
  public Interactor get() {
    // Only the first two providers are called here; the last two are passed on as Provider
    // objects.
    return provide(eventBusProvider.get(), executorProvider.get(), appManagerProvider, debugToolsRepositoryProvider);
  }

  public static DebugFactory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<AppManager> appManagerProvider,
      Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
    return new DebugFactory(eventBusProvider, executorProvider, appManagerProvider, debugToolsRepositoryProvider);
  }

  public static Interactor provide(EventBus eventBus, UseCaseExecutor executor,
      Provider<AppManager> appManagerProvider,
      Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
    return ProvisionChecks.checkNotNull(DebugModule.provideBaseInteractor(eventBus, executor, appManagerProvider, debugToolsRepositoryProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
