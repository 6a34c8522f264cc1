/*
 * Adds a VideoView, a Uri and a resolution string to TrackInfo, and extends equals, hashCode and
 * clone to cover them.
 */
package com.lanretix.android.UtaPass.data.model;

import android.net.Uri;
import android.widget.VideoView;

public class VideoInfo extends TrackInfo
{
    private static final long serialVersionUID = -3142848144521411461L;

    public VideoView videoView;
    public Uri       uri;
    public String resolution;

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        VideoInfo videoInfo = (VideoInfo) o;

        // The VideoView is compared through its own equals, so two infos that hold different view
        // instances are unequal even when the track data matches.
        if (videoView != null ?
            !videoView.equals(videoInfo.videoView) :
            videoInfo.videoView != null) {
            return false;
        }
        if (uri != null ? !uri.equals(videoInfo.uri) : videoInfo.uri != null) return false;
        return resolution != null ?
               resolution.equals(videoInfo.resolution) :
               videoInfo.resolution == null;
    }

    @Override
    public int hashCode()
    {
        // Starts from the TrackInfo hash and adds the three video fields that equals compares.
        int result = super.hashCode();
        result = 31 * result + (videoView != null ? videoView.hashCode() : 0);
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        result = 31 * result + (resolution != null ? resolution.hashCode() : 0);
        return result;
    }

    @Override
    public VideoInfo clone()
    {
        // Relies on TrackInfo.clone for the copied artist, album and dates. The copy keeps the
        // same VideoView and Uri instances, and resolution comes over through the shallow copy.
        VideoInfo item = (VideoInfo) super.clone();
        item.videoView = this.videoView;
        item.uri = this.uri;
        return item;
    }
}
