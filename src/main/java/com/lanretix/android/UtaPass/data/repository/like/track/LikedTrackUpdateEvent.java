/*
 * Event posted when a track's like or dislike state changes; it carries an action code and the
 * affected TrackProperty. The constructor is private, so instances come only from the four static
 * factories, and action starts as one of the four codes.
 */
package com.lanretix.android.UtaPass.data.repository.like.track;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

public class LikedTrackUpdateEvent {

    /* Constant */
    public static final String FAVORITE_LOCAL_PLAYLIST_ID = "favorite_local_music";
    /**
     * Action codes 1 to 4, each set by exactly one factory method below.
     */
    public static final int LIKED = 1;
    public static final int UNLIKED = 2;
    public static final int DISLIKE = 3;
    public static final int UNDISLIKE = 4;

    /* Field */
    public int action;
    public TrackProperty trackProperty;

    /* Constructor */
    private LikedTrackUpdateEvent(int action, TrackProperty trackProperty) {
        this.action = action;
        this.trackProperty = trackProperty;
    }

    /* Method */
    public static LikedTrackUpdateEvent dislikedTrack(TrackProperty trackProperty) {
        return new LikedTrackUpdateEvent(DISLIKE, trackProperty);
    }

    public static LikedTrackUpdateEvent likedTrack(TrackProperty trackProperty) {
        return new LikedTrackUpdateEvent(LIKED, trackProperty);
    }

    public static LikedTrackUpdateEvent unDislikedTrack(TrackProperty trackProperty) {
        return new LikedTrackUpdateEvent(UNDISLIKE, trackProperty);
    }

    public static LikedTrackUpdateEvent unlikedTrack(TrackProperty trackProperty) {
        return new LikedTrackUpdateEvent(UNLIKED, trackProperty);
    }

    /**
     * Only LIKED and UNLIKED have helper checks; a dislike or undislike event returns false from
     * both of them.
     */
    public boolean isLikedEvent() {
        return action == LIKED;
    }

    public boolean isUnlikedEvent() {
        return action == UNLIKED;
    }
}
