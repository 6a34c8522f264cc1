/*
 * Declares storage for the user's liked tracks. It checks a like by local track ID, by song ID or
 * by re-downloaded encrypted song ID, queries with raw selection and order strings, and adds or
 * removes tracks with a silence flag.
 */
package com.lanretix.android.UtaPass.data.repository.like.track;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.List;

public interface LikedTracksRepository {

    boolean isLike(long trackId);

    boolean isLikedReDownloadMyUtaTrack(String encryptedSongId);

    boolean isLike(String songId);

    List<Pair<TrackProperty, LazyItem<? extends TrackInfo>>> getLikedTracks(String selection, String order);

    List<TrackProperty> getLikedTrackProperties(String selection, String order);

    boolean addTracks(TrackInfo track, boolean isSilence);

    boolean removeTrack(TrackInfo track, boolean isSilence);

    /**
     * Column names that callers use to build the selection and order strings passed to the
     * getters.
     */
    class TrackColumn {
        public static final String MIME_TYPE = "mime_type";
        public static final String ENCRYPTED_SONG_ID = "stream_encrypted_id";
        public static final String CONTENT_AUTHORITY = "content_authority";
        public static final String LIKED_DATE = "create_date";
    }
}
