/*
 * Dagger factory for MediaRepository that delegates construction to
 * AppModule3.provideMediaRepository, supplying a local data store and an EventBus taken from its
 * two providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class MediaRepositoryFactory implements Factory<MediaRepository> {
    public final Provider<EventBus> eventBusProvider;
    public final Provider<MediaLocalDataStore> mediaLocalDataStoreProvider;

    public MediaRepositoryFactory(Provider<MediaLocalDataStore> mediaLocalDataStoreProvider, Provider<EventBus> eventBusProvider) {
        this.mediaLocalDataStoreProvider = mediaLocalDataStoreProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public MediaRepository get() {
        // Calls both providers on every get, data store first, then the event bus.
        return provideMediaRepository(this.mediaLocalDataStoreProvider.get(), this.eventBusProvider.get());
    }

    public static MediaRepositoryFactory create(Provider<MediaLocalDataStore> mediaLocalDataStoreProvider, Provider<EventBus> eventBusProvider) {
        return new MediaRepositoryFactory(mediaLocalDataStoreProvider, eventBusProvider);
    }

    public static MediaRepository provideMediaRepository(MediaLocalDataStore mediaLocalDataStore, EventBus eventBus) {
        // Preconditions.checkNotNull throws NullPointerException with this message if AppModule3
        // returns null, so get never returns null.
        return Preconditions.checkNotNull(AppModule3.provideMediaRepository(mediaLocalDataStore, eventBus), "Cannot return null from a non-@Nullable @Provides method");
    }
}
