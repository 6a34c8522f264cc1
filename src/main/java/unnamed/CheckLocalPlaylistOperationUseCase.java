/*
 * Inspects lists of playlist tracks using login state, BaseTask's media, login and synced-song
 * repositories, and its own download-queue and playlist repositories. Both checks return true
 * whenever the user is not logged in. areNoneDownloaded looks only at cloud origin.
 * hasLocalOnlyTracks also consults the synced song ids, the media repository and the download
 * queue.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

@SourceDebugExtension("SMAP\nCheckLocalPlaylistOperationUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CheckLocalPlaylistOperationUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/ui/createplaylist/addmusic/CheckLocalPlaylistOperationUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,81:1\n1869#2,2:82\n1869#2,2:84\n*S KotlinDebug\n*F\n+ 1 CheckLocalPlaylistOperationUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/ui/createplaylist/addmusic/CheckLocalPlaylistOperationUseCase\n*L\n26#1:82,2\n45#1:84,2\n*E\n")
public abstract class CheckLocalPlaylistOperationUseCase extends BaseTask {

    @NonNull
    public final DownloadingSongRepository downloadingSongRepository;

    @NonNull
    public final MyLocalPlaylistRepository playlistRepository;

    /**
     * The first three repositories go to BaseTask, whose getters the checks below use; the last
     * two are held here.
     */
    public CheckLocalPlaylistOperationUseCase(@NonNull MediaRepository mediaRepository,
                                              @NonNull LoginRepository loginRepository,
                                              @NonNull TrackEventLog reDownloadedMyUtaInfoRepository,
                                              @NonNull MyLocalPlaylistRepository playlistRepository,
                                              @NonNull DownloadingSongRepository downloadingSongRepository) {
        super(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);

        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
        Intrinsics.checkNotNullParameter(playlistRepository, "playlistRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");

        this.playlistRepository = playlistRepository;
        this.downloadingSongRepository = downloadingSongRepository;
    }

    @NonNull
    public final DownloadingSongRepository getDownloadingSongRepository() {
        return this.downloadingSongRepository;
    }

    @NonNull
    public final MyLocalPlaylistRepository getPlaylistRepository() {
        return this.playlistRepository;
    }

    /**
     * Returns false as soon as a logged-in user's list holds any cloud-origin track; an empty list
     * or a logged-out user gives true.
     */
    public final boolean areNoneDownloaded(@NonNull List<? extends PlaylistTrack> playlistTrackList) {
        Intrinsics.checkNotNullParameter(playlistTrackList, "playlistTrackList");

        if (getLoginRepository().isLoggedIn()) {
            for (PlaylistTrack playlistTrack : playlistTrackList) {
                if (playlistTrack.getTrack().isCloudOrigin()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns false only when, after the loop, foundLocal is set and hasDownloaded is clear; empty
     * lists and logged-out users give true.
     */
    public final boolean hasLocalOnlyTracks(@NonNull List<? extends PlaylistTrack> playlistTrackList) {
        Intrinsics.checkNotNullParameter(playlistTrackList, "playlistTrackList");

        if (getLoginRepository().isLoggedIn()) {
            boolean hasDownloaded = false;
            boolean foundLocal = false;

            for (PlaylistTrack item : playlistTrackList) {
                String songId = item.getTrack().encryptedSongId;
                boolean isCloud = item.getTrack().isCloudOrigin();
                // Non-cloud tracks and tracks whose encrypted id is already in the synced set are
                // both skipped; only cloud tracks not yet synced are examined.
                boolean isSync = getReDownloadedMyUtaInfoRepository().getSongIds().contains(songId);

                if (isCloud && !isSync) {
                    TrackInfo trackRecord = getMediaRepository().findTrack(songId, 65536);
                    // A track the media repository cannot find is ignored and changes neither
                    // flag.
                    if (trackRecord == null) continue;

                    boolean checkIsOnBatchList = downloadingSongRepository.isDownloading(trackRecord.property) ||
                                                 downloadingSongRepository.isInBatchList(trackRecord.property);

                    boolean isLocalSong = MenuUtils2.isLocalSong(trackRecord);

                    if (!isLocalSong) {
                        // hasDownloaded is overwritten, not accumulated, so it reflects the last
                        // protected track seen while subscribed. Example: an unqueued protected
                        // track sets it true, then a queued one sets it false and foundLocal true,
                        // giving false; in the reverse order hasDownloaded ends true and the
                        // method returns true.
                        if (trackRecord.isProtected() && getLoginRepository().isSubscribed()) {
                            if (!checkIsOnBatchList) {
                                hasDownloaded = true;
                            } else {
                                hasDownloaded = false;
                                foundLocal = true;
                            }
                        }
                    } else {
                        // When isLocalSong holds, foundLocal is set but hasDownloaded keeps
                        // whatever an earlier track left in it.
                        foundLocal = true;
                    }
                }
            }

            // Example: one local track alone leaves foundLocal true and hasDownloaded false, so
            // false; adding an unqueued protected track after it flips hasDownloaded and yields
            // true.
            return !(foundLocal && !hasDownloaded);
        }

        return true;
    }
}
