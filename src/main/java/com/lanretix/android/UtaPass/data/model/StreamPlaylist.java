/*
 * Extends Playlist with streaming extras held as public mutable fields: like state and count,
 * artist tags and cover, a playlist type and a license type.
 */
package com.lanretix.android.UtaPass.data.model;

import androidx.annotation.Nullable;

import java.util.List;

public class StreamPlaylist extends Playlist {

    public int originalTrackOrder = -1;
    public int likeCount = 0;
    /**
     * artistTags and artistCover start out null and may stay null, so readers must check them.
     */
    @Nullable
    public List<String> artistTags;
    @Nullable
    public String artistCover;
    public String amplitudePlaylistType = "";
    public boolean isLike = false;
    public String licenseType = "";

    public boolean isLiked() {
        return isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
