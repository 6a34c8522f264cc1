package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.RecommendationAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.List;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for StreamModule.provideYouMayLikeServerDataStore (generated from the module with
 * dagger-compiler; the tree lacks it, and the component step does not generate module factories).
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StreamModule_ProvideYouMayLikeServerDataStoreFactory implements Factory<ServerDataStore<List<Channel>>> {
  private final Provider<RecommendationAPI> recommendationAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public StreamModule_ProvideYouMayLikeServerDataStoreFactory(
      Provider<RecommendationAPI> recommendationAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.recommendationAPIProvider = recommendationAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<List<Channel>> get() {
    return provideYouMayLikeServerDataStore(recommendationAPIProvider.get(), urlQueryProvider.get());
  }

  public static StreamModule_ProvideYouMayLikeServerDataStoreFactory create(
      Provider<RecommendationAPI> recommendationAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new StreamModule_ProvideYouMayLikeServerDataStoreFactory(recommendationAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<List<Channel>> provideYouMayLikeServerDataStore(
      RecommendationAPI recommendationAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNullFromProvides(StreamModule.provideYouMayLikeServerDataStore(recommendationAPI, urlQuery));
  }
}
