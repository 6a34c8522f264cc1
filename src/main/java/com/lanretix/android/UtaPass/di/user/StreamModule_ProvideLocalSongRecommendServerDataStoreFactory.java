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
 * Stands in for the factory dagger-compiler 2.52 writes for StreamModule.provideLocalSongRecommendServerDataStore (generated from the module with
 * dagger-compiler; the tree lacks it, and the component step does not generate module factories).
 */
@ScopeMetadata
@QualifierMetadata("com.lanretix.android.UtaPass.di.qualifier.ImplClass")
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
public final class StreamModule_ProvideLocalSongRecommendServerDataStoreFactory implements Factory<ServerDataStore<List<Channel>>> {
  private final Provider<RecommendationAPI> recommendationAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public StreamModule_ProvideLocalSongRecommendServerDataStoreFactory(
      Provider<RecommendationAPI> recommendationAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.recommendationAPIProvider = recommendationAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<List<Channel>> get() {
    return provideLocalSongRecommendServerDataStore(recommendationAPIProvider.get(), urlQueryProvider.get());
  }

  public static StreamModule_ProvideLocalSongRecommendServerDataStoreFactory create(
      Provider<RecommendationAPI> recommendationAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new StreamModule_ProvideLocalSongRecommendServerDataStoreFactory(recommendationAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<List<Channel>> provideLocalSongRecommendServerDataStore(
      RecommendationAPI recommendationAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNullFromProvides(StreamModule.provideLocalSongRecommendServerDataStore(recommendationAPI, urlQuery));
  }
}
