package unnamed;

/**
 * Builds a new DebugToolsViewModel2 on every get() call, taking the repository from its provider
 * at that moment.
 */
public final class DebugToolsProviderFactory implements TC0<DebugToolsViewModel2> {
  public final ZQ2<DebugToolsRepository> debugToolsRepositoryProvider;

  public DebugToolsProviderFactory(ZQ2<DebugToolsRepository> debugToolsRepositoryProvider) {
    this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
  }

  public static DebugToolsProviderFactory create(ZQ2<DebugToolsRepository> debugToolsRepositoryProvider) {
    return new DebugToolsProviderFactory(debugToolsRepositoryProvider);
  }

  /**
   * Lets callers build the view model straight from a repository without a provider.
   */
  public static DebugToolsViewModel2 newInstance(DebugToolsRepository debugToolsRepository) {
    return new DebugToolsViewModel2(debugToolsRepository);
  }

  @Override
  public DebugToolsViewModel2 get() {
    return newInstance(this.debugToolsRepositoryProvider.get());
  }
}
