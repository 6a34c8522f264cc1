/*
 * Dagger factory that obtains a StreamArtistSongRepository from the module's
 * createArtistSongRepository. It supplies an EventBus and a Lazy view of the ArtistPage provider.
 * Each get call makes a new Lazy, so ArtistPage is resolved only when the repository first asks
 * for it.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;

public final class StreamArtistSongProviderFactory implements Factory<StreamArtistSongRepository> {
    public final ArtistRepositoriesModule.Factory module;

    public final Provider<EventBus> eventBusProvider;

    public final Provider<ArtistPage> streamArtistSongServerDataStoreLazyProvider;

    public StreamArtistSongProviderFactory(ArtistRepositoriesModule.Factory module,
                                           Provider<EventBus> eventBusProvider, Provider<ArtistPage> streamArtistSongServerDataStoreLazyProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.streamArtistSongServerDataStoreLazyProvider = streamArtistSongServerDataStoreLazyProvider;
    }

    public static StreamArtistSongProviderFactory create(
            ArtistRepositoriesModule.Factory module,
            Provider<EventBus> eventBusProvider,
            Provider<ArtistPage> streamArtistSongServerDataStoreLazyProvider) {
        return new StreamArtistSongProviderFactory(module, eventBusProvider, streamArtistSongServerDataStoreLazyProvider);
    }

    /**
     * Preconditions.checkNotNull throws with the given message if the module returns null, so this
     * method never returns null.
     */
    public static StreamArtistSongRepository provideStreamArtistSongs(ArtistRepositoriesModule.Factory instance, EventBus eventBus,
                                                                      Lazy<ArtistPage> streamArtistSongServerDataStoreLazy) {
        return Preconditions.checkNotNull(instance.createArtistSongRepository(eventBus, streamArtistSongServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StreamArtistSongRepository get() {
        // DoubleCheck.lazy defers the provider call until the first Lazy.get and then caches that
        // value for this Lazy only.
        return provideStreamArtistSongs(module, eventBusProvider.get(), DoubleCheck.lazy(
                streamArtistSongServerDataStoreLazyProvider));
    }
}
