/*
 * Counts the user's playlists of one type and reports the number to the success listener inherited
 * from UseCase. setPlaylistType must be called before execute. Type 1 reads the count from the
 * local playlist repository. Every other type counts the stream playlist list, and only for
 * high-tier users.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class GetPlaylistCountUseCase extends UseCase {
    /**
     * -1 means no type has been set; execute does not reset it, so a reused instance keeps its
     * last type.
     */
    private int playlistType = -1;

    private MyLocalPlaylistRepository localPlaylistRepository;
    private MyStreamPlaylistRepository streamPlaylistRepository;
    private LoginRepository loginRepository;

    @Inject
    public GetPlaylistCountUseCase(MyLocalPlaylistRepository localPlaylistRepository,
                                   MyStreamPlaylistRepository streamPlaylistRepository,
                                   LoginRepository loginRepository) {
        this.localPlaylistRepository = localPlaylistRepository;
        this.streamPlaylistRepository = streamPlaylistRepository;
        this.loginRepository = loginRepository;
    }

    @Override
    public void execute() {
        // Stops execute when setPlaylistType was never called, or when it was called with -1.
        if (playlistType == -1) {
            throw new IllegalArgumentException("Missing playlistType");
        }

        // Type 1 is the local playlist type
        if (1 == playlistType) {
            notifySuccessListener(localPlaylistRepository.getPlaylistCount(playlistType));
        } else {
            // Users who are not high tier get 0 with no stream repository call; for example, type
            // 2 for such a user reports 0.
            if (!loginRepository.isHighTierUser()) {
                notifySuccessListener(0);
                return;
            }
            try {
                // Fetches the whole list with CACHE_FIRST and the session id, then sends its size
                // as a long, so five playlists report 5L.
                notifySuccessListener((long) streamPlaylistRepository.getMyPlaylists(GetPolicy.CACHE_FIRST.getValue(), loginRepository.getSid()).size());
            } catch (APIException e) {
                e.printStackTrace();
                // On an API failure only the error listener is told, and no count is sent.
                notifyErrorListener(e);
            }
        }
    }

    public void setPlaylistType(int playlistType) {
        this.playlistType = playlistType;
    }
}
