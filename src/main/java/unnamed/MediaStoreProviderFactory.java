/*
 * Dagger factory that supplies an ArtistDetailViewModel on each get by taking a MediaRepository
 * from its provider and passing it to SearchModule.provideMediaRepositoryAdapter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class MediaStoreProviderFactory implements Factory<ArtistDetailViewModel> {
    public final Provider<MediaRepository> mediaRepositoryProvider;

    public MediaStoreProviderFactory(Provider<MediaRepository> mediaRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    public static MediaStoreProviderFactory create(Provider<MediaRepository> mediaRepositoryProvider) {
        return new MediaStoreProviderFactory(mediaRepositoryProvider);
    }

    public static ArtistDetailViewModel provideMediaRepositoryAdapter(MediaRepository mediaRepository) {
        // A null result from the module method makes checkNotNull throw a NullPointerException
        // with this message instead of returning null.
        return Preconditions.checkNotNull(SearchModule.provideMediaRepositoryAdapter(mediaRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArtistDetailViewModel get() {
        return provideMediaRepositoryAdapter(this.mediaRepositoryProvider.get());
    }
}
