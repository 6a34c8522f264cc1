/*
 * Supplies a MediaSearchService to Dagger. It passes an EventBus and the playlist ApiCall to
 * RecommendationModule.providePlaylistsRepository. The event bus is resolved on every get. The
 * playlist data store provider is instead wrapped as a Lazy and handed over unresolved, so the
 * module method receives a handle, not an instance.
 */
package unnamed;

import java.util.List;
import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.model.Channel;

public final class PlaylistDataSourceFactory implements Factory<MediaSearchService> {
    public final Provider<EventBus> eventBusProvider;

    public final Provider<ApiCall<List<Channel>>> playlistsServerDataStoreProvider;

    public PlaylistDataSourceFactory(Provider<EventBus> eventBusProvider,
                                     Provider<ApiCall<List<Channel>>> playlistsServerDataStoreProvider) {
        this.eventBusProvider = eventBusProvider;
        this.playlistsServerDataStoreProvider = playlistsServerDataStoreProvider;
    }

    public static PlaylistDataSourceFactory create(Provider<EventBus> eventBusProvider,
                                                   Provider<ApiCall<List<Channel>>> playlistsServerDataStoreProvider) {
        return new PlaylistDataSourceFactory(eventBusProvider, playlistsServerDataStoreProvider);
    }

    public static MediaSearchService provideInstance(EventBus eventBus,
                                                     Lazy<ApiCall<List<Channel>>> playlistsServerDataStore) {
        // If the module method returns null, the call fails at once with this message.
        return Preconditions.checkNotNull(RecommendationModule.providePlaylistsRepository(eventBus, playlistsServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MediaSearchService get() {
        // The data store is wrapped here rather than fetched, so this call does not itself resolve
        // it.
        return provideInstance(eventBusProvider.get(), SingleCheck.asLazy(playlistsServerDataStoreProvider));
    }
}
