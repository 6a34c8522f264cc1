/*
 * Dagger factory that produces the EncryptionInterceptor: get pulls an ApiCipherFactory from the
 * injected provider and passes it through providesCipher, which delegates to
 * ApiModule.provideEncryptionInterceptor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.common.network.EncryptionInterceptor;

public final class ApiCipherProviderFactory implements Factory<EncryptionInterceptor> {
  public final Provider<ApiCipherFactory> apiCipherFactoryProvider;

  public ApiCipherProviderFactory(Provider<ApiCipherFactory> apiCipherFactoryProvider) {
    this.apiCipherFactoryProvider = apiCipherFactoryProvider;
  }

  @Override
  public EncryptionInterceptor get() {
    return providesCipher(apiCipherFactoryProvider.get());
  }

  public static ApiCipherProviderFactory create(
      Provider<ApiCipherFactory> apiCipherFactoryProvider) {
    return new ApiCipherProviderFactory(apiCipherFactoryProvider);
  }

  public static EncryptionInterceptor providesCipher(ApiCipherFactory apiCipherFactory) {
    // A null result from the module method throws NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(ApiModule.provideEncryptionInterceptor(apiCipherFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
