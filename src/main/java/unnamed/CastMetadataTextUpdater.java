/*
 * Fills a TextView from the metadata of the media loaded on a cast session: update reads the
 * remote media client supplied by CastSlotBinder and writes the string for the first matching key
 * from labels.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

import java.util.ArrayList;
import java.util.List;

public final class CastMetadataTextUpdater extends CastSlotBinder {
    public final List<String> labels = new ArrayList<String>();
    public final TextView textView;

    public CastMetadataTextUpdater(TextView textView, List<String> list) {
        this.textView = textView;
        // The keys are copied into this object's own list, so later changes to the caller's list
        // do not change the lookup order.
        labels.addAll(list);
    }

    // Shows the value of the first key present in the current media metadata.
    @Override
    public final void update() {
        CastMediaClient remoteMediaClient = getRemoteMediaClient();
        // When disconnected, or when media info or metadata is missing, the text is left as it was
        // rather than cleared.
        if (remoteMediaClient != null && remoteMediaClient.isConnected()) {
            MediaInfo mediaInfo = NullChecks.checkNotNull(remoteMediaClient.getMediaStatus()).getMediaInfo();
            if (mediaInfo != null) {
                MediaMetadata metadata = mediaInfo.getMetadata();
                if (metadata != null) {
                    for (String key : labels) {
                        if (metadata.containsKey(key)) {
                            textView.setText(metadata.getString(key));
                            return;
                        }
                    }
                    // No key matched, so text left over from earlier media is cleared.
                    textView.setText("");
                }
            }
        }
    }
}
