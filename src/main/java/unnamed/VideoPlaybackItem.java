/*
 * Track entry for video playback that adds a name, a Uri and a VideoView to TrackInfo. It extends
 * clone, equals and hashCode to cover these fields.
 */
package unnamed;

import android.net.Uri;
import android.widget.VideoView;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public class VideoPlaybackItem extends TrackInfo {
    public static final long serialVersionUID = -3142848144521411461L;

    public String name;
    public Uri uri;
    public VideoView videoView;

    @Override
    public VideoPlaybackItem clone() {
        // The clone shares the same VideoView and Uri objects with the original; it does not copy
        // them.
        VideoPlaybackItem clone = (VideoPlaybackItem) super.clone();
        clone.videoView = videoView;
        clone.uri = uri;
        return clone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // VideoPlaybackItem.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        VideoPlaybackItem that = (VideoPlaybackItem) o;

        if (videoView != null ? !videoView.equals(that.videoView) : that.videoView != null)
            return false;
        if (uri != null ? !uri.equals(that.uri) : that.uri != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Combines the three fields that equals compares, using a multiplier of 31 per step, on
        // top of TrackInfo's hash. Equal items therefore get equal hashes as long as TrackInfo's
        // equals and hashCode agree.
        result = 31 * result + (videoView != null ? videoView.hashCode() : 0);
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
