package unnamed;

public final class ApiCipherFactory implements TC0<ApiCipher> {
  public final ZQ2<Dependency2> apiCipherFactoryProvider;

  public ApiCipherFactory(ZQ2<Dependency2> apiCipherFactoryProvider) {
    this.apiCipherFactoryProvider = apiCipherFactoryProvider;
  }

  @Override
  public ApiCipher get() {
    return provideApiCipher(apiCipherFactoryProvider.get());
  }

  public static ApiCipher provideApiCipher(Dependency2 apiCipherFactory) {
    // Each get() takes a fresh Dependency2 from the provider and builds through ApiModule. This
    // factory keeps no instance.
    return FL2.c(ApiModule.provideKarutaApiErrorInterceptor(apiCipherFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiCipherFactory create(ZQ2<Dependency2> apiCipherFactoryProvider) {
    return new ApiCipherFactory(apiCipherFactoryProvider);
  }
}
