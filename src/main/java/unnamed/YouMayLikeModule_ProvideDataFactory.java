/*
 * Dagger factory that builds a YouMayLikeRepository through RecommendationModule. The event bus is
 * resolved on each get, while the channel-list API call is passed on as a Lazy wrapper, not
 * resolved here.
 */
package unnamed;

import java.util.List;
import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository;

/**
 * A {@link Factory} for {@link YouMayLikeRepository} instances.
 */
public final class YouMayLikeModule_ProvideDataFactory implements Factory<YouMayLikeRepository> {
  public final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the API call that loads the list of recommended channels.
   */
  public final Provider<ApiCall<List<Channel>>> youMayLikeServerDataStoreProvider;

  public YouMayLikeModule_ProvideDataFactory(
      Provider<EventBus> eventBusProvider,
      Provider<ApiCall<List<Channel>>> youMayLikeServerDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.youMayLikeServerDataStoreProvider = youMayLikeServerDataStoreProvider;
  }

  @Override
  public YouMayLikeRepository get() {
    // A fresh event bus is obtained on each call, while the data store provider is only wrapped by
    // SingleCheck.asLazy.
    return provideYouMayLike(
        eventBusProvider.get(), SingleCheck.asLazy(youMayLikeServerDataStoreProvider));
  }

  /**
   * Static entry point that builds the factory from its two providers.
   */
  public static YouMayLikeModule_ProvideDataFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<ApiCall<List<Channel>>> youMayLikeServerDataStoreProvider) {
    return new YouMayLikeModule_ProvideDataFactory(eventBusProvider, youMayLikeServerDataStoreProvider);
  }

  /**
   * Proxies {@link RecommendationModule#provideYouMayLikeRepository(EventBus, Lazy3)}.
   */
  public static YouMayLikeRepository provideYouMayLike(
      EventBus eventBus, Lazy<ApiCall<List<Channel>>> youMayLikeServerDataStore) {
    // A null repository from the module is rejected with the given message, not returned.
    return Preconditions.checkNotNull(
        RecommendationModule.provideYouMayLikeRepository(eventBus, youMayLikeServerDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
