package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory2<OkHttpClient> {
    public final ZQ2<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    public OkHttpClientFactory(ZQ2<HttpLoggingInterceptor> httpLoggingInterceptorProvider3) {
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider3;
    }

    @Override
    public OkHttpClient get() {
        OkHttpClient result = provideOkHttpClient(httpLoggingInterceptorProvider.get());
        return result;
    }

    public static OkHttpClientFactory create(ZQ2<HttpLoggingInterceptor> httpLoggingInterceptorProvider3 ) {
        OkHttpClientFactory factory = new OkHttpClientFactory(httpLoggingInterceptorProvider3);
        return factory;
    }

    public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        OkHttpClient instance = Preconditions3.checkNotNull(ApiModule.provideEntryPointOkHttpClient(httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
