/*
 * Dagger factory that produces a LoginViewModel from five providers: a login repository, an event
 * bus, a downloading-song repository, a media repository and a MediaSearchService. create only
 * stores the providers. get() asks each provider for a value at call time and passes the values to
 * newInstance, which calls the LoginViewModel constructor. This factory caches nothing, so each
 * get() call builds a new view model. newInstance can also be used directly when the dependencies
 * are already at hand.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.common.behavior.login.LoginViewModel;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class RepositoryFactory2 implements Factory<LoginViewModel> {
    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<EventBus> eventBusProvider;

    public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

    public final Provider<MediaRepository> mediaRepositoryProvider;

    /**
     * Supplies the fifth constructor argument, whose type is MediaSearchService.
     */
    public final Provider<MediaSearchService> channelRepositoryProvider;

    public RepositoryFactory2(Provider<LoginRepository> loginRepositoryProvider,
                              Provider<EventBus> eventBusProvider,
                              Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
                              Provider<MediaRepository> mediaRepositoryProvider,
                              Provider<MediaSearchService> channelRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
    }

    public static RepositoryFactory2 create(Provider<LoginRepository> loginRepositoryProvider,
                                            Provider<EventBus> eventBusProvider,
                                            Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
                                            Provider<MediaRepository> mediaRepositoryProvider,
                                            Provider<MediaSearchService> channelRepositoryProvider) {
        return new RepositoryFactory2(loginRepositoryProvider, eventBusProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, channelRepositoryProvider);
    }

    public static LoginViewModel newInstance(LoginRepository loginRepository,
                                             EventBus eventBus,
                                             DownloadingSongRepository downloadingSongRepository,
                                             MediaRepository mediaRepository,
                                             MediaSearchService channelRepository) {
        // The parameters are passed straight through in constructor order. Because all five types
        // differ, the compiler rejects a misordered call.
        return new LoginViewModel(loginRepository, eventBus, downloadingSongRepository, mediaRepository, channelRepository);
    }

    @Override
    public LoginViewModel get() {
        // Providers are asked in constructor-argument order. If any provider throws, construction
        // stops before a LoginViewModel exists, and the providers after it are never called.
        return newInstance(loginRepositoryProvider.get(),
                eventBusProvider.get(),
                downloadingSongRepositoryProvider.get(),
                mediaRepositoryProvider.get(),
                channelRepositoryProvider.get());
    }
}
