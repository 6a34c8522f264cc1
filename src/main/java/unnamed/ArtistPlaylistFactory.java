/*
 * Builds an AppStore for dependency injection by handing an EventBus and a lazily created
 * ArtistPageTask to ArtistRepositoriesModule.createArtistPlaylistRepository. Each get() asks the
 * EventBus provider again and wraps the task provider in a new DoubleCheck.lazy. The task is
 * therefore not built until the repository first asks for it, and after that the same Lazy returns
 * the same instance.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class ArtistPlaylistFactory implements Factory<AppStore> {
    public final Provider<EventBus> eventBusProvider;
    public final Provider<ArtistPageTask> lazyStoreProvider;

    public ArtistPlaylistFactory(Provider<EventBus> eventBusProvider, Provider<ArtistPageTask> streamArtistPlaylistServerDataStoreLazyProvider) {
        this.eventBusProvider = eventBusProvider;
        this.lazyStoreProvider = streamArtistPlaylistServerDataStoreLazyProvider;
    }

    public static ArtistPlaylistFactory create(Provider<EventBus> eventBusProvider, Provider<ArtistPageTask> streamArtistPlaylistServerDataStoreLazyProvider) {
        return new ArtistPlaylistFactory(eventBusProvider, streamArtistPlaylistServerDataStoreLazyProvider);
    }

    public static AppStore proxyCreateArtistPlaylistRepository(EventBus eventBus, Lazy<ArtistPageTask> streamArtistPlaylistServerDataStoreLazy) {
        // A null result from the module method fails here with the given message, so a null store
        // never reaches a caller.
        return Preconditions.checkNotNull(ArtistRepositoriesModule.createArtistPlaylistRepository(eventBus, streamArtistPlaylistServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppStore get() {
        // The Lazy is created per get(), so two stores obtained from this factory do not share a
        // cached ArtistPageTask through it.
        return proxyCreateArtistPlaylistRepository(this.eventBusProvider.get(), DoubleCheck.lazy(this.lazyStoreProvider));
    }
}
