/*
 * Fetches song info for one song id, using the user id from the login repository. It reports that
 * info through the inherited success callback, together with whether the song is liked or a
 * favorite. API failures go to the error callback. The id must be set with setEncryptedSongId
 * before execute runs, because the getter throws while it is unset.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class EncryptedSongViewModel extends TrackContextMenuUseCase {

    @NotNull
    public final LoginRepository loginRepository;

    @NotNull
    public final TrackRepository songInfoRepository;

    @NotNull
    public final String getEncryptedSongId() {
        // While the id is unset, the Kotlin intrinsic throws UninitializedPropertyAccessException,
        // so the return null after it is never reached.
        String str = this.encryptedSongId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("encryptedSongId");
        return null;
    }

    public String encryptedSongId;

    public final void setEncryptedSongId(@NotNull String str) {
        // A null argument is rejected with an exception naming the setter parameter.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.encryptedSongId = str;
    }

    @Inject
    public EncryptedSongViewModel(
            @NotNull LoginRepository loginRepository,
            @NotNull TrackRepository songInfoRepository,
            @NotNull LikedTracksRepository likedTracksRepository,
            @NotNull MediaRepository mediaRepository,
            @NotNull DownloadingSongRepository downloadingSongRepository,
            @NotNull FavoriteSongRepository favoriteSongRepository
    ) {
        // Four repositories go to the superclass; only the login and track repositories are kept
        // here.
        super(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository);
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(songInfoRepository, "songInfoRepository");
        Intrinsics.checkNotNullParameter(likedTracksRepository, "likedTracksRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(favoriteSongRepository, "favoriteSongRepository");
        this.loginRepository = loginRepository;
        this.songInfoRepository = songInfoRepository;
    }

    @Override
    public void execute() {
        try {
            // The user id and song id are each read twice, so both reads must agree for the info
            // and the liked flag to describe the same song.
            notifySuccess(songInfoRepository.getSongInfo(loginRepository.getUserId(),
                    getEncryptedSongId()), isLikedOrFavorite(getEncryptedSongId(), loginRepository.getUserId()));
        } catch (APIException e) {
            e.printStackTrace();
            notifyError(e);
        }

    }
}
