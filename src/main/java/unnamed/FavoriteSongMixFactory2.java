/*
 * Dagger factory for FavoriteSongMix: each get() asks its two providers for a FavoriteSongMixApi
 * and an ApiParamsBuilder and hands them to FavoriteSongMixModule.provideFavoriteSongMix. The
 * static provide method can also be called directly. It throws a NullPointerException with the
 * message shown if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.di.user.FavoriteSongMixModule;

public final class FavoriteSongMixFactory2 implements Factory<FavoriteSongMix> {
  public final Provider<FavoriteSongMixApi> favoriteSongMixApiProvider;

  public final Provider<ApiParamsBuilder> urlQueryProvider;

  public FavoriteSongMixFactory2(Provider<FavoriteSongMixApi> favoriteSongMixAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    this.favoriteSongMixApiProvider = favoriteSongMixAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  public static FavoriteSongMixFactory2 create(
      Provider<FavoriteSongMixApi> favoriteSongMixAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    return new FavoriteSongMixFactory2(favoriteSongMixAPIProvider, urlQueryProvider);
  }

  public static FavoriteSongMix provideFavoriteSongMix(FavoriteSongMixApi favoriteSongMixAPI,
      ApiParamsBuilder urlQuery) {
    return Preconditions.checkNotNull(FavoriteSongMixModule.provideFavoriteSongMix(favoriteSongMixAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FavoriteSongMix get() {
    // Both providers are queried on every call; no instance is kept here.
    return provideFavoriteSongMix(favoriteSongMixApiProvider.get(), urlQueryProvider.get());
  }
}
