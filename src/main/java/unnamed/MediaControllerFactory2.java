/*
 * Dagger factory for SyncLisomRecordUseCase. create stores the two providers, and each get call
 * takes an AppManager and a MediaRepository from them and hands both to newInstance, which calls
 * the constructor. newInstance can also be called directly when both dependencies are already at
 * hand.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class MediaControllerFactory2
    implements Factory<SyncLisomRecordUseCase> {

    public final Provider<AppManager> appManagerProvider;

    public final Provider<MediaRepository> mediaRepositoryProvider;

    public MediaControllerFactory2(
        Provider<AppManager> appManagerProvider,
        Provider<MediaRepository> mediaRepositoryProvider) {

        this.appManagerProvider = appManagerProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;

    }

    public static MediaControllerFactory2 create(
        Provider<AppManager> appManagerProvider,
        Provider<MediaRepository> mediaRepositoryProvider) {
        return new MediaControllerFactory2(appManagerProvider, mediaRepositoryProvider);
    }

    public static SyncLisomRecordUseCase newInstance(AppManager appManager, MediaRepository mediaRepository) {
        return new SyncLisomRecordUseCase(
            appManager,
            mediaRepository);
    }

    @Override
    public SyncLisomRecordUseCase get() {
        // The providers are queried on every call and nothing is cached here, so whether the
        // instances are shared depends on how the providers are scoped.
        return newInstance(
            appManagerProvider.get(),
            mediaRepositoryProvider.get());
    }

}
