/*
 * Use case that reports how many playlists of one type exist. setPlaylistType must be called
 * before execution, because the unset marker -1 makes onExecute throw. For types other than 1,
 * logged-out users get 0 without any request, and API failures are passed to notifyError rather
 * than thrown.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

public class PlaylistSizeViewModel extends BaseUseCase {

    public MyLocalPlaylistRepository playlistRepository;

    public SyncApi songRepository;

    public LoginRepository userLoginRepository;

    /**
     * -1 means unset; any other value is used as the type to count.
     */
    public int playlistType = -1;

    @Inject
    public PlaylistSizeViewModel(
            MyLocalPlaylistRepository playlistRepository,
            SyncApi songRepository,
            LoginRepository userLoginRepository
    ) {
        this.playlistRepository = playlistRepository;
        this.songRepository = songRepository;
        this.userLoginRepository = userLoginRepository;
    }

    public void setPlaylistType(int playlistType) {
        this.playlistType = playlistType;
    }

    @Override
    public void onExecute() {
        if (playlistType == -1) {
            throw new IllegalArgumentException("Missing playlistType");
        }

        // Type 1 is counted from the local repository, other types from the server
        if (1 == playlistType) {
            // Inside this branch playlistType is always 1, so the repository is always asked for
            // type 1.
            notifySuccess(playlistRepository.getPlaylistCount(playlistType));
        } else {
            if (!userLoginRepository.isLogin()) {
                notifySuccess(0);
            } else {
                try {
                    // Counts the items from a cache-first fetch keyed by the session id and widens
                    // the count to long; for example, three returned items report 3.
                    notifySuccess((long) songRepository.fetchPlaylistItems(GetPolicy.CACHE_FIRST.getValue(), userLoginRepository.getSid()).size());
                } catch (APIException e) {
                    e.printStackTrace();
                    notifyError(e);
                }
            }
        }
    }
}
