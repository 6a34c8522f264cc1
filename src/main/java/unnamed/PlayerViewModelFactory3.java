/*
 * Builds PlayerViewModel instances for dependency injection from four providers: the event bus,
 * the downloading-song repository, the media repository and the login repository. get() asks each
 * provider for a value and passes the values to newInstance, which also serves callers that
 * already hold the dependencies; create is a static shortcut to the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class PlayerViewModelFactory3 implements Factory<PlayerViewModel> {

    public final Provider<EventBus> eventBusProvider;

    public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

    public final Provider<MediaRepository> mediaRepositoryProvider;

    public final Provider<LoginRepository> loginRepositoryProvider;

    /**
     * Providers are stored, not resolved, so no dependency is created until get() runs.
     */
    public PlayerViewModelFactory3(Provider<EventBus> eventBusProvider,
                                   Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
                                   Provider<MediaRepository> mediaRepositoryProvider,
                                   Provider<LoginRepository> loginRepositoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static PlayerViewModelFactory3 create(Provider<EventBus> eventBusProvider,
                                                 Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
                                                 Provider<MediaRepository> mediaRepositoryProvider,
                                                 Provider<LoginRepository> loginRepositoryProvider) {
        return new PlayerViewModelFactory3(eventBusProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider);
    }

    /**
     * Constructs the view model directly with no provider involved, so each call returns a new
     * instance built from exactly the arguments given.
     */
    public static PlayerViewModel newInstance(EventBus eventBus,
                                              DownloadingSongRepository downloadingSongRepository,
                                              MediaRepository mediaRepository,
                                              LoginRepository loginRepository) {
        return new PlayerViewModel(eventBus, downloadingSongRepository, mediaRepository, loginRepository);
    }

    @Override
    public PlayerViewModel get() {
        // Providers are queried in constructor order on every call. A new PlayerViewModel results
        // each time, while whether its dependencies are shared depends on each provider's scope.
        return newInstance(eventBusProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get());
    }
}
