/*
 * Defines string action names for media controls and maps a PlaybackStateCompat action constant to
 * one of them.
 */
package com.lanretix.android.UtaPass.data.model;

import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;

public class MediaAction {
    public static final String ACTION_PLAY_PAUSE = "utapass.play_pause";
    public static final String ACTION_PREV = "utapass.prev";
    public static final String ACTION_NEXT = "utapass.next";
    public static final String ACTION_REWIND = "utapass.rewind";
    public static final String ACTION_FORWARD = "utapass.forward";
    public static final String ACTION_LIKE = "utapass.like";
    public static final String ACTION_DISLIKE = "utapass.dislike";
    public static final String ACTION_CLOSE = "utapass.close";

    @Nullable
    public static String createFromPlaybackState(long state) {
        if (PlaybackStateCompat.ACTION_PLAY_PAUSE == state) {
            return ACTION_PLAY_PAUSE;
        } else if (PlaybackStateCompat.ACTION_SKIP_TO_NEXT == state) {
            return ACTION_NEXT;
        } else if (PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS == state) {
            return ACTION_PREV;
        }

        return null;
    }
}
