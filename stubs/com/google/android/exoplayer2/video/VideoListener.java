// Stand-in for ExoPlayer 2's VideoListener (removed before 2.19.1, the served version). It is a
// Player.Listener, so a player takes it through addListener; the player's VideoSize reports reach
// the old four-value callback.
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Player;

public interface VideoListener extends Player.Listener {

    /** pixelWidthHeightRatio is the width of a pixel over its height (1 for square pixels). */
    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    default void onVideoSizeChanged(VideoSize videoSize) {
        onVideoSizeChanged(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees,
                videoSize.pixelWidthHeightRatio);
    }
}
