/*
 * Supplies an AudioAdApi for injection: get pulls an OkHttpClient from the provider and passes it
 * to provide, which builds the service through ApiModule.provideBpService.
 */
package unnamed;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpClientBpFactory implements Factory<AudioAdApi> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public OkHttpClientBpFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AudioAdApi get() {
    return provide(okHttpClientProvider.get());
  }

  public static OkHttpClientBpFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new OkHttpClientBpFactory(okHttpClientProvider);
  }

  public static AudioAdApi provide(OkHttpClient okHttpClient) {
    // checkNotNull throws NullPointerException with this message if provideBpService returns null,
    // so get never hands out null.
    return Preconditions.checkNotNull(ApiModule.provideBpService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
