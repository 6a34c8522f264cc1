/*
 * Dagger factory that builds a new FavoriteToggleTask on every get(). It pulls an EventBus and a
 * MediaRepository from its two providers and passes them in that order to the constructor.
 * newInstance gives the same wiring to code that already holds plain instances, and create() only
 * wraps the providers.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class EventMediaControllerFactory implements Factory<FavoriteToggleTask> {
    public final Provider<EventBus> eventBusProvider;
    public final Provider<MediaRepository> mediaRepositoryProvider;

    public EventMediaControllerFactory(Provider<EventBus> eventBusProvider, Provider<MediaRepository> mediaRepositoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    public static EventMediaControllerFactory create(Provider<EventBus> eventBusProvider, Provider<MediaRepository> mediaRepositoryProvider) {
        return new EventMediaControllerFactory(eventBusProvider, mediaRepositoryProvider);
    }

    public static FavoriteToggleTask newInstance(EventBus eventBus, MediaRepository mediaRepository) {
        return new FavoriteToggleTask(eventBus, mediaRepository);
    }

    @Override
    public FavoriteToggleTask get() {
        // Each call asks both providers again, so the providers' own scoping decides whether these
        // objects are shared between tasks.
        return newInstance(this.eventBusProvider.get(), this.mediaRepositoryProvider.get());
    }
}
