package unnamed;

import retrofit2.Retrofit;

public final class RetrofitApiFactory implements TC0<FavoriteSongMixApi> {
    public final ZQ2<Retrofit> retrofitProvider;

    public RetrofitApiFactory(ZQ2<Retrofit> retrofitProvider) {
        super();
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitApiFactory create(ZQ2<Retrofit> retrofitProvider) {
        return new RetrofitApiFactory(retrofitProvider);
    }

    @Override
    public FavoriteSongMixApi get() {
        // Calls the Retrofit provider and ApiModule on every get; nothing is cached here.
        return provideApi(this.retrofitProvider.get());
    }

    public static FavoriteSongMixApi provideApi(Retrofit apiClient) {
        // The message is for the case where ApiModule.provideFavoriteSongMixApi returns null.
        return FL2.c(ApiModule.provideFavoriteSongMixApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
