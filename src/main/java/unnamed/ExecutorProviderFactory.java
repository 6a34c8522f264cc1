package unnamed;

public final class ExecutorProviderFactory implements Factory<ExecutorProvider> {

  public final Provider3<EventReporter> executorProvider;

  public ExecutorProviderFactory(Provider3<EventReporter> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static ExecutorProviderFactory create(Provider3<EventReporter> executorProvider) {
    return new ExecutorProviderFactory(executorProvider);
  }

  public static ExecutorProvider newInstance(EventReporter executor) {
    return new ExecutorProvider(executor);
  }

  /**
   * Each get() calls the provider again and wraps the result in a new ExecutorProvider.
   */
  @Override
  public ExecutorProvider get() {
    return newInstance(executorProvider.get());
  }
}
