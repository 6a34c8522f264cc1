/*
 * Dagger factory that produces a PodcastService by calling PodcastModule's providePodcastApiClient
 * with an ApiService3 and an ApiParamsBuilder taken from providers. get() goes through the static
 * providePodcastService, which create and callers with ready instances can also use.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PodcastServiceFactory implements Factory<PodcastService> {
  public final PodcastModule module;

  public final Provider<ApiService3> podcastApiProvider;

  public final Provider<ApiParamsBuilder> urlQueryProvider;

  public PodcastServiceFactory(PodcastModule module,
                               Provider<ApiService3> podcastApiProvider,
                               Provider<ApiParamsBuilder> urlQueryProvider) {
    this.module = module;
    this.podcastApiProvider = podcastApiProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public PodcastService get() {
    // Both providers are resolved before the module method runs, on every get().
    return providePodcastService(module, podcastApiProvider.get(), urlQueryProvider.get());
  }

  public static PodcastServiceFactory create(PodcastModule module,
                                             Provider<ApiService3> podcastApiProvider,
                                             Provider<ApiParamsBuilder> urlQueryProvider) {
    return new PodcastServiceFactory(module, podcastApiProvider, urlQueryProvider);
  }

  public static PodcastService providePodcastService(PodcastModule instance,
                                                     ApiService3 podcastApi, ApiParamsBuilder urlQuery) {
    // A null from the module method becomes a NullPointerException with this message, because the
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providePodcastApiClient(podcastApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
