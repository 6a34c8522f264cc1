package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

public final class EncryptedSongViewModel extends TrackContextMenuUseCase {

    @Gm2
    public final LoginRepository loginRepository;

    @Gm2
    public final TrackRepository songInfoRepository;

    /**
     * Returns the id given to setEncryptedSongId; it must be set before execute, which reads it
     * twice.
     */
    @Gm2
    public final String getEncryptedSongId() {
        String str = this.encryptedSongId;
        if (str != null) {
            return str;
        }
        // Reached only when the id was never set; the name passed matches the field.
        Eg1.S("encryptedSongId");
        return null;
    }

    public String encryptedSongId;

    public final void setEncryptedSongId(@Gm2 String str) {
        Eg1.p(str, "<set-?>");
        this.encryptedSongId = str;
    }

    @Hc1
    public EncryptedSongViewModel(
            @Gm2 LoginRepository loginRepository,
            @Gm2 TrackRepository songInfoRepository,
            @Gm2 LikedTracksRepository likedTracksRepository,
            @Gm2 MediaRepository mediaRepository,
            @Gm2 DownloadingSongRepository downloadingSongRepository,
            @Gm2 FavoriteSongRepository favoriteSongRepository
    ) {
        super(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository);
        Eg1.p(loginRepository, "loginRepository");
        Eg1.p(songInfoRepository, "songInfoRepository");
        Eg1.p(likedTracksRepository, "likedTracksRepository");
        Eg1.p(mediaRepository, "mediaRepository");
        Eg1.p(downloadingSongRepository, "downloadingSongRepository");
        Eg1.p(favoriteSongRepository, "favoriteSongRepository");
        this.loginRepository = loginRepository;
        this.songInfoRepository = songInfoRepository;
    }

    @Override
    public void execute() {
        try {
            // User id and song id are each read twice: once for the song info and once for the
            // liked or favorite check. Both results go into a single success notification.
            notifySuccess(songInfoRepository.getSongInfo(loginRepository.getUserId(),
                    getEncryptedSongId()), isLikedOrFavorite(getEncryptedSongId(), loginRepository.getUserId()));
        } catch (APIException e) {
            e.printStackTrace();
            notifyError(e);
        }

    }
}
