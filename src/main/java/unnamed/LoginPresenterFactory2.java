package unnamed;

/**
 * Each get() builds a new LoginPresenter, pulling both dependencies from their providers at that
 * moment. Nothing is cached here.
 */
public final class LoginPresenterFactory2 implements TC0<LoginPresenter> {
  public final ZQ2<LoginRepository> loginRepositoryProvider;

  public final ZQ2<NetworkInteractor> networkInteractorProvider;

  public LoginPresenterFactory2(ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<NetworkInteractor> networkInteractorProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkInteractorProvider = networkInteractorProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(loginRepositoryProvider.get(), networkInteractorProvider.get());
  }

  public static LoginPresenterFactory2 create(ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<NetworkInteractor> networkInteractorProvider) {
    return new LoginPresenterFactory2(loginRepositoryProvider, networkInteractorProvider);
  }

  public static LoginPresenter newInstance(LoginRepository loginRepository,
      NetworkInteractor networkInteractor) {
    return new LoginPresenter(loginRepository, networkInteractor);
  }
}
