package unnamed;

/**
 * Dagger factory. The executor is resolved on each get(), but the remove use case is handed over
 * as its provider.
 */
public final class RemoveStreamPlaylistUseCase_Factory implements Factory<RemoveStreamPlaylistUseCase> {
  public final Provider3<Executor2> executorProvider;

  public final Provider3<RemoveUseCase> removeUseCaseProvider;

  public RemoveStreamPlaylistUseCase_Factory(Provider3<Executor2> executorProvider,
      Provider3<RemoveUseCase> removeUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.removeUseCaseProvider = removeUseCaseProvider;
  }

  @Override
  public RemoveStreamPlaylistUseCase get() {
    // Only the executor is pulled here. Resolving the remove use case is left to
    // RemoveStreamPlaylistUseCase.
    return new RemoveStreamPlaylistUseCase(executorProvider.get(), removeUseCaseProvider);
  }

  public static RemoveStreamPlaylistUseCase_Factory create(
      Provider3<Executor2> executorProvider,
      Provider3<RemoveUseCase> removeUseCaseProvider) {
    return new RemoveStreamPlaylistUseCase_Factory(executorProvider, removeUseCaseProvider);
  }

  public static RemoveStreamPlaylistUseCase newInstance(Executor2 executor,
      Provider3<RemoveUseCase> removeUseCaseProvider) {
    return new RemoveStreamPlaylistUseCase(executor, removeUseCaseProvider);
  }
}
