/*
 * Dagger factory for PlaylistLoader2 that holds six providers. get resolves them in the order
 * media, selectPlaylist, playlist, login, downloading song and reDownloadedMyUtaInfo, and passes
 * the results to newInstance, which calls the PlaylistLoader2 constructor in that same order.
 * Nothing is cached, so each get builds a new loader from whatever the providers return at that
 * moment. create is the static route to a factory, and newInstance serves callers that already
 * hold instances.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

public final class MediaPlaylistRepositoriesFactory implements Factory<PlaylistLoader2> {
    public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<MediaRepository> mediaRepositoryProvider;
    public final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;
    /**
     * Supplies the TrackEventLog that is passed as the last argument of PlaylistLoader2.
     */
    public final Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider;
    /**
     * Supplies the PlaylistDataSource that is passed as the second argument of PlaylistLoader2.
     */
    public final Provider<PlaylistDataSource> selectPlaylistRepositoryProvider;

    /**
     * Only stores the providers; none of them is resolved here.
     */
    public MediaPlaylistRepositoriesFactory(Provider<MediaRepository> mediaRepositoryProvider, Provider<PlaylistDataSource> selectPlaylistRepositoryProvider, Provider<MyLocalPlaylistRepository> playlistRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
        this.playlistRepositoryProvider = playlistRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    }

    @Override
    public PlaylistLoader2 get() {
        // All six providers are resolved on every call, so the loader receives whatever each
        // provider returns at that moment: a shared instance or a new one, depending on how it is
        // bound.
        return newInstance(this.mediaRepositoryProvider.get(), this.selectPlaylistRepositoryProvider.get(), this.playlistRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.downloadingSongRepositoryProvider.get(), this.reDownloadedMyUtaInfoRepositoryProvider.get());
    }

    public static MediaPlaylistRepositoriesFactory create(Provider<MediaRepository> mediaRepositoryProvider, Provider<PlaylistDataSource> selectPlaylistRepositoryProvider, Provider<MyLocalPlaylistRepository> playlistRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
        return new MediaPlaylistRepositoriesFactory(mediaRepositoryProvider, selectPlaylistRepositoryProvider, playlistRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
    }

    /**
     * Argument order here must match the PlaylistLoader2 constructor, with the TrackEventLog last.
     */
    public static PlaylistLoader2 newInstance(MediaRepository mediaRepository, PlaylistDataSource selectPlaylistRepository, MyLocalPlaylistRepository playlistRepository, LoginRepository loginRepository, DownloadingSongRepository downloadingSongRepository, TrackEventLog reDownloadedMyUtaInfoRepository) {
        return new PlaylistLoader2(mediaRepository, selectPlaylistRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
    }
}
