/*
 * Dagger factory producing an OkHttpClient from a logging interceptor and four ApiInterceptor
 * instances. Each get call pulls one value from each of the five providers and passes them in a
 * fixed order to provideOkHttpClient. That method builds the client through
 * ApiModule.provideKarutaOkHttpClient and uses Preconditions.checkNotNull, so a null client
 * becomes an exception. Because four providers share the type Provider<ApiInterceptor>, their
 * roles are told apart only by parameter position.
 */
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpClientFactory2 implements Factory<OkHttpClient> {
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    /**
     * These four providers have one type, so the compiler cannot catch two of them being swapped.
     * Keep the parameter order the same in the constructor, create, provideOkHttpClient and get.
     */
    public final Provider<ApiInterceptor> entryPointInterceptorProvider;
    public final Provider<ApiInterceptor> encryptionInterceptorProvider;
    public final Provider<ApiInterceptor> standardParametersInterceptorProvider;
    public final Provider<ApiInterceptor> defaultApiErrorInterceptorProvider;

    public OkHttpClientFactory2(
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<ApiInterceptor> entryPointInterceptorProvider,
            Provider<ApiInterceptor> encryptionInterceptorProvider,
            Provider<ApiInterceptor> standardParametersInterceptorProvider,
            Provider<ApiInterceptor> defaultApiErrorInterceptorProvider) {
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.entryPointInterceptorProvider = entryPointInterceptorProvider;
        this.encryptionInterceptorProvider = encryptionInterceptorProvider;
        this.standardParametersInterceptorProvider = standardParametersInterceptorProvider;
        this.defaultApiErrorInterceptorProvider = defaultApiErrorInterceptorProvider;
    }

    public static OkHttpClientFactory2 create(
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<ApiInterceptor> entryPointInterceptorProvider,
            Provider<ApiInterceptor> encryptionInterceptorProvider,
            Provider<ApiInterceptor> standardParametersInterceptorProvider,
            Provider<ApiInterceptor> defaultApiErrorInterceptorProvider) {
        return new OkHttpClientFactory2(
                loggingInterceptorProvider,
                entryPointInterceptorProvider,
                encryptionInterceptorProvider,
                standardParametersInterceptorProvider,
                defaultApiErrorInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(
            HttpLoggingInterceptor loggingInterceptor,
            ApiInterceptor entryPointInterceptor,
            ApiInterceptor encryptionInterceptor,
            ApiInterceptor standardParametersInterceptor,
            ApiInterceptor defaultApiErrorInterceptor) {
        // The five arguments are forwarded in the order received. A different order would hand an
        // interceptor to the wrong slot with no compile error.
        return Preconditions.checkNotNull(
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
        // The order here must line up with provideOkHttpClient's parameters: logging, entry point,
        // encryption, standard parameters, default API error.
        return provideOkHttpClient(
                loggingInterceptorProvider.get(),
                entryPointInterceptorProvider.get(),
                encryptionInterceptorProvider.get(),
                standardParametersInterceptorProvider.get(),
                defaultApiErrorInterceptorProvider.get());
    }
}
