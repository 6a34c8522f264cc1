/*
 * Dagger factory that produces a PlaylistSyncer by passing the provided ListingSource to
 * RepositoryModule.provideV5PlaylistSyncer on each get. A null result from that module is rejected
 * by Preconditions.checkNotNull with a fixed message instead of being injected.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaylistServiceFactory implements Factory<PlaylistSyncer> {
    public final Provider<ListingSource> playlistRepositoryProvider;

    public PlaylistServiceFactory(Provider<ListingSource> provider) {
        this.playlistRepositoryProvider = provider;
    }

    @Override
    public PlaylistSyncer get() {
        return providePlaylistService(this.playlistRepositoryProvider.get());
    }

    public static PlaylistServiceFactory create(Provider<ListingSource> provider) {
        return new PlaylistServiceFactory(provider);
    }

    public static PlaylistSyncer providePlaylistService(ListingSource playlistRepository) {
        return Preconditions.checkNotNull(RepositoryModule.provideV5PlaylistSyncer(playlistRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
