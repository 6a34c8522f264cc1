/*
 * Dagger factory for RemoveStreamPlaylistUseCase. Each get builds a new use case from a
 * UseCaseExecutor and a RemoveUseCase provider. newInstance does the same from arguments passed in
 * directly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

public final class RemoveStreamPlaylistUseCase_Factory implements Factory<RemoveStreamPlaylistUseCase> {
  public final Provider<UseCaseExecutor> executorProvider;

  public final Provider<RemoveUseCase> removeUseCaseProvider;

  public RemoveStreamPlaylistUseCase_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<RemoveUseCase> removeUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.removeUseCaseProvider = removeUseCaseProvider;
  }

  @Override
  public RemoveStreamPlaylistUseCase get() {
    // The executor is resolved right away, but the RemoveUseCase provider itself is passed on. The
    // use case therefore decides when, and how often, a RemoveUseCase is obtained.
    return new RemoveStreamPlaylistUseCase(executorProvider.get(), removeUseCaseProvider);
  }

  public static RemoveStreamPlaylistUseCase_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<RemoveUseCase> removeUseCaseProvider) {
    return new RemoveStreamPlaylistUseCase_Factory(executorProvider, removeUseCaseProvider);
  }

  public static RemoveStreamPlaylistUseCase newInstance(UseCaseExecutor executor,
      Provider<RemoveUseCase> removeUseCaseProvider) {
    return new RemoveStreamPlaylistUseCase(executor, removeUseCaseProvider);
  }
}
