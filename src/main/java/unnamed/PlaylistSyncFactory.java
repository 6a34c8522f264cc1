/*
 * Builds MyLocalPlaylistSyncTask instances for injection from five providers: the local playlist,
 * login, media and downloading song repositories, and a TrackEventLog. get resolves every provider
 * on each call and constructs a new task, so two calls never return the same task object. create
 * wraps the providers in a factory. newInstance builds a task directly from already resolved
 * values, without going through providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

public final class PlaylistSyncFactory implements Factory<MyLocalPlaylistSyncTask> {
    public final Provider<MyLocalPlaylistRepository> myLocalPlaylistRepositoryProvider;

    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<MediaRepository> mediaRepositoryProvider;

    public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

    /**
     * This provider yields a TrackEventLog, which is passed as the task's fifth constructor
     * argument.
     */
    public final Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider;

    public PlaylistSyncFactory(
            Provider<MyLocalPlaylistRepository> myLocalPlaylistRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<MediaRepository> mediaRepositoryProvider,
            Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
            Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {

        this.myLocalPlaylistRepositoryProvider = myLocalPlaylistRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    }

    @Override
    public MyLocalPlaylistSyncTask get() {
        // Each provider is resolved at this moment, in declaration order, so a provider that
        // creates objects does so once per task. The arguments follow the constructor's parameter
        // order, and newInstance must keep the same order.
        return new MyLocalPlaylistSyncTask(
                myLocalPlaylistRepositoryProvider.get(),
                loginRepositoryProvider.get(),
                mediaRepositoryProvider.get(),
                downloadingSongRepositoryProvider.get(),
                reDownloadedMyUtaInfoRepositoryProvider.get());
    }

    public static PlaylistSyncFactory create(
            Provider<MyLocalPlaylistRepository> myLocalPlaylistRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<MediaRepository> mediaRepositoryProvider,
            Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
            Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
        return new PlaylistSyncFactory(
                myLocalPlaylistRepositoryProvider,
                loginRepositoryProvider,
                mediaRepositoryProvider,
                downloadingSongRepositoryProvider,
                reDownloadedMyUtaInfoRepositoryProvider);
    }

    /**
     * This path is for callers that already hold the five dependencies. It takes the
     * MediaRepository under the name audioRepository and otherwise builds the task the same way
     * get does.
     */
    public static MyLocalPlaylistSyncTask newInstance(
            MyLocalPlaylistRepository myLocalPlaylistRepository,
            LoginRepository loginRepository,
            MediaRepository audioRepository,
            DownloadingSongRepository downloadingSongRepository,
            TrackEventLog reDownloadedMyUtaInfoRepository) {
        return new MyLocalPlaylistSyncTask(
                myLocalPlaylistRepository,
                loginRepository,
                audioRepository,
                downloadingSongRepository,
                reDownloadedMyUtaInfoRepository);
    }
}
