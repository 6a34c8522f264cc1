package unnamed;

public final class ExecutorInjectingFactory implements TC0<ExecutorBoundService> {
  public final ZQ2<BackgroundExecutor> executorProvider;

  public ExecutorInjectingFactory(ZQ2<BackgroundExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public ExecutorBoundService get() {
    return newInstance(executorProvider.get());
  }

  public static ExecutorInjectingFactory create(ZQ2<BackgroundExecutor> executorProvider) {
    return new ExecutorInjectingFactory(executorProvider);
  }

  public static ExecutorBoundService newInstance(BackgroundExecutor executor) {
    return new ExecutorBoundService(executor);
  }
}
