/*
 * A Dagger factory for ServerPodcastEpisodeStore. It keeps a module instance and two providers,
 * fetching fresh values from both providers on every get and passing them to the module's provide
 * method. The static provideFeed refuses a null result, so a misbehaving module fails at injection
 * time rather than later.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PodcastModuleProvider implements Factory<ServerPodcastEpisodeStore> {
  public final SearchModule2 module;

  public final Provider<ApiService3> podcastAPIProvider;

  public final Provider<ApiParamsBuilder> urlQueryProvider;

  public PodcastModuleProvider(SearchModule2 module, Provider<ApiService3> podcastAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    this.module = module;
    this.podcastAPIProvider = podcastAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerPodcastEpisodeStore get() {
    // Both providers are queried on every call, so scoping, if any, depends on the providers
    // passed in.
    return provideFeed(module, podcastAPIProvider.get(), urlQueryProvider.get());
  }

  public static PodcastModuleProvider create(SearchModule2 module,
      Provider<ApiService3> podcastAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
    return new PodcastModuleProvider(module, podcastAPIProvider, urlQueryProvider);
  }

  public static ServerPodcastEpisodeStore provideFeed(SearchModule2 instance,
      ApiService3 podcastAPI, ApiParamsBuilder urlQuery) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSearchPodcastEpisodeServerDataStore(podcastAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
