/*
 * Helper routines over tracks, playlists and video metadata. These include lookups by track id
 * within plain lists and within a Playlist's tracks, a check for any MyUta property in a set, and
 * parsing of a "WIDTHxHEIGHT" resolution string into a ratio or a quality flag. Lookups scan in
 * list order, and a missing list returns null or an empty result instead of throwing. Malformed
 * resolution strings are caught and mapped to 0 or false.
 */
package com.lanretix.android.UtaPass.data.common.util;

import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.VideoInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TrackUtil {

    /**
     * Pixel-count threshold for HQ video, equal to 1280 * 720.
     */
    private static final int VIDEO_HQ = 921600; //  1280 * 720

    /**
     * Builds a new StreamAudio holding the given property and status; no other fields are set.
     */
    public static StreamAudio constructByPropertyAndDownloadStatus(TrackProperty property, StreamAudio.DownloadStatus status) {

        StreamAudio track = new StreamAudio();
        track.property = property;
        track.downloadStatus = status;
        return track;
    }

    /**
     * Get Track by TrackId
     * RETURN NULL if Track is not found
     */
    public static TrackInfo getTrackById(long objectId, List<? extends TrackInfo> data) {

        if (data == null) {

            return null;
        }

        for (TrackInfo trackItem : data) {

            if (trackItem.property.id == objectId) {

                return trackItem;
            }
        }

        return null;
    }

    /**
     * Get TrackId as a list from TrackInfo data
     */
    public static <T extends TrackInfo> List<Long> getTrackId(List<T> data) {

        List<Long> trackIdList = new ArrayList<>(data.size());

        for (T trackItem : data) {

            trackIdList.add(trackItem.property.id);
        }

        return trackIdList;
    }

    /**
     * Returns true on the first property whose isMyUta() holds; an empty set gives false.
     */
    public static <T extends TrackProperty> boolean includeMyUta(Set<T> trackProperties) {

        for (TrackProperty property : trackProperties) {

            if (property.isMyUta()) {

                return true;
            }
        }

        return false;
    }

    /**
     * For example, "1280x720" gives 1280 / 720, about 1.78. A string without "x" or with
     * non-numeric parts throws inside the try and returns 0. The same applies to a null videoInfo
     * or resolution, and extra "x" parts beyond the second are ignored.
     */
    public static float getVideoRatio(VideoInfo videoInfo) {

        try {

            if (videoInfo != null && videoInfo.resolution != null) {

                String[] resolution = videoInfo.resolution.split("x");

                return Float.parseFloat(resolution[0]) / Float.parseFloat(resolution[1]);
            }
        } catch (Exception e) {
            // malformed resolution: fall through to 0
        }

        return 0.0F;
    }

    /**
     * Multiplies width by height and compares the result with VIDEO_HQ. For example, "1920x1080"
     * gives 2073600, which is HQ, while "640x360" gives 230400, which is not. Parse failures give
     * false.
     */
    public static boolean isVideoHQ(VideoInfo videoInfo) {

        try {

            if (videoInfo != null && videoInfo.resolution != null) {

                String[] resolution = videoInfo.resolution.split("x");

                return Integer.parseInt(resolution[0]) * Integer.parseInt(resolution[1]) >= VIDEO_HQ;
            }
        } catch (Exception e) {
            // malformed resolution: not HQ
        }

        return false;
    }

    public static boolean hasDislikeMode(int vType) {

        if (9 == vType || 18 == vType) {

            return true;
        }

        return false;
    }

    /**
     * Collects every position whose track property id matches. For example, the same track at
     * positions 0 and 3 gives [0, 3]. Entries with a null property are skipped.
     */
    public static List<Integer> getIndexByTrackId(Playlist data, long trackId) {

        List<Integer> indexList = new ArrayList<>();

        if (data != null && data.tracks != null) {

            int indexOfTrackItem;

            for (indexOfTrackItem = 0; indexOfTrackItem < data.tracks.size(); indexOfTrackItem ++) {

                TrackProperty trackProperty = data.tracks.get(indexOfTrackItem).getTrackProperty();

                if ((trackProperty != null) && (trackProperty.id == trackId)) {

                    indexList.add(indexOfTrackItem);
                }
            }
        }

        return indexList;
    }

    /**
     * Returns the position of the first entry that has a non-null track and the given order. A
     * miss also returns 0, so a caller cannot tell a miss from a match at index 0.
     */
    public static int getIndexByTrackOrder(Playlist data, int trackOrder) {

        if (data != null && data.tracks != null) {

            for (int i = 0; i < data.tracks.size(); i++) {

                PlaylistTrack playlistTrack = data.tracks.get(i);

                if (playlistTrack.getTrack() != null && playlistTrack.getTrackOrder() == trackOrder) {

                    return i;
                }
            }
        }

        return 0;
    }

    /**
     * Gives the same matching as getIndexByTrackId, but returns the PlaylistTrack entries
     * themselves in playlist order.
     */
    public static List<PlaylistTrack> getPlaylistTrackByTrackId(Playlist data, long trackId) {

        List<PlaylistTrack> trackItemList = new ArrayList<>();

        if (data != null && data.tracks != null) {

            PlaylistTrack trackItem;
            int indexOfTrackItem;

            for (indexOfTrackItem = 0; indexOfTrackItem < data.tracks.size(); indexOfTrackItem ++) {

                trackItem = data.tracks.get(indexOfTrackItem);

                TrackProperty trackProperty = trackItem.getTrackProperty();

                if ((trackProperty != null) && (trackProperty.id == trackId)) {

                    trackItemList.add(trackItem);
                }
            }
        }

        return trackItemList;
    }
}
