/*
 * Describes a video display command by name: SET_DISPLAY carries the SurfaceHolder to draw on, and
 * REMOVE_DISPLAY carries no holder. The two static factories build each kind, while the public
 * constructor sets only the name.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.wrapper;

import android.view.SurfaceHolder;

public class VideoActionEvent {

    public static String SET_DISPLAY = "SET_DISPLAY";
    public static String REMOVE_DISPLAY = "REMOVE_DISPLAY";

    public String name;
    public SurfaceHolder surfaceHolder;

    public static VideoActionEvent setDisplay(SurfaceHolder surfaceHolder) {
        VideoActionEvent videoActionEvent = new VideoActionEvent(SET_DISPLAY);
        videoActionEvent.setSurfaceHolder(surfaceHolder);
        return videoActionEvent;
    }

    /**
     * Sets the holder to null explicitly, so a removal event never carries a surface.
     */
    public static VideoActionEvent removeDisplay() {
        VideoActionEvent videoActionEvent = new VideoActionEvent(REMOVE_DISPLAY);
        videoActionEvent.setSurfaceHolder(null);
        return videoActionEvent;
    }

    public VideoActionEvent(String name) {
        this.name = name;
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public String toString() {
        return "AudioActionEvent{" +
                "name='" + name + '\'' +
                '}';
    }
}
