/*
 * Keeps a cast tracks button enabled only when the connected session has media with tracks to
 * choose from. The view starts disabled and is switched off while a remote request is sent and
 * when the session ends. Each connect or media status update re-runs updateState, which sets the
 * enabled state and content description from the current media's track list.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import java.util.List;
import com.lanretix.android.UtaPass.R;

public final class TracksButtonController extends CastSlotBinder {
    public final View view;
    public final String enabledDescription;
    public final String disabledDescription;

    public TracksButtonController(View view, Context context) {
        this.view = view;

        this.enabledDescription = context.getString(R.string.enabled_content_description);
        this.disabledDescription = context.getString(R.string.disabled_content_description);

        // The view starts disabled, and only onSessionConnected and the updateState checks can
        // turn it on.
        this.view.setEnabled(false);
    }

    @Override
    public final void onSessionConnected(CastSession castSession) {
        super.onSessionConnected(castSession);
        view.setEnabled(true);

        updateState();
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateState();
    }

    @Override
    public final void onSendingRemoteMediaRequest() {
        // The view stays disabled until updateState runs again from a connect or a media status
        // update.
        view.setEnabled(false);
    }

    @Override
    public final void onSessionEnded() {
        view.setEnabled(false);

        super.onSessionEnded();
    }

    private final void updateState() {
        RemoteMediaClient remoteClient = getRemoteMediaClient();

        if (remoteClient != null && remoteClient.hasMediaSession()) {
            MediaInfo mediaInfo = remoteClient.getMediaInfo();
            if (mediaInfo != null) {
                List<MediaTrack> slots = mediaInfo.getMediaTracks();

                if (slots != null && !slots.isEmpty()) {
                    int audioCount = 0;
                    boolean hasSelectableTracks = false;
                    for (MediaTrack slot : slots) {
                        // Tracks with Y2() == 2 count only once two have been seen, while a single
                        // track with Y2() == 1 is enough. For example, [2] keeps the button off,
                        // and [2, 2] or [1] turns it on.
                        if (slot.Y2() == 2) {
                            audioCount++;
                            // More than one track of this kind: enable it.
                            if (audioCount > 1) {
                                hasSelectableTracks = true;
                                break;
                            }
                        } else if (slot.Y2() == 1) {
                            hasSelectableTracks = true;
                            break;
                        }
                    }
                    // Even when there are tracks to choose from, the button stays off while media
                    // is loading.
                    if (hasSelectableTracks && !remoteClient.isMediaLoading()) {
                        view.setEnabled(true);
                        view.setContentDescription(enabledDescription);

                        return;
                    }
                }
            }
        }

        // Any failed check ends here: no client, no media session, no media info, or no qualifying
        // tracks.
        view.setEnabled(false);
        view.setContentDescription(disabledDescription);
    }
}
