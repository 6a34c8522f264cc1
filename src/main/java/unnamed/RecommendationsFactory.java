/*
 * Dependency-injection factory for an ApiCall returning a list of Channel items, built by a static
 * RecommendationModule method from a resolved API and parameter builder. get resolves both
 * providers on every call, and the static helper rejects a null module result, so get never
 * returns null.
 */
package unnamed;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.model.Channel;

public final class RecommendationsFactory implements Factory<ApiCall<List<Channel>>> {
  public final Provider<RecommendationApi> aPIProvider;

  public final Provider<ApiParamsBuilder> urlQueryProvider;

  public RecommendationsFactory(Provider<RecommendationApi> recommendationAPIProvider,
                                 Provider<ApiParamsBuilder> urlQueryProvider) {
    this.aPIProvider = recommendationAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ApiCall<List<Channel>> get() {
    return provideLocalSongServerDataStore(aPIProvider.get(), urlQueryProvider.get());
  }

  public static RecommendationsFactory create(Provider<RecommendationApi> recommendationAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    return new RecommendationsFactory(recommendationAPIProvider, urlQueryProvider);
  }

  public static ApiCall<List<Channel>> provideLocalSongServerDataStore(RecommendationApi recommendationAPI,
      ApiParamsBuilder urlQuery) {
    // Fails with the stated message instead of passing null on to injection targets.
    return Preconditions.checkNotNull(RecommendationModule.provideLocalSongServerDataStore(recommendationAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
