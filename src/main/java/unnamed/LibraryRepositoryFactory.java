/*
 * Dagger factory that builds a SearchFilterState2 from a media local data store and a playlist
 * local data store. The work is delegated to SearchModule2.provideLocalMediaRepository. get
 * resolves both providers and passes them to the static provideLibraryRepository, which can also
 * be called directly with ready instances.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistLocalDataStore;

public final class LibraryRepositoryFactory implements Factory<SearchFilterState2> {
    public final Provider<MediaLocalDataStore> mediaLocalDataStoreProvider;
    public final Provider<PlaylistLocalDataStore> playlistLocalDataStoreProvider;

    public LibraryRepositoryFactory(Provider<MediaLocalDataStore> mediaLocalDataStoreProvider, Provider<PlaylistLocalDataStore> playlistLocalDataStoreProvider) {
        this.mediaLocalDataStoreProvider = mediaLocalDataStoreProvider;
        this.playlistLocalDataStoreProvider = playlistLocalDataStoreProvider;
    }

    public static LibraryRepositoryFactory create(Provider<MediaLocalDataStore> mediaLocalDataStoreProvider, Provider<PlaylistLocalDataStore> playlistLocalDataStoreProvider) {
        return new LibraryRepositoryFactory(mediaLocalDataStoreProvider, playlistLocalDataStoreProvider);
    }

    public static SearchFilterState2 provideLibraryRepository(MediaLocalDataStore mediaLocalDataStore, PlaylistLocalDataStore playlistLocalDataStore) {
        // The module's result is passed through ProvidesChecks.checkNotNull along with a message
        // about null returns from a non-nullable @Provides method.
        return ProvidesChecks.checkNotNull(SearchModule2.provideLocalMediaRepository(mediaLocalDataStore, playlistLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchFilterState2 get() {
        // Both providers are queried on every call, in media-then-playlist order, and nothing is
        // cached at this level.
        return provideLibraryRepository(this.mediaLocalDataStoreProvider.get(), this.playlistLocalDataStoreProvider.get());
    }
}
