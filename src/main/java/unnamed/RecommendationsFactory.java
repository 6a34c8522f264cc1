package unnamed;

import java.util.List;

/**
 * Supplies an ApiCall<List<Channel>> through a static RecommendationModule method, so no module
 * instance is involved. Each get() resolves both providers and builds a new call.
 */
public final class RecommendationsFactory implements Factory<ApiCall<List<Channel>>> {
  public final Provider3<RecommendationApi> aPIProvider;

  public final Provider3<ApiParamsBuilder> urlQueryProvider;

  public RecommendationsFactory(Provider3<RecommendationApi> recommendationAPIProvider,
                                 Provider3<ApiParamsBuilder> urlQueryProvider) {
    this.aPIProvider = recommendationAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ApiCall<List<Channel>> get() {
    return provideLocalSongServerDataStore(aPIProvider.get(), urlQueryProvider.get());
  }

  public static RecommendationsFactory create(Provider3<RecommendationApi> recommendationAPIProvider,
      Provider3<ApiParamsBuilder> urlQueryProvider) {
    return new RecommendationsFactory(recommendationAPIProvider, urlQueryProvider);
  }

  public static ApiCall<List<Channel>> provideLocalSongServerDataStore(RecommendationApi recommendationAPI,
      ApiParamsBuilder urlQuery) {
    return Preconditions3.checkNotNull(RecommendationModule.provideLocalSongServerDataStore(recommendationAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
