/*
 * Use case that loads local playlists whose playlist_type equals 1, newest update_date first, and
 * hands the list to notifySuccess. The constructor forwards all five dependencies to
 * CheckLocalPlaylistOperationUseCase in that class's own order and keeps the playlist repository
 * for its own query.
 */
package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

public final class MyLocalPlaylistSyncTask extends CheckLocalPlaylistOperationUseCase {

    @NotNull
    public final MyLocalPlaylistRepository myLocalPlaylistRepository;

    @Inject
    public MyLocalPlaylistSyncTask(@NotNull MyLocalPlaylistRepository myLocalPlaylistRepository, @NotNull LoginRepository loginRepository, @NotNull MediaRepository mediaRepository, @NotNull DownloadingSongRepository downloadingSongRepository, @NotNull TrackEventLog reDownloadedMyUtaInfoRepository) {
        // Java requires the super call first, so the superclass receives its arguments before the
        // null checks below run.
        super(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository, myLocalPlaylistRepository, downloadingSongRepository);
        Intrinsics.checkNotNullParameter(myLocalPlaylistRepository, "myLocalPlaylistRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
        this.myLocalPlaylistRepository = myLocalPlaylistRepository;
    }

    @Override
    public void execute() {
        // The where and order-by clauses are built as strings and passed to getPlaylists. There is
        // no failure branch, so an exception from the repository propagates out of execute.
        notifySuccess(this.myLocalPlaylistRepository.getPlaylists(SqlBuilder.where.equalsInt("playlist_type", 1).toString(), SqlBuilder.orderBy.descending("update_date").toString()));
    }
}
