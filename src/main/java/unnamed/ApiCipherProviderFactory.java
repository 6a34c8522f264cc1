package unnamed;

public final class ApiCipherProviderFactory implements TC0<EncryptionInterceptor> {
  public final ZQ2<ApiCipherFactory> apiCipherFactoryProvider;

  public ApiCipherProviderFactory(ZQ2<ApiCipherFactory> apiCipherFactoryProvider) {
    this.apiCipherFactoryProvider = apiCipherFactoryProvider;
  }

  @Override
  public EncryptionInterceptor get() {
    return providesCipher(apiCipherFactoryProvider.get());
  }

  public static ApiCipherProviderFactory create(
      ZQ2<ApiCipherFactory> apiCipherFactoryProvider) {
    return new ApiCipherProviderFactory(apiCipherFactoryProvider);
  }

  public static EncryptionInterceptor providesCipher(ApiCipherFactory apiCipherFactory) {
    // Each call builds a new interceptor. The module's result goes through FL2.c with the message
    // for a provides method that must not return null.
    return FL2.c(ApiModule.provideEncryptionInterceptor(apiCipherFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
