/*
 * Adds a pending playlist to the logged-in user's stream playlists and records it in playlist
 * history and recently-played info. A caller sets pendingPlaylistId and then calls execute.
 * execute does nothing when the user is logged out or no id is pending. Otherwise it runs the
 * three repository updates in order and reports either success or the APIException through the
 * base class.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;

public final class PlaylistAddViewModel extends BaseUseCase {
    @NonNull
    public final LoginRepository loginRepository;
    @NonNull
    public final StreamPlaylistRepository streamPlaylistRepository;
    @NonNull
    public final HistoryPlaylistRepository historyPlaylistRepository;
    @NonNull
    public final RecentlyPlayInfoRepository recentlyPlayInfoRepository;

    /**
     * Not cleared by execute on success or on failure, so calling execute again repeats the whole
     * add for the same id.
     */
    @Nullable
    public String pendingPlaylistId;

    @Inject
    public PlaylistAddViewModel(@NonNull LoginRepository loginRepository, @NonNull StreamPlaylistRepository streamPlaylistRepository, @NonNull HistoryPlaylistRepository historyPlaylistRepository, @NonNull RecentlyPlayInfoRepository recentlyPlayInfoRepository) {
        super();
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(streamPlaylistRepository, "streamPlaylistRepository");
        Intrinsics.checkNotNullParameter(historyPlaylistRepository, "historyPlaylistRepository");
        Intrinsics.checkNotNullParameter(recentlyPlayInfoRepository, "recentlyPlayInfoRepository");
        this.loginRepository = loginRepository;
        this.streamPlaylistRepository = streamPlaylistRepository;
        this.historyPlaylistRepository = historyPlaylistRepository;
        this.recentlyPlayInfoRepository = recentlyPlayInfoRepository;
    }

    @Override
    public void execute() {
        // When logged out or when no id is set, neither notifySuccess nor notifyError is called,
        // so a listener hears nothing.
        if (loginRepository.isLoggedIn()) {
            // Reading the field once into a local keeps all three updates on the same id, even if
            // setPendingPlaylistId runs during them.
            String playlistId = pendingPlaylistId;
            if (playlistId != null) {
                // If addPlaylist throws, the history and recently-played updates are skipped and
                // notifyError runs. If a later call throws, the earlier updates have already taken
                // effect.
                try {
                    streamPlaylistRepository.addPlaylist(loginRepository.getUserId(), playlistId);
                    historyPlaylistRepository.updatePlaylists(ListCopier.listOf(playlistId), false);
                    // The recently-played entry is tagged with the value of the MyStreamPlaylist
                    // cache key.
                    recentlyPlayInfoRepository.updateRecentlyPlayInfo(playlistId, CacheKey.MyStreamPlaylist.getValue());
                    this.notifySuccess();
                } catch (APIException e) {
                    this.notifyError(e);
                }
            }
        }
    }

    @Nullable
    public final String getPendingPlaylistId() {
        return pendingPlaylistId;
    }

    public final void setPendingPlaylistId(@Nullable String playlist) {
        pendingPlaylistId = playlist;
    }
}
