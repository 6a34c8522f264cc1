package unnamed;

import okhttp3.OkHttpClient;

/**
 * Factory supplying the AudioAdApi that ApiModule.provideBpService builds from the provided
 * OkHttpClient.
 */
public final class OkHttpClientBpFactory implements Factory<AudioAdApi> {
  public final Provider3<OkHttpClient> okHttpClientProvider;

  public OkHttpClientBpFactory(Provider3<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AudioAdApi get() {
    // Nothing is cached: every get() asks the provider again and calls provide.
    return provide(okHttpClientProvider.get());
  }

  public static OkHttpClientBpFactory create(Provider3<OkHttpClient> okHttpClientProvider) {
    return new OkHttpClientBpFactory(okHttpClientProvider);
  }

  public static AudioAdApi provide(OkHttpClient okHttpClient) {
    // A null service fails here with this message instead of being injected.
    return Preconditions3.checkNotNullFromProvides(ApiModule.provideBpService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
