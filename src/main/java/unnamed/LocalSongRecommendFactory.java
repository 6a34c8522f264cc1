/*
 * Dagger factory that builds a TrackApiService through RecommendationModule from a lazily resolved
 * channel-list ApiCall and an EventDispatcher.
 */
package unnamed;

import java.util.List;
import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.model.Channel;

public final class LocalSongRecommendFactory implements Factory<TrackApiService> {
    public final Provider<ApiCall<List<Channel>>> localSongRecommendDataStoreProvider;
    public final Provider<EventDispatcher> eventBusProvider;

    public LocalSongRecommendFactory(Provider<ApiCall<List<Channel>>> localSongRecommendDataStoreProvider, Provider<EventDispatcher> eventBusProvider) {
        this.localSongRecommendDataStoreProvider = localSongRecommendDataStoreProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static LocalSongRecommendFactory create(Provider<ApiCall<List<Channel>>> localSongRecommendDataStoreProvider, Provider<EventDispatcher> eventBusProvider) {
        return new LocalSongRecommendFactory(localSongRecommendDataStoreProvider, eventBusProvider);
    }

    /**
     * Passes the module's result through checkNotNull, so a null return becomes a
     * NullPointerException with this message instead of reaching the caller.
     */
    public static TrackApiService provideLocalSongRecommend(Lazy<ApiCall<List<Channel>>> localSongRecommendDataStore, EventDispatcher eventBus) {
        return Preconditions.checkNotNull(RecommendationModule.provideTrackApiService(localSongRecommendDataStore, eventBus), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TrackApiService get() {
        return provideLocalSongRecommend(LazyWrapper.asLazy(localSongRecommendDataStoreProvider), eventBusProvider.get());
    }
}
