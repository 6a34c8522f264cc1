/*
 * Dagger factory for the authorization Interceptor. get pulls a LoginRepository from its provider
 * and passes it to ApiModule.provideAuthorizationInterceptor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginFactory implements Factory<Interceptor> {

  public final Provider<LoginRepository> loginRepositoryProvider;

  public LoginFactory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    return provideAuthorizationInterceptor(loginRepositoryProvider.get());
  }

  public static LoginFactory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginFactory(loginRepositoryProvider);
  }

  public static Interceptor provideAuthorizationInterceptor(
      LoginRepository loginRepository) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get never returns null.
    return Preconditions.checkNotNull(ApiModule.provideAuthorizationInterceptor(loginRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
