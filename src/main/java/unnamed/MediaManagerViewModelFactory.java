/*
 * Dagger factory for MediaManagerViewModel. Each get call takes a MediaManager from the provider
 * and builds a new view model with newInstance. create and newInstance let callers that already
 * hold a provider or a MediaManager build without the factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaManagerViewModelFactory implements Factory<MediaManagerViewModel> {
    public final Provider<MediaManager> mediaManagerProvider;

    public MediaManagerViewModelFactory(Provider<MediaManager> mediaManagerProvider) {
        this.mediaManagerProvider = mediaManagerProvider;
    }

    public static MediaManagerViewModelFactory create(Provider<MediaManager> mediaManagerProvider) {
        return new MediaManagerViewModelFactory(mediaManagerProvider);
    }

    public static MediaManagerViewModel newInstance(MediaManager mediaManager) {
        return new MediaManagerViewModel(mediaManager);
    }

    @Override
    public MediaManagerViewModel get() {
        return newInstance(this.mediaManagerProvider.get());
    }
}
