package unnamed;

/**
 * Each get() builds a new TaskExecutor around whatever executor the provider returns at that
 * moment.
 */
public final class ExecutorProviderFactory2 implements Factory<TaskExecutor> {
  public final Provider2<Executor2> executorProvider;

  public ExecutorProviderFactory2(Provider2<Executor2> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static ExecutorProviderFactory2 newInstance(Provider2<Executor2> executorProvider) {
    return new ExecutorProviderFactory2(executorProvider);
  }

  public static TaskExecutor provideInstance(Executor2 executor2) {
    return new TaskExecutor(executor2);
  }

  @Override
  public TaskExecutor get() {
    return provideInstance(executorProvider.get());
  }
}
