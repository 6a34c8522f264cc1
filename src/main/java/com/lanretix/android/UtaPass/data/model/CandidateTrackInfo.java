/*
 * Selection entry for a track held in one of three forms: a LazyItem of TrackInfo, a StreamAudio,
 * or a PlaylistLazyTrack. Each constructor sets just one form and leaves the other two null, so
 * readers must test which one is non-null. All three constructors also set the selected flag and
 * the delete-checked flag.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

public class CandidateTrackInfo {

    public boolean isSelected;
    public LazyItem<? extends TrackInfo> lazyTrackInfo;
    public StreamAudio streamAudio;
    public PlaylistLazyTrack playlistLazyTrack;
    public boolean isCheckedDelete;

    public CandidateTrackInfo(boolean isSelected, LazyItem<? extends TrackInfo> lazyTrackInfo, boolean isCheckedDelete) {
        this.isSelected = isSelected;
        this.lazyTrackInfo = lazyTrackInfo;
        this.isCheckedDelete = isCheckedDelete;
    }

    public CandidateTrackInfo(boolean isSelected, StreamAudio streamAudio, boolean isCheckedDelete) {
        this.isSelected = isSelected;
        this.streamAudio = streamAudio;
        this.isCheckedDelete = isCheckedDelete;
    }

    public CandidateTrackInfo(boolean isSelected, PlaylistLazyTrack playlistLazyTrack, boolean isCheckedDelete) {
        this.isSelected = isSelected;
        this.playlistLazyTrack = playlistLazyTrack;
        this.isCheckedDelete = isCheckedDelete;
    }
}
