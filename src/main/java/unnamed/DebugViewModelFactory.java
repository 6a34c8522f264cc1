package unnamed;

/**
 * Builds a new DebugToolsPresenter on every get(), fetching the repository from its provider at
 * that moment.
 */
public final class DebugViewModelFactory implements Factory<DebugToolsPresenter> {
  public final Provider3<DebugToolsRepository> debugToolsRepositoryProvider;

  public DebugViewModelFactory(Provider3<DebugToolsRepository> debugToolsRepositoryProvider) {
    this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
  }

  public static DebugViewModelFactory create(
      Provider3<DebugToolsRepository> debugToolsRepositoryProvider) {
    return new DebugViewModelFactory(debugToolsRepositoryProvider);
  }

  @Override
  public DebugToolsPresenter get() {
    return newInstance(debugToolsRepositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a repository can skip the provider.
   */
  public static DebugToolsPresenter newInstance(
      DebugToolsRepository debugToolsRepository) {
    return new DebugToolsPresenter(debugToolsRepository);
  }
}
