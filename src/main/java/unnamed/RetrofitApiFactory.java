/*
 * Dagger factory that builds a FavoriteSongMixApi through ApiModule. On each get call it uses the
 * Retrofit instance supplied by its provider.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitApiFactory implements Factory<FavoriteSongMixApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiFactory(Provider<Retrofit> retrofitProvider) {
        super();
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new RetrofitApiFactory(retrofitProvider);
    }

    @Override
    public FavoriteSongMixApi get() {
        return provideApi(this.retrofitProvider.get());
    }

    public static FavoriteSongMixApi provideApi(Retrofit apiClient) {
        // A null result from ApiModule becomes a NullPointerException carrying this message, so
        // null never reaches an injection site.
        return Preconditions.checkNotNull(ApiModule.provideFavoriteSongMixApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
