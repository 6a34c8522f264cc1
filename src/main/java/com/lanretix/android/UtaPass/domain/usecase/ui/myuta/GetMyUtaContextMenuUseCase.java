/*
 * Builds the context-menu entries for one song, looked up by its encrypted id through the
 * MediaRepository. setEncryptedSongId must be called before execute(). The entries are delivered
 * as a list through notifySuccessListener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.myuta;

import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;

public class GetMyUtaContextMenuUseCase extends UseCase {

    private MediaRepository mediaRepository;

    private String encryptedSongId;

    public GetMyUtaContextMenuUseCase(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    public void setEncryptedSongId(String encryptedSongId) {
        this.encryptedSongId = encryptedSongId;
    }

    @Override
    public void execute() {
        // The second argument is passed through to getTrack unchanged.
        TrackInfo trackInfo = mediaRepository.getTrack(encryptedSongId, 65536);
        // If no track is found, execute() returns without notifying any listener, so callers get
        // no success callback at all.
        if (trackInfo != null) {
            List<ContextMenuInfo> contextMenuInfoList = new ArrayList<>();

            // The album entry is offered only when the album is known. A known album yields five
            // entries; an unknown album yields four, starting with the stream-info entry.
            if (!trackInfo.album.isUnknown()) {
                contextMenuInfoList.add(new ContextMenuInfo(ContextMenuInfo.TYPE_ALBUM_INFO_BY_SONG, trackInfo));
            }

            contextMenuInfoList.add(new ContextMenuInfo(ContextMenuInfo.TYPE_STREAM_SONG_INFO, trackInfo));
            contextMenuInfoList.add(new ContextMenuInfo(ContextMenuInfo.TYPE_SONG_DETAIL, trackInfo));
            contextMenuInfoList.add(new ContextMenuInfo(ContextMenuInfo.TYPE_ADD_SONG_TO_PLAYLIST, trackInfo));
            contextMenuInfoList.add(new ContextMenuInfo(ContextMenuInfo.TYPE_DELETE_SONG, trackInfo));
            notifySuccessListener(contextMenuInfoList);
        }
    }
}
