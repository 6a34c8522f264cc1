/*
 * Carries a display request for video playback, naming either SET_DISPLAY with the surface holder
 * to draw on or REMOVE_DISPLAY with no holder.
 */
package com.lanretix.android.UtaPass.data.common.media.wrapper;

import android.view.SurfaceHolder;

public class VideoActionEvent
{
    public static String SET_DISPLAY = "SET_DISPLAY";
    public static String REMOVE_DISPLAY = "REMOVE_DISPLAY";

    /**
     * One of the two action constants when built through the factory methods, though the public
     * constructor accepts any string.
     */
    public String name;
    public SurfaceHolder surfaceHolder;

    public void setSurfaceHolder(SurfaceHolder surfaceHolder)
    {
        this.surfaceHolder = surfaceHolder;
    }

    public VideoActionEvent(String action)
    {
        this.name = action;
    }

    /**
     * The holder is set to null explicitly, so receivers read no surface for this action.
     */
    public static VideoActionEvent removeDisplay()
    {
        VideoActionEvent provider = new VideoActionEvent(REMOVE_DISPLAY);
        provider.setSurfaceHolder(null);

        return provider;
    }

    public static VideoActionEvent setDisplay(SurfaceHolder surfaceHolder)
    {
        VideoActionEvent provider = new VideoActionEvent(SET_DISPLAY);
        provider.setSurfaceHolder(surfaceHolder);

        return provider;
    }

    /**
     * The text names only the action, not the holder.
     */
    @Override
    public String toString()
    {
        return "AudioActionEvent{" +
                "name='" + name +
                "'}";
    }
}
