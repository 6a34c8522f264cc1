/*
 * Mutable holder for a detail id, a flag marking a playlist detail, a separate play mode and a
 * play action.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;

public class PlaylistDetailParams {
    public String detailId;
    public boolean isPlaylistDetail;
    public PlayAction playAction;
    public SeparatePlayMode playMode;

    public enum PlayAction {
        Default,
        Shuffle,
        Disable;

        /**
         * Returns a fresh array in declaration order on each call, so callers may modify it
         * without affecting others.
         */
        public static PlayAction[] allValues() {
            return new PlayAction[]{Default, Shuffle, Disable};
        }
    }

    public PlaylistDetailParams(String detailId, boolean isPlaylistDetail, SeparatePlayMode playMode, PlayAction playAction) {
        this.detailId = detailId;
        this.isPlaylistDetail = isPlaylistDetail;
        this.playMode = playMode;
        this.playAction = playAction;
    }
}
