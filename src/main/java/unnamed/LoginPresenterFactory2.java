/*
 * Dagger factory for LoginPresenter: create wraps the two providers, and each get call pulls a
 * LoginRepository and a NetworkInteractor from them and builds a new presenter through
 * newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory2 implements Factory<LoginPresenter> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<NetworkInteractor> networkInteractorProvider;

  public LoginPresenterFactory2(Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkInteractorProvider = networkInteractorProvider;
  }

  @Override
  public LoginPresenter get() {
    // Both providers are queried on every call, repository first, so whether the injected
    // instances are shared depends on how those providers are scoped.
    return newInstance(loginRepositoryProvider.get(), networkInteractorProvider.get());
  }

  public static LoginPresenterFactory2 create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    return new LoginPresenterFactory2(loginRepositoryProvider, networkInteractorProvider);
  }

  public static LoginPresenter newInstance(LoginRepository loginRepository,
      NetworkInteractor networkInteractor) {
    return new LoginPresenter(loginRepository, networkInteractor);
  }
}
