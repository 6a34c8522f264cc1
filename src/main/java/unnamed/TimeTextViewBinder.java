/*
 * Keeps a TextView showing the current cast playback time. It registers for progress updates when
 * a session starts and unregisters when the session ends. Every progress or state callback redraws
 * the view through updateText. updateText hides the view for a live stream with no seekable range,
 * shows progress plus start offset otherwise, and shows placeholder text when there is no media
 * session.
 */
package unnamed;

import android.widget.TextView;

public final class TimeTextViewBinder extends CastSlotBinder implements RemoteMediaClient.PlaybackListener {
    public final TextView textView;

    public final TimeFormatter formatter;

    public TimeTextViewBinder(TextView textView, TimeFormatter formatter) {
        this.textView = textView;
        this.formatter = formatter;
        // Draws an initial text at construction, before any session callback arrives.
        updateText();
    }
    @Override
    public final void onProgress(long progressMs, long durationMs) {
        updateText();
    }
    @Override
    public final void onStateChanged() {
        updateText();
    }
    @Override
    public final void onSessionStarted(CastSession castSession) {
        super.onSessionStarted(castSession);
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null) {
            // Requests progress callbacks every 1000 ms; these arrive in onProgress and redraw the
            // text.
            remoteMediaClient.addProgressListener(this, 1000L);
        }
        updateText();
    }
    @Override
    public final void onSessionEnded() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null) {
            // Unregistering here stops onProgress calls once the session is over.
            remoteMediaClient.removeProgressListener(this);
        }
        super.onSessionEnded();
        updateText();
    }

    public final void updateText() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            boolean isLive = remoteMediaClient.isLiveStream();
            if (isLive && this.formatter.getSeekableRange() == null) {
                // 8 and 0 are View.GONE and View.VISIBLE.
                this.textView.setVisibility(8);
            } else {
                this.textView.setVisibility(0);
                TextView view = this.textView;
                TimeFormatter formatter = this.formatter;
                // The displayed time is progress plus start offset; for example, 30000 ms of
                // progress with a 5000 ms offset is formatted as 35000 ms.
                view.setText(formatter.formatTime(formatter.getProgressMs() + formatter.getStartOffsetMs()));
            }
        } else {
            // Visibility is not changed here, so a view hidden earlier for a live stream stays
            // hidden while it shows the placeholder.
            this.textView.setText(this.textView.getContext().getString(ResourceIds12.StringRes.emptyTimeText));
        }
    }

}
