/*
 * Shows a playback duration in a TextView, or an idle text instead, and keeps it current while
 * attached to a cast session. onAttach registers this view as a playback listener on the media
 * client, then renders once. onReset and onProgress re-render through updateDisplay. onDetach
 * restores the idle text and unregisters before handing back to the superclass. updateDisplay
 * chooses between three states: no client or no session, a live stream, or a timed item. It also
 * keeps the optional placeholder view in step with the text's visibility.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

public final class PlaybackCountdownView extends CastSlotBinder implements I13.PlaybackListener {
    public final TextView timeText;
    public final String idleText;
    public final View placeholder;

    public PlaybackCountdownView(TextView timeText, String idleText, View placeholder) {
        this.timeText = timeText;
        this.idleText = idleText;
        this.placeholder = placeholder;
    }

    @Override
    public final void onReset() {
        // With forceUseRemoteTime true the -1 is never shown; updateDisplay reads the duration
        // from the client instead.
        updateDisplay(-1L, true);
    }

    @Override
    public final void onProgress(long progressMs, long durationMs) {
        // The duration argument, not progressMs, is what gets displayed, so each tick shows the
        // item's total length.
        updateDisplay(durationMs, false);
    }

    @Override
    public final void onAttach(zG castSession) {
        super.onAttach(castSession);
        I13 client = this.getMediaClient();
        if (client != null) {
            // Registration happens before the first render, so ticks that arrive afterwards keep
            // the text current.
            client.addPlaybackListener(this, 1000L);
        }

        // Forces an initial render from the client's own duration rather than waiting for the
        // first progress tick.
        updateDisplay(-1L, true);
    }

    @Override
    public final void onDetach() {
        // The idle text is restored first, then the listener is removed, and the superclass detach
        // runs last.
        this.timeText.setText(this.idleText);
        I13 client = this.getMediaClient();
        if (client != null) {
            client.removePlaybackListener(this);
        }

        super.onDetach();
    }

    // Shows the formatted time, or the idle text (and the placeholder, if any) when no time applies.
    public final void updateDisplay(long timeMs, boolean forceUseRemoteTime) {
        I13 client = this.getMediaClient();
        long displayMs;
        View placeholderView = this.placeholder;
        if (client != null && client.hasSession()) {
            // For live streams with a placeholder, the text becomes INVISIBLE (4), which keeps its
            // layout space, and the placeholder becomes VISIBLE (0). With no placeholder, the
            // text's visibility is left as it was.
            if (client.isLive()) {
                this.timeText.setText(this.idleText);
                if (placeholderView != null) {
                    this.timeText.setVisibility(4);
                    placeholderView.setVisibility(0);
                }

            } else {
                if (forceUseRemoteTime) {
                    displayMs = client.getDurationMs();
                } else {
                    displayMs = timeMs;
                }

                this.timeText.setVisibility(0);
                // Integer division truncates to whole seconds: 125999 ms becomes 125 s, which
                // formatElapsedTime renders as "02:05".
                this.timeText.setText(DateUtils.formatElapsedTime(displayMs / 1000L));
                if (placeholderView != null) {
                    placeholderView.setVisibility(4);
                }

            }
        } else {
            // There is no client or no session, so the text is shown again with the idle text and
            // the placeholder is hidden.
            this.timeText.setVisibility(0);
            this.timeText.setText(this.idleText);
            if (placeholderView != null) {
                placeholderView.setVisibility(4);
            }

        }
    }

}
