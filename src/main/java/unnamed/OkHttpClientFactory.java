/*
 * Supplies an OkHttpClient from an injected provider of HttpLoggingInterceptor. get pulls an
 * interceptor from the provider on every call and passes it to provideOkHttpClient, which
 * delegates to ApiModule and rejects a null result.
 */
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory2<OkHttpClient> {
    public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    public OkHttpClientFactory(Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider3) {
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider3;
    }

    @Override
    public OkHttpClient get() {
        OkHttpClient result = provideOkHttpClient(httpLoggingInterceptorProvider.get());
        return result;
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static OkHttpClientFactory create(Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider3 ) {
        OkHttpClientFactory factory = new OkHttpClientFactory(httpLoggingInterceptorProvider3);
        return factory;
    }

    public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        // Preconditions.checkNotNull throws NullPointerException with this message if ApiModule
        // returns null, so callers never receive a null client.
        OkHttpClient instance = Preconditions.checkNotNull(ApiModule.provideEntryPointOkHttpClient(httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
