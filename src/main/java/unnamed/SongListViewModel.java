/*
 * Base use case that, once logged in, asks its subclass for tracks through getMediaItems and
 * reports a song list built from those tracks and the three repositories. Subclasses choose only
 * the tracks; the login gate and the empty check are shared by all of them.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public abstract class SongListViewModel extends BaseUseCase {
    @NotNull
    public final LoginRepository loginRepository;
    @NotNull
    public final MediaRepository mediaRepository;
    @NotNull
    public final DownloadingSongRepository downloadingSongRepository;

    public SongListViewModel(@NotNull final LoginRepository loginRepository,
                             @NotNull final MediaRepository mediaRepository,
                             @NotNull final DownloadingSongRepository downloadingSongRepository) {
        // checkNotNullParameter throws if any repository is null, so the @NotNull fields hold
        // non-null values once construction succeeds.
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");

        this.loginRepository = loginRepository;
        this.mediaRepository = mediaRepository;
        this.downloadingSongRepository = downloadingSongRepository;
    }

    @Nullable
    public abstract List<PlaylistTrack> getMediaItems();

    @Override
    public void execute() {
        // A logged-out user ends the run before getMediaItems is called, and nothing is reported.
        if (!loginRepository.isLoggedIn()) {
            return;
        }

        final List<PlaylistTrack> entries = getMediaItems();
        // Null and an empty list both end the run silently, so notifySuccess only ever sees at
        // least one track.
        if (entries == null || entries.isEmpty()) {
            return;
        }

        // The result of MenuUtils2.buildSongList goes straight to notifySuccess, with no further
        // filtering here.
        notifySuccess(MenuUtils2.buildSongList(entries, loginRepository, downloadingSongRepository, mediaRepository));
    }
}
