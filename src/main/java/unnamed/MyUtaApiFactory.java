package unnamed;

import retrofit2.Retrofit;

public final class MyUtaApiFactory implements Factory<MyUtaApi> {
    public final InstanceProvider<Retrofit> apiClientProvider;

    public MyUtaApiFactory(InstanceProvider<Retrofit> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static MyUtaApiFactory create(InstanceProvider<Retrofit> apiClientProvider) {
        return new MyUtaApiFactory(apiClientProvider);
    }

    public static MyUtaApi provideApiService(Retrofit apiClient) {
        return Preconditions.checkNotNull(ApiModule.provideMyUtaApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyUtaApi get() {
        return provideApiService(this.apiClientProvider.get());
    }
}
