/*
 * Dagger factory that builds a LoginUseCase from a LoginRepository and a NetworkInteractor. get()
 * asks each stored provider for a value and hands both to newInstance, so every get() call
 * constructs a new use case. create wraps the two providers in a factory, and newInstance builds a
 * use case directly from ready values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginUseCaseFactory implements Factory<LoginUseCase> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<NetworkInteractor> networkInteractorProvider;

  public LoginUseCaseFactory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkInteractorProvider = networkInteractorProvider;
  }

  @Override
  public LoginUseCase get() {
    return newInstance(loginRepositoryProvider.get(), networkInteractorProvider.get());
  }

  public static LoginUseCaseFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    return new LoginUseCaseFactory(loginRepositoryProvider, networkInteractorProvider);
  }

  public static LoginUseCase newInstance(LoginRepository loginRepository,
      NetworkInteractor networkInteractor) {
    return new LoginUseCase(loginRepository, networkInteractor);
  }
}
