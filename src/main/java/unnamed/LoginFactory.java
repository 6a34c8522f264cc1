package unnamed;

/**
 * Injection factory for the authorization interceptor.
 */
public final class LoginFactory implements Factory<Interceptor> {

  public final Provider3<LoginRepository> loginRepositoryProvider;

  public LoginFactory(Provider3<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    return provideAuthorizationInterceptor(loginRepositoryProvider.get());
  }

  public static LoginFactory create(Provider3<LoginRepository> loginRepositoryProvider) {
    return new LoginFactory(loginRepositoryProvider);
  }

  public static Interceptor provideAuthorizationInterceptor(
      LoginRepository loginRepository) {
    // A null from ApiModule fails here with this message instead of reaching the interceptor
    // chain.
    return Preconditions3.checkNotNull(ApiModule.provideAuthorizationInterceptor(loginRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
