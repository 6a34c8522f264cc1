/*
 * Groups a detail id, a playlist flag, a SeparatePlayMode and a PlayAction into one object whose
 * public fields the constructor fills.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;

public class DetailPlayInfo {
    public boolean isPlaylistDetail;
    public String detailId;
    public SeparatePlayMode playMode;
    public PlayAction playAction;

    /**
     * The parameter order puts detailId before the playlist flag, which is the reverse of the
     * field declaration order.
     */
    public DetailPlayInfo(String detailId, boolean isPlaylistDetail, SeparatePlayMode playMode, PlayAction playAction) {
        this.detailId = detailId;
        this.isPlaylistDetail = isPlaylistDetail;
        this.playMode = playMode;
        this.playAction = playAction;
    }

    public enum PlayAction {
        Default,
        Shuffle,
        Disable
    }
}
