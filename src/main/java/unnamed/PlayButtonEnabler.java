/*
 * Keeps a view's enabled state in step with the remote media client of a cast session. The view
 * starts disabled. Connecting a session registers this object as a progress listener at a 1000 ms
 * interval, and each progress or media-status update re-evaluates the state. Sending a request
 * disables the view, and ending a session unregisters the listener.
 */
package unnamed;

import android.view.View;

public final class PlayButtonEnabler extends CastSlotBinder implements RemoteMediaClient.ProgressListener {
    public final View view;
    public final TimeFormatter queueManager;

    public PlayButtonEnabler(final View view, final TimeFormatter queueManager) {
        this.view = view;
        this.queueManager = queueManager;
        view.setEnabled(false);
    }

    @Override
    public final void onProgressUpdated(final long progressMs, final long durationMs) {
        this.updateEnabledState();
    }

    @Override
    public final void onMediaStatusUpdated() {
        this.updateEnabledState();
    }

    @Override
    public final void onSendingRemoteMediaRequest() {
        this.view.setEnabled(false);
    }

    @Override
    public final void onSessionConnected(final CastSession castSession) {
        // super runs before the client is looked up for the new session.
        super.onSessionConnected(castSession);
        final RemoteMediaClient client = this.getRemoteMediaClient();
        if (client != null) {
            client.addProgressListener(this, 1000L);
        }
        this.updateEnabledState();
    }

    @Override
    public final void onSessionEnded() {
        final RemoteMediaClient client = this.getRemoteMediaClient();
        if (client != null) {
            client.removeProgressListener(this);
        }
        this.view.setEnabled(false);
        super.onSessionEnded();
        this.updateEnabledState();
    }

    @GuardedBy
    public final void updateEnabledState() {
        final RemoteMediaClient client = this.getRemoteMediaClient();
        // The view is disabled when there is no client, when r() is false or when x() is true.
        // Otherwise, if t() is false the view is enabled outright; if t() is true it also needs
        // M0() to be true and the formatter not to be at the live edge.
        if (client == null || !client.r() || client.x()) {
            this.view.setEnabled(false);
        }
        else if (!client.t()) {
            this.view.setEnabled(true);
        }
        else {
            this.view.setEnabled(client.M0() && !this.queueManager.isAtLiveEdge());
        }
    }
}
