/*
 * Null-safe check for whether a playlist's type is STREAM_AD, usable without first testing the
 * reference.
 */
package com.lanretix.android.UtaPass.data.extensions;

import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;

import org.jetbrains.annotations.Nullable;

public final class PlaylistExt {
    @SuppressWarnings("unused")
    public static boolean isStreamAdPlaylist(@Nullable Playlist playlist) {
        // A null playlist counts as not a stream ad instead of throwing.
        if (playlist == null) {
            return false;
        }

        return playlist.playlistType == PlaylistType.STREAM_AD;
    }
}
