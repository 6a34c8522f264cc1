/*
 * Dagger factory producing a SyncMyUtaSongTask. get fetches a MediaRepository, an EventBus and a
 * LoginRepository from its three providers and hands them to provide, which calls
 * ServiceModule.createMediaStore. Preconditions.checkNotNull turns a null from that call into an
 * exception, so get returns non-null or throws. create only wraps the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import de.greenrobot.event.EventBus;

public final class MediaControllerFactory implements Factory<SyncMyUtaSongTask> {
    public final Provider<MediaRepository> mediaRepositoryProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;

    public MediaControllerFactory(Provider<MediaRepository> mediaRepositoryProvider,
                                  Provider<EventBus> eventBusProvider,
                                  Provider<LoginRepository> loginRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static MediaControllerFactory create(Provider<MediaRepository> mediaRepositoryProvider,
                                                Provider<EventBus> eventBusProvider,
                                                Provider<LoginRepository> loginRepositoryProvider) {
        return new MediaControllerFactory(mediaRepositoryProvider, eventBusProvider, loginRepositoryProvider);
    }

    /**
     * Usable without a factory instance when the three values are already at hand. The arguments
     * go to ServiceModule.createMediaStore in the same order.
     */
    public static SyncMyUtaSongTask provide(MediaRepository mediaRepository,
                                            EventBus eventBus,
                                            LoginRepository loginRepository) {
        return Preconditions.checkNotNull(ServiceModule.createMediaStore(mediaRepository, eventBus, loginRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SyncMyUtaSongTask get() {
        // Each get call reads every provider once, in the order repository, event bus, login
        // repository.
        return provide(mediaRepositoryProvider.get(), eventBusProvider.get(), loginRepositoryProvider.get());
    }
}
