package unnamed;

/**
 * Builds a new UseCaseViewModel on every get(), reading the EventReporter from the provider each
 * time. newInstance skips the provider.
 */
public final class UseCaseFactory implements Factory<UseCaseViewModel> {
  public final Provider3<EventReporter> useCaseExecutorProvider;

  public UseCaseFactory(Provider3<EventReporter> useCaseExecutorProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
  }

  public static UseCaseFactory create(Provider3<EventReporter> useCaseExecutorProvider) {
    return new UseCaseFactory(useCaseExecutorProvider);
  }

  public static UseCaseViewModel newInstance(EventReporter useCaseExecutor) {
    return new UseCaseViewModel(useCaseExecutor);
  }

  @Override
  public UseCaseViewModel get() {
    return newInstance(useCaseExecutorProvider.get());
  }
}
