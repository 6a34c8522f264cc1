/*
 * Dagger factory for DebugToolsController. get draws an EventReporter, a DebugToolsRepository and
 * an Activatable from the providers held since construction and passes them to a new controller.
 * create builds the factory from providers, and newInstance builds a controller directly from
 * ready values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;

public final class DebugToolsFactory implements Factory<DebugToolsController> {
  public final Provider<EventReporter> useCaseExecutorProvider;

  public final Provider<DebugToolsRepository> debugToolsRepositoryProvider;

  public final Provider<Activatable> testingToggleProvider;

  public DebugToolsFactory(Provider<EventReporter> useCaseExecutorProvider,
      Provider<DebugToolsRepository> debugToolsRepositoryProvider,
      Provider<Activatable> testingToggleProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
    this.testingToggleProvider = testingToggleProvider;
  }

  @Override
  public DebugToolsController get() {
    // No instance is kept, so every get yields a separate controller; the providers alone decide
    // whether its dependencies are shared.
    return new DebugToolsController(useCaseExecutorProvider.get(), debugToolsRepositoryProvider.get(), testingToggleProvider.get());
  }

  public static DebugToolsFactory create(Provider<EventReporter> useCaseExecutorProvider,
      Provider<DebugToolsRepository> debugToolsRepositoryProvider,
      Provider<Activatable> testingToggleProvider) {
    return new DebugToolsFactory(useCaseExecutorProvider, debugToolsRepositoryProvider, testingToggleProvider);
  }

  public static DebugToolsController newInstance(EventReporter useCaseExecutor,
      DebugToolsRepository debugToolsRepository, Activatable testingToggle) {
    return new DebugToolsController(useCaseExecutor, debugToolsRepository, testingToggle);
  }
}
