// Stand-in for the Google VR SDK video widget (com.google.vr:sdk-videowidget, not served): the
// 360-degree video view. This host has no VR video engine: a loaded video is only checked, nothing
// is decoded or drawn, and the event listener is never called. The position is where the last seek
// put it.
package com.google.vr.sdk.widgets.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.google.vr.sdk.widgets.common.VrWidgetView;

import java.io.IOException;

public class VrVideoView extends VrWidgetView {

    /** How to read the video: its container format and its picture layout. */
    public static class Options {
        public int inputFormat;
        public int inputType;
    }

    private long positionMs;
    private boolean shutDown;

    public VrVideoView(Context context) {
        super(context);
    }

    public VrVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadVideo(Uri uri, Options options) throws IOException {
        if (shutDown) {
            throw new IllegalStateException("VrVideoView is shut down");
        }
        if (uri == null) {
            throw new IOException("No video URI");
        }
        positionMs = 0;
    }

    public void playVideo() {
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    /** 0 while the length is unknown, which it always is without an engine. */
    public long getDuration() {
        return 0;
    }

    /** Fills the angles in degrees; the view always looks straight ahead. */
    public void getHeadRotation(float[] yawAndPitch) {
        for (int i = 0; i < yawAndPitch.length; i++) {
            yawAndPitch[i] = 0f;
        }
    }

    public void setDisplayMode(int mode) {
    }

    public void setEventListener(VrVideoEventListener listener) {
    }

    public void pauseRendering() {
    }

    public void resumeRendering() {
    }

    public void shutdown() {
        shutDown = true;
    }
}
