package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each get() fetches all five interceptors again and asks the module for a new client.
 */
public final class OkHttpClientFactory2 implements Factory<OkHttpClient> {
    public final Provider3<HttpLoggingInterceptor> loggingInterceptorProvider;
    public final Provider3<ApiInterceptor> entryPointInterceptorProvider;
    public final Provider3<ApiInterceptor> encryptionInterceptorProvider;
    public final Provider3<ApiInterceptor> standardParametersInterceptorProvider;
    public final Provider3<ApiInterceptor> defaultApiErrorInterceptorProvider;

    public OkHttpClientFactory2(
            Provider3<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider3<ApiInterceptor> entryPointInterceptorProvider,
            Provider3<ApiInterceptor> encryptionInterceptorProvider,
            Provider3<ApiInterceptor> standardParametersInterceptorProvider,
            Provider3<ApiInterceptor> defaultApiErrorInterceptorProvider) {
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.entryPointInterceptorProvider = entryPointInterceptorProvider;
        this.encryptionInterceptorProvider = encryptionInterceptorProvider;
        this.standardParametersInterceptorProvider = standardParametersInterceptorProvider;
        this.defaultApiErrorInterceptorProvider = defaultApiErrorInterceptorProvider;
    }

    public static OkHttpClientFactory2 create(
            Provider3<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider3<ApiInterceptor> entryPointInterceptorProvider,
            Provider3<ApiInterceptor> encryptionInterceptorProvider,
            Provider3<ApiInterceptor> standardParametersInterceptorProvider,
            Provider3<ApiInterceptor> defaultApiErrorInterceptorProvider) {
        return new OkHttpClientFactory2(
                loggingInterceptorProvider,
                entryPointInterceptorProvider,
                encryptionInterceptorProvider,
                standardParametersInterceptorProvider,
                defaultApiErrorInterceptorProvider);
    }

    /**
     * Four parameters share the type ApiInterceptor. Swapping them still compiles but hands each
     * interceptor to the wrong slot, so keep this order in sync with the module method.
     */
    public static OkHttpClient provideOkHttpClient(
            HttpLoggingInterceptor loggingInterceptor,
            ApiInterceptor entryPointInterceptor,
            ApiInterceptor encryptionInterceptor,
            ApiInterceptor standardParametersInterceptor,
            ApiInterceptor defaultApiErrorInterceptor) {
        // Rejects a null client from the module method, because the binding is declared non-null.
        return Preconditions3.checkNotNull(
                ApiModule.provideKarutaOkHttpClient(
                        loggingInterceptor,
                        entryPointInterceptor,
                        encryptionInterceptor,
                        standardParametersInterceptor,
                        defaultApiErrorInterceptor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(
                loggingInterceptorProvider.get(),
                entryPointInterceptorProvider.get(),
                encryptionInterceptorProvider.get(),
                standardParametersInterceptorProvider.get(),
                defaultApiErrorInterceptorProvider.get());
    }
}
