package unnamed;

import java.util.List;

/**
 * Builds the song list from getMediaItems and reports it through notifySuccess.
 */
public abstract class SongListViewModel extends BaseUseCase {
    @Gm2
    public final LoginRepository loginRepository;
    @Gm2
    public final MediaRepository mediaRepository;
    @Gm2
    public final DownloadingSongRepository downloadingSongRepository;

    public SongListViewModel(@Gm2 final LoginRepository loginRepository,
                             @Gm2 final MediaRepository mediaRepository,
                             @Gm2 final DownloadingSongRepository downloadingSongRepository) {
        Eg1.p(loginRepository, "loginRepository");
        Eg1.p(mediaRepository, "mediaRepository");
        Eg1.p(downloadingSongRepository, "downloadingSongRepository");

        this.loginRepository = loginRepository;
        this.mediaRepository = mediaRepository;
        this.downloadingSongRepository = downloadingSongRepository;
    }

    @jp2
    public abstract List<PlaylistTrack> getMediaItems();

    /**
     * Nothing is reported when logged out, or when the items are null or empty. In those cases
     * notifySuccess is never called.
     */
    @Override
    public void execute() {
        if (!loginRepository.isLoggedIn()) {
            return;
        }

        final List<PlaylistTrack> entries = getMediaItems();
        if (entries == null || entries.isEmpty()) {
            return;
        }

        notifySuccess(MenuUtils2.buildSongList(entries, loginRepository, downloadingSongRepository, mediaRepository));
    }
}
