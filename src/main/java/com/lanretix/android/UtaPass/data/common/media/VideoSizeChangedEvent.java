/*
 * Carries an orientation value and a video aspect ratio together as one event object.
 */
package com.lanretix.android.UtaPass.data.common.media;

public class VideoSizeChangedEvent {
    public int orientation;
    public float videoRatio;

    public VideoSizeChangedEvent(int orientation, float videoRatio) {
        this.orientation = orientation;
        this.videoRatio = videoRatio;
    }
}
