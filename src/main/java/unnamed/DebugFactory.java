package unnamed;

/**
 * Builds a BaseInteractor through DebugModule. The event bus and executor are resolved at once.
 * The app manager and repository providers are passed on unresolved, so the module decides when to
 * call them.
 */
public final class DebugFactory implements ProvisionFactory<BaseInteractor> {
  public final Provider2<AppEventBus> eventBusProvider;

  public final Provider2<Executor2> executorProvider;

  public final Provider2<AppManager> appManagerProvider;

  public final Provider2<DebugToolsRepository> debugToolsRepositoryProvider;

  public DebugFactory(Provider2<AppEventBus> eventBusProvider,
      Provider2<Executor2> executorProvider,
      Provider2<AppManager> appManagerProvider,
      Provider2<DebugToolsRepository> debugToolsRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.appManagerProvider = appManagerProvider;
    this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
  }

  @Override
  public BaseInteractor get() {
    return provide(eventBusProvider.get(), executorProvider.get(), appManagerProvider, debugToolsRepositoryProvider);
  }

  public static DebugFactory create(Provider2<AppEventBus> eventBusProvider,
      Provider2<Executor2> executorProvider,
      Provider2<AppManager> appManagerProvider,
      Provider2<DebugToolsRepository> debugToolsRepositoryProvider) {
    return new DebugFactory(eventBusProvider, executorProvider, appManagerProvider, debugToolsRepositoryProvider);
  }

  public static BaseInteractor provide(AppEventBus eventBus, Executor2 executor,
      Provider2<AppManager> appManagerProvider,
      Provider2<DebugToolsRepository> debugToolsRepositoryProvider) {
    // If the module returns null, this check raises an error with the given message instead of
    // handing the null on.
    return ProvisionChecks.checkNotNull(DebugModule.provideBaseInteractor(eventBus, executor, appManagerProvider, debugToolsRepositoryProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
