/*
 * A Dagger factory that builds a MediaRepositoryViewModel from a MediaRepository provider. create
 * wraps the provider in a new factory. Each call to get pulls a repository from that provider and
 * passes it to newInstance, so every call builds a fresh view model.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class MediaViewModelFactory2 implements Factory<MediaRepositoryViewModel> {

    // Member Variables ////////////////////////////////////////////////////////////////////////////

    public final Provider<MediaRepository> mediaRepositoryProvider;

    // Constructor /////////////////////////////////////////////////////////////////////////////////

    public MediaViewModelFactory2(Provider<MediaRepository> mediaRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    // Factory /////////////////////////////////////////////////////////////////////////////////////

    public static MediaViewModelFactory2 create(Provider<MediaRepository> mediaRepositoryProvider) {
        return new MediaViewModelFactory2(mediaRepositoryProvider);
    }

    /**
     * Builds the view model straight from a repository it is given; get goes through this method,
     * and it can also be called without a provider.
     */
    public static MediaRepositoryViewModel newInstance(MediaRepository mediaRepository) {
        return new MediaRepositoryViewModel(mediaRepository);
    }

    @Override
    public MediaRepositoryViewModel get() {
        return newInstance(mediaRepositoryProvider.get());
    }
}
