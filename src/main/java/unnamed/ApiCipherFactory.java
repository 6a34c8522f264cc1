/*
 * Dagger factory that yields an ApiCipher from a Dependency2 by delegating to a static ApiModule
 * method. get reads a fresh Dependency2 from the provider on each call and hands it to
 * provideApiCipher. provideApiCipher throws a NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalleto.karuta.common.network.cipher.ApiCipher;

public final class ApiCipherFactory implements Factory<ApiCipher> {
  public final Provider<Dependency2> apiCipherFactoryProvider;

  public ApiCipherFactory(Provider<Dependency2> apiCipherFactoryProvider) {
    this.apiCipherFactoryProvider = apiCipherFactoryProvider;
  }

  @Override
  public ApiCipher get() {
    return provideApiCipher(apiCipherFactoryProvider.get());
  }

  public static ApiCipher provideApiCipher(Dependency2 apiCipherFactory) {
    return Preconditions.checkNotNull(ApiModule.provideKarutaApiErrorInterceptor(apiCipherFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiCipherFactory create(Provider<Dependency2> apiCipherFactoryProvider) {
    return new ApiCipherFactory(apiCipherFactoryProvider);
  }
}
